/*
 * Builds three text reports about the device's current networks from ConnectivityManager and shows
 * each in its own scrolling TextView: per-network NetworkInfo fields, network capabilities, and
 * link properties. onCreate builds them once, in that order, and each report queries
 * ConnectivityManager itself, so they share no state beyond DEBUG_TAG, which every report also
 * uses to mirror its fields to logcat. Below API 21 the capability and link-property reports show
 * only a notice. Three info icons open fixed explanation dialogs, onResume requests a banner ad,
 * and back navigation passes through an interstitial ad manager before the activity finishes.
 */
package com.renveza.networkinfotools.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.ProxyInfo;
import android.net.RouteInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.renveza.networkinfotools.Bandwidth;
import com.renveza.networkinfotools.R;
import com.renveza.networkinfotools.appads.AdNetworkClass;
import com.renveza.networkinfotools.appads.MyInterstitialAdsManager;

import java.net.InetAddress;
import java.util.List;

public class NetworkDetailScreen extends AppCompatActivity {

    /**
     * Tag for every logcat line written by the three reports, so their debug output can be
     * filtered together.
     */
    private static final String DEBUG_TAG = "NetworkStatusExample";
    ImageView img_back;

    RelativeLayout rel_ad_layout;
    /**
     * Set once in onCreate by LoadInterstitialAd; onBackPressed asks it to show an ad, and its
     * success callback closes the screen through BackScreen.
     */
    MyInterstitialAdsManager interstitialAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_detail_screen);

        // The manager is created before any listener is attached, so a back press or back-arrow
        // tap already finds it in place.
        LoadInterstitialAd();

        // Each info icon only opens a dialog with fixed resource strings; none of them rebuilds
        // the reports.
        final ImageView imageView_IF_info = findViewById(R.id.update_info_img);
        imageView_IF_info.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showNetworkConnectivityDialog();
            }
        });
        final ImageView imageView_net_capability = findViewById(R.id.update_capability_img);
        imageView_net_capability.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showNetworkCapabilityDialog();
            }
        });
        final ImageView imageView_link_properties = findViewById(R.id.update_properties_img);
        imageView_link_properties.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showLinkPropertiesDialog();
            }
        });

        // The back arrow goes through onBackPressed, so it gets the same ad handling and
        // animation-free exit as the system back button.
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The reports are built once here on the main thread and are not refreshed in onResume, so
        // their text reflects the networks present when the activity was created.
        NetWorkConnectivityInfo_Method();
        NetworkCapabilityInfo_Method();
        NetworkLinkPropertiesInfo_Method();
    }

    private void NetworkLinkPropertiesInfo_Method() {
        String netProp_Info = "";
        ConnectivityManager connMgr =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);


        // getAllNetworks only exists from API 21, so older devices get just the notice text in
        // R.id.netProp.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            netProp_Info = "Lollipop or newer required";
        } else {
            // The loop index i labels every line of a network, so a network skipped for missing
            // link properties leaves a gap in the numbering, such as [0] followed by [2].
            Network[] networks = connMgr.getAllNetworks();
            int size = networks.length;
            Log.d(DEBUG_TAG, "Number of Networks Currently Tracked: " + size);
            // Tab-indented summary; only netProp_Info is displayed
            String netProp_Summary = "Info for " + size + " network(s) found:\n";
            // The header counts every listed network, including any that are skipped below.
            netProp_Info = "Info for " + size + " network(s) found:\n";
            for (int i = 0; i < networks.length; i++) {
                LinkProperties linkProperties;
                linkProperties = connMgr.getLinkProperties(networks[i]);
                // A network that went away since the listing has no link properties.
                if (linkProperties == null) {
                    continue;
                }

                List<InetAddress> dnsServers = linkProperties.getDnsServers();
                String domains = linkProperties.getDomains();
                ProxyInfo proxyInfo = linkProperties.getHttpProxy();
                String intfntName = linkProperties.getInterfaceName();
                List<LinkAddress> linkAddresses = linkProperties.getLinkAddresses();

                List<RouteInfo> routes = linkProperties.getRoutes();

                // The LinkProperties hash is printed through Integer.toHexString, which treats the
                // int as unsigned; for example 255 prints as ff and -1 as ffffffff.
                int hash = linkProperties.hashCode();
                // Each DNS line starts with a newline, so every server entry follows a blank line;
                // a network with no DNS servers adds nothing here.
                for (int dns_Cnt = 0; dns_Cnt < dnsServers.size(); dns_Cnt++) {
                    Log.d(DEBUG_TAG, "[" + i + "] " + "DNS Server[" + dns_Cnt + "]: " + dnsServers.get(dns_Cnt));
                    netProp_Summary += "\tDNS Server[" + dns_Cnt + "]: " + dnsServers.get(dns_Cnt) + "\n";
                    netProp_Info += "\nDNS Server[" + dns_Cnt + "]: " + dnsServers.get(dns_Cnt) + "\n";
                }
                Log.d(DEBUG_TAG, "[" + i + "] " + "Domains: " + domains);
                netProp_Summary += "\tDomains: " + domains + "\n";
                // When the network has no domains or no HTTP proxy, string concatenation prints
                // the value as "null".
                netProp_Info += "\n[" + i + "] " + "Domains: " + domains + "\n";
                Log.d(DEBUG_TAG, "[" + i + "] " + "http Proxy: " + proxyInfo);
                netProp_Summary += "\tHTTP Proxy: " + proxyInfo + "\n";
                netProp_Info += "[" + i + "] HTTP Proxy: " + proxyInfo + "\n";
                Log.d(DEBUG_TAG, "[" + i + "] " + "Interface Name: " + intfntName);
                netProp_Summary += "\tInterface Name: " + intfntName + "\n";
                netProp_Info += "[" + i + "] Interface Name: " + intfntName + "\n";

                // One line per address on the interface, each rendered through
                // LinkAddress.toString, which shows the address with its prefix length.
                for (int lnk_addr_ctr = 0; lnk_addr_ctr < linkAddresses.size(); lnk_addr_ctr++) {
                    Log.d(DEBUG_TAG, "[" + i + "] " + "Link Address[" + lnk_addr_ctr + ": " + linkAddresses.get(lnk_addr_ctr));
                    netProp_Summary += "\tLink Address[" + lnk_addr_ctr + "]: " + linkAddresses.get(lnk_addr_ctr) + "\n";
                    netProp_Info += "[" + i + "] Link Address[" + lnk_addr_ctr + ": " + linkAddresses.get(lnk_addr_ctr) + "\n";

                }

                // Each route is rendered through RouteInfo.toString; the displayed text numbers it
                // only by network index, while the summary also numbers the route.
                for (int routes_cntr = 0; routes_cntr < routes.size(); routes_cntr++) {
                    Log.d(DEBUG_TAG, "[" + i + "] " + "Route Info: " + routes.get(routes_cntr));
                    netProp_Summary += "\tRoute Info[" + routes_cntr + "]: " + routes.get(routes_cntr) + "\n";
                    netProp_Info += "[" + i + "] Route Info: " + routes.get(routes_cntr) + "\n";
                }


                Log.d(DEBUG_TAG, "[" + i + "] " + "Hash: " + Integer.toHexString(hash));
                netProp_Summary += "\tHash: " + Integer.toHexString(hash) + "\n";
                netProp_Info += "[" + i + "] Hash: " + Integer.toHexString(hash) + "\n";
            }
            int null_network = 0;
            // 0 is never incremented from above for loop
            netProp_Info += null_network + " null networks\n";
        }
        // ScrollingMovementMethod lets the TextView scroll its own text when the report is taller
        // than the view.
        TextView NetPropTV = findViewById(R.id.netProp);
        NetPropTV.setText(netProp_Info);
        NetPropTV.setMovementMethod(new ScrollingMovementMethod());
    }

    private void NetworkCapabilityInfo_Method()

    {
        // Holds the displayed capability report; it starts empty and is either the version notice
        // or a header followed by one block per network.
        String net_capability = "";

        ConnectivityManager connMgr =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            net_capability = "Lollipop or newer required\n";
        } else {
            Network[] networks = connMgr.getAllNetworks();
            int size = networks.length;
            Log.d(DEBUG_TAG, "Number of Networks Currently Tracked: " + size);
            // Tab-indented summary; only net_capability is displayed
            String net_capability_Summary = "Info for " + size + " network(s) found:\n";
            // The header counts all listed networks, including those skipped below because their
            // capabilities are null.
            net_capability = "Info for " + size + " network(s) found:\n";
            for (int i = 0; i < networks.length; i++) {
                NetworkCapabilities netCap;
                netCap = connMgr.getNetworkCapabilities(networks[i]);
                // A network that went away since the listing has no capabilities.
                if (netCap == null) {
                    continue;
                }

                // describeContents is the Parcelable contents flag; its line is added only when it
                // is non-zero.
                int content = netCap.describeContents();
                // Link bandwidths arrive from NetworkCapabilities in kbps and are wrapped in
                // Bandwidth; every output shows getBps_db immediately followed by getUnit, with no
                // space between them.
                Bandwidth speed_down = new Bandwidth(netCap.getLinkDownstreamBandwidthKbps());
                Bandwidth speed_up = new Bandwidth(netCap.getLinkUpstreamBandwidthKbps());
                // Trusted, validated and internet come from hasCapability, while cellular, Wi-Fi
                // and VPN come from hasTransport; each flag is read once and reused for both the
                // text and the log.
                boolean trusted = netCap.hasCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED);
                boolean validated = netCap.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                boolean internet = netCap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                boolean cellular = netCap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                boolean wifi = netCap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                boolean vpn = netCap.hasTransport(NetworkCapabilities.TRANSPORT_VPN);

                if (netCap != null) {
                    if (content != 0) {
                        net_capability_Summary += "\tNetwork Capabilities Content: " + content + "\n";
                        net_capability += "\tNetwork Capabilities Content: " + content + "\n";
                    }
                    // Transport label: cellular alone gives "\nCellular", cellular with Wi-Fi
                    // gives "\nCellular\n and WiFi\n", and Wi-Fi alone gives "\nWiFi"; a VPN-only
                    // or other network gets no label, so the internet phrase starts its own line
                    // after the previous text.
                    if (cellular) {
                        net_capability_Summary += "\tCellular";
                        net_capability += "\nCellular";
                        if (wifi) {
                            net_capability_Summary += "\n and WiFi\n";
                            net_capability += "\n and WiFi\n";
                        }
                    } else if (wifi) {
                        net_capability_Summary += "\tWiFi";
                        net_capability += "\nWiFi";
                    }
                    // Combined with the label, a Wi-Fi network with internet reads "WiFi with
                    // Internet" on one line, while in the cellular-plus-Wi-Fi case " with
                    // Internet" lands on its own line after " and WiFi".
                    if (internet) {
                        net_capability_Summary += " with Internet\n";
                        net_capability += " with Internet\n";
                    } else {
                        net_capability_Summary += " without Internet\n";
                        net_capability += " without Internet\n";
                    }
                    net_capability_Summary += "\tBandwidth (Up/Down): " + speed_up.getBps_db() + speed_up.getUnit() + " / " + speed_down.getBps_db() + speed_down.getUnit() + "\n";
                    net_capability_Summary += "\tTrusted: " + trusted + "\n";
                    net_capability_Summary += "\tValidated: " + validated + "\n";
                    net_capability_Summary += "\tVPN: " + vpn;

                    // The internet phrase already ends in a newline, so this leading newline
                    // leaves a blank line before the downlink entry; the displayed text lists
                    // downlink before uplink.
                    net_capability += "\n[" + i + "] Downlink Bandwidth: " + speed_down.getBps_db() + speed_down.getUnit() + "\n";
                    net_capability += "[" + i + "] Uplink Bandwidth: " + speed_up.getBps_db() + speed_up.getUnit() + "\n";
                    net_capability += "[" + i + "] Trusted: " + trusted + "\n";
                    net_capability += "[" + i + "] Validated: " + validated + "\n";
                    net_capability += "[" + i + "] VPN: " + vpn + "\n";
                }

                Log.d(DEBUG_TAG, "[" + i + "] " + "Network Capabilities Content: " + content);
                Log.d(DEBUG_TAG, "[" + i + "] " + "Downlink BW: " + speed_down.getBps_db() + speed_down.getUnit());
                Log.d(DEBUG_TAG, "[" + i + "] " + "Uplink BW: " + speed_up.getBps_db() + speed_up.getUnit());
                Log.d(DEBUG_TAG, "[" + i + "] " + "Trusted: " + trusted);
                Log.d(DEBUG_TAG, "[" + i + "] " + "Validated: " + validated);
                Log.d(DEBUG_TAG, "[" + i + "] " + "Internet: " + internet);
                Log.d(DEBUG_TAG, "[" + i + "] " + "Cellular: " + cellular);
                Log.d(DEBUG_TAG, "[" + i + "] " + "WiFi: " + wifi);
                Log.d(DEBUG_TAG, "[" + i + "] " + "VPN: " + vpn);

            }
        }
        // Only net_capability reaches R.id.netCap.
        TextView NetCapTV = findViewById(R.id.netCap);
        NetCapTV.setText(net_capability);
        NetCapTV.setMovementMethod(new ScrollingMovementMethod());
    }

    /**
     * This logs wifi and mobile state and per-network NetworkInfo fields. It then shows the full
     * field list of every network in R.id.new_net.
     */
    private void NetWorkConnectivityInfo_Method() {
        ConnectivityManager connMgr =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Starts as null and is assigned a header in each SDK branch before anything is appended,
        // so it never holds the literal "null" prefix.
        String custMsg = null;
        // Only this text is displayed; it holds the details of every network
        String netDetails = "";

        // A device without that radio, such as a Wi-Fi-only tablet, has no info for its type.
        NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Both flags are only logged; the null check keeps a device lacking that radio from
        // throwing here.
        boolean wifiConnected = wifiInfo != null && wifiInfo.isConnected();
        NetworkInfo mobileInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        boolean mobileConnected = mobileInfo != null && mobileInfo.isConnected();
        Log.d(DEBUG_TAG, "Wifi connected: " + wifiConnected);
        Log.d(DEBUG_TAG, "Mobile connected: " + mobileConnected);

        Log.d(DEBUG_TAG, "Build.Version.SDK_INT: " + Build.VERSION.SDK_INT);
        Log.d(DEBUG_TAG, "Build.VERSION_CODES.LOLLIPOP: " + Build.VERSION_CODES.LOLLIPOP);
        // Below API 21 the NetworkInfo entries come from the getAllNetworkInfo array; from API 21
        // on they are fetched per Network from getAllNetworks.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            NetworkInfo[] networks = connMgr.getAllNetworkInfo();
            int size = networks.length;
            Log.d(DEBUG_TAG, "Number of Networks Currently Tracked: " + size);
            custMsg = "Extra Info for " + size + ":\n";
            // Counts networks whose extra info is non-null, so size - null_Networks below counts
            // those where it is null; with 3 networks of which 2 have extra info, the line reads
            // "1 null networks", and it is left out when all of them have extra info.
            int null_Networks = 0;
            for (int i = 0; i < networks.length; i++) {
                int content = networks[i].describeContents();
                NetworkInfo.DetailedState detailedState = networks[i].getDetailedState();
                String extraInfo = networks[i].getExtraInfo();
                String reason = networks[i].getReason();
                NetworkInfo.State state = networks[i].getState();
                int subtype = networks[i].getSubtype();
                String subType_desc = networks[i].getSubtypeName();
                int type = networks[i].getType();
                String ntwk_Type = networks[i].getTypeName();

                boolean available = networks[i].isAvailable();
                boolean connected = networks[i].isConnected();
                boolean connecting = networks[i].isConnectedOrConnecting();
                boolean failOver = networks[i].isFailover();
                boolean roaming = networks[i].isRoaming();

                Log.d(DEBUG_TAG, "[" + i + "] " + "Contents: " + content);
                Log.d(DEBUG_TAG, "[" + i + "] " + "Detailed State: " + detailedState);
                Log.d(DEBUG_TAG, "[" + i + "] " + "Extra Info: " + extraInfo);
                Log.d(DEBUG_TAG, "[" + i + "] " + "Reason: " + reason);
                Log.d(DEBUG_TAG, "[" + i + "] " + "State: " + state);                 // Connecting, Connected, etc.
                Log.d(DEBUG_TAG, "[" + i + "] " + "Subtype: " + subtype);
                Log.d(DEBUG_TAG, "[" + i + "] " + "Subtype Name: " + subType_desc);
                Log.d(DEBUG_TAG, "[" + i + "] " + "Type: " + type);
                Log.d(DEBUG_TAG, "[" + i + "] " + "Type Name: " + ntwk_Type);

                Log.d(DEBUG_TAG, "[" + i + "] " + "Available: " + available);
                Log.d(DEBUG_TAG, "[" + i + "] " + "Connected: " + connected);
                Log.d(DEBUG_TAG, "[" + i + "] " + "Connecting: " + connecting);
                Log.d(DEBUG_TAG, "[" + i + "] " + "Failover: " + failOver);
                Log.d(DEBUG_TAG, "[" + i + "] " + "Roaming: " + roaming);

                // Only networks with extra info add a line to custMsg, in the form tab, "[i]",
                // tab, then the extra info.
                if (extraInfo != null) {
                    custMsg += "\t[" + i + "]" + "\t" + extraInfo + "\n";
                    null_Networks++;
                }
                Log.d(DEBUG_TAG, "Network " + i + ":\t" + extraInfo);
            }
            if (null_Networks != size) {
                custMsg += "\t" + (size - null_Networks) + " null networks\n";
            }
        } else {
            // The operator names are only logged and enter neither text.
            TelephonyManager tel_man = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);

            String net_Operator = tel_man.getNetworkOperatorName();
            String sim_Operator = tel_man.getSimOperatorName();
            Log.d(DEBUG_TAG, "Network Operator Name: " + net_Operator);
            Log.d(DEBUG_TAG, "Sim Operator Name: " + sim_Operator);


            // Any exception thrown by the telephony calls in this block is caught and only logged,
            // so the network listing below still runs.
            try {

                // Without either location permission only the cell lookup is skipped; the network
                // loop below needs no location permission.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    Log.d(DEBUG_TAG, "Cell Location: " + tel_man.getCellLocation());

                    List<CellInfo> allCellinfo = tel_man.getAllCellInfo();
                    for (int i = 0; i < allCellinfo.size(); i++) {
                        Log.d(DEBUG_TAG, "cellInfo[" + i + "]: " + allCellinfo.get(i));
                    }
                }
            } catch (Exception e) {
                Log.d(DEBUG_TAG, "Unable to obtain cell signal information");
            }

            // LOLLIPOP and newer
            Network[] networks2 = connMgr.getAllNetworks();
            int size2 = networks2.length;
            Log.d(DEBUG_TAG, "Number of Networks Currently Tracked: " + size2);
            // This assignment replaces the header, so custMsg holds only this branch's per-network
            // text and its null-network count.
            custMsg = "Info for " + size2 + " network(s) found:\n";
            // Here the counter rises for networks that return info but have no extra info, and its
            // line is added only when non-zero; networks skipped for null info are counted
            // nowhere.
            int null_Networks = 0;
            for (int i = 0; i < networks2.length; i++) {
                NetworkInfo netInfo;
                netInfo = connMgr.getNetworkInfo(networks2[i]);
                // A network that went away since the listing has no info.
                if (netInfo == null) {
                    continue;
                }

                int content = netInfo.describeContents();
                NetworkInfo.DetailedState detailedState = netInfo.getDetailedState();
                String extraInfo = netInfo.getExtraInfo();
                String reason = netInfo.getReason();
                NetworkInfo.State state = netInfo.getState();
                int subtype = netInfo.getSubtype();
                String subType_desc = netInfo.getSubtypeName();
                int type = netInfo.getType();
                String ntwk_Type = netInfo.getTypeName();

                boolean available = netInfo.isAvailable();
                boolean connected = netInfo.isConnected();
                boolean connecting = netInfo.isConnectedOrConnecting();
                boolean failOver = netInfo.isFailover();
                boolean roaming = netInfo.isRoaming();

                // Only networks with extra info add a block to custMsg, beginning with the index
                // and extra info, then the type name with its detailed state, then the contents
                // flag.
                if (extraInfo != null) {
                    custMsg += "\tExtra Info : [" + i + "]" + "\t" + extraInfo + "\n";
                    custMsg += "\t" + ntwk_Type + " " + detailedState + "\n";
                    custMsg += "\tContents: " + content + "\n";

                    // isConnectedOrConnecting is true for connected and connecting networks alike:
                    // a connected one gets only the failover line, one still connecting also gets
                    // a Connecting line, and one that is neither shows its availability and reason
                    // instead.
                    if (connecting) {
                        if (!connected) {
                            custMsg += "\tConnecting: " + connecting + "\n";
                        }
                        custMsg += "\tFailover: " + failOver + "\n";
                    } else {
                        custMsg += "\tAvailable: " + available + "\n";
                        custMsg += "\tNot connected reason: " + reason + "\n";
                    }
                    // Roaming and the optional subtype name share one line with no newline after
                    // them, so the next block's leading tab follows directly; subtype 0 leaves the
                    // name out.
                    custMsg += "\tRoaming: " + roaming;

                    if (subtype != 0) {
                        custMsg += "\tSubtype Name: " + subType_desc;
                    }
                } else {
                    null_Networks++;
                }

                Log.d(DEBUG_TAG, "Network " + i + ":\t" + extraInfo);

                Log.d(DEBUG_TAG, "[" + i + "] " + "Contents: " + content);
                Log.d(DEBUG_TAG, "[" + i + "] " + "Detailed State: " + detailedState);
                Log.d(DEBUG_TAG, "[" + i + "] " + "Extra Info: " + extraInfo);
                Log.d(DEBUG_TAG, "[" + i + "] " + "Reason: " + reason);
                Log.d(DEBUG_TAG, "[" + i + "] " + "State: " + state);                 // Connecting, Connected, etc.
                Log.d(DEBUG_TAG, "[" + i + "] " + "Subtype: " + subtype);
                Log.d(DEBUG_TAG, "[" + i + "] " + "Subtype Name: " + subType_desc);
                Log.d(DEBUG_TAG, "[" + i + "] " + "Type: " + type);
                Log.d(DEBUG_TAG, "[" + i + "] " + "Type Name: " + ntwk_Type);

                Log.d(DEBUG_TAG, "[" + i + "] " + "Available: " + available);
                Log.d(DEBUG_TAG, "[" + i + "] " + "Connected: " + connected);
                Log.d(DEBUG_TAG, "[" + i + "] " + "Connecting: " + connecting);
                Log.d(DEBUG_TAG, "[" + i + "] " + "Failover: " + failOver);
                Log.d(DEBUG_TAG, "[" + i + "] " + "Roaming: " + roaming);


                // Every network that returned info adds a fifteen-line block here, whether or not
                // it has extra info, and null fields such as reason or extra info print as "null".
                netDetails +=
                        "Network " + i + ":\t" + extraInfo + "\n"
                                + "[" + i + "] " + "Contents: " + content + "\n"
                                + "[" + i + "] " + "Detailed State: " + detailedState + "\n"
                                + "[" + i + "] " + "Extra Info: " + extraInfo + "\n"
                                + "[" + i + "] " + "Reason: " + reason + "\n"
                                + "[" + i + "] " + "State: " + state + "\n"
                                + "[" + i + "] " + "Subtype: " + subtype + "\n"
                                + "[" + i + "] " + "Subtype Name: " + subType_desc + "\n"
                                + "[" + i + "] " + "Type: " + type + "\n"
                                + "[" + i + "] " + "Type Name: " + ntwk_Type + "\n"
                                + "[" + i + "] " + "Available: " + available + "\n"
                                + "[" + i + "] " + "Connected: " + connected + "\n"
                                + "[" + i + "] " + "Connecting: " + connecting + "\n"
                                + "[" + i + "] " + "Failover: " + failOver + "\n"
                                + "[" + i + "] " + "Roaming: " + roaming + "\n";

            }
            if (null_Networks != 0) {
                custMsg += "\t" + null_Networks + " null networks\n";
            }
        }

        // The view is filled once; reopening the screen is what produces a fresh listing.
        TextView MainTV = findViewById(R.id.new_net);
        // Every network's block reaches the screen. On SDK below 21, netDetails is still empty.
        MainTV.setText(netDetails);
        MainTV.setMovementMethod(new ScrollingMovementMethod());
    }

    private void showNetworkConnectivityDialog() {
        // The dialog shows a title and message from string resources; its single OK button only
        // dismisses it.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getString(R.string.dialog_title_net_connection));
        alertDialogBuilder.setMessage(getString(R.string.dialog_message_net_connection));
        alertDialogBuilder.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        // The message TextView is looked up after show, once the dialog content exists;
        // TextView.setTextSize with one float argument uses sp, so the message renders at 14sp.
        TextView textView = alertDialog.findViewById(android.R.id.message);
        textView.setTextSize(14);
    }


    private void showNetworkCapabilityDialog() {


        // Same layout as the connectivity dialog, with the capability title and message strings.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getString(R.string.dialog_title_net_capability));
        alertDialogBuilder.setMessage(getString(R.string.dialog_message_net_capability));
        alertDialogBuilder.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        TextView textView = alertDialog.findViewById(android.R.id.message);
        textView.setTextSize(14);
    }


    private void showLinkPropertiesDialog() {
        // Same layout as the other two dialogs, with the link-properties title and message
        // strings.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getString(R.string.dialog_title_link_properties));
        alertDialogBuilder.setMessage(getString(R.string.dialog_message_link_properties));
        alertDialogBuilder.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        TextView textView = alertDialog.findViewById(android.R.id.message);
        textView.setTextSize(14);
    }

    @Override
    public void onResume() {
        // The banner is requested on every resume, not only at creation, so returning to this
        // screen asks AdNetworkClass again for the ad_layout container.
        super.onResume();
        AdMobConsent();
    }

    private void AdMobConsent() {
        // Its only step is loading the banner.
        LoadBannerAd();
    }

    private void LoadBannerAd() {
        // Passes this activity and the R.id.ad_layout view; what fills that view is decided inside
        // AdNetworkClass.ShowBannerAd.
        AdNetworkClass.ShowBannerAd(NetworkDetailScreen.this, findViewById(R.id.ad_layout));
    }

    private void LoadInterstitialAd() {
        // Anonymous subclass of the manager: a successful ad closes the screen through BackScreen,
        // while the failure callback does nothing, leaving the exit to onBackPressed.
        interstitialAdManager = new MyInterstitialAdsManager(this) {
            @Override
            public void onSuccessInterstitialAd() {
                BackScreen();
            }

            @Override
            public void onFailedInterstitialAd() {

            }
        };
    }

    @Override
    public void onBackPressed() {
        // The else path covers a back press while no manager has been created, and finishes
        // directly.
        if (interstitialAdManager != null) {
            interstitialAdManager.ShowInterstitialAd(this);
        } else {
            BackScreen();
        }
        // super.onBackPressed runs after either path, so this press also finishes the activity
        // even when the ad manager was asked to show an ad; overridePendingTransition(0, 0) then
        // removes the exit animation.
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    private void BackScreen() {
        // Called from the interstitial success callback and from onBackPressed when no ad manager
        // exists.
        finish();
    }
}
