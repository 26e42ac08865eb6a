/*
 * Fills a details screen in one pass. fill reads ConnectivityManager, TelephonyManager,
 * WifiManager and java.net, and writes each value to its view through the binding. connectionType,
 * addresses and macAddress supply the derived fields. onCreate runs fill once, and the swipe
 * listener runs it again. Most missing values show as "-", so a screen with no connection still
 * fills.
 */
package com.renveza.networkinfotools.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renveza.networkinfotools.Connectivity;
import com.renveza.networkinfotools.databinding.ActivityNetworkInfoBinding;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The current connection as the platform reports it: state, kind, names, addresses, MAC addresses,
 * traffic and speed. A swipe reads it all again.
 */
public class NetworkInfoActivity extends AppCompatActivity {
    /**
     * Set in onCreate before any listener or fill uses it.
     */
    private ActivityNetworkInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNetworkInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fill();
                // fill runs synchronously, so the spinner stops only after the views hold fresh
                // values.
                binding.swipe.setRefreshing(false);
            }
        });
        fill();
    }

    @SuppressWarnings({"deprecation", "MissingPermission"})
    private void fill() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // With no active network, capabilities can be null, and connectionType and the speed field
        // handle that case.
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        boolean connected = info != null && info.isConnected();

        binding.connectionStatus.setText(connected ? "Connected" : "Not connected");
        binding.txtConnectiontype.setText(connectionType(capabilities));
        binding.txtTypeName.setText(info == null ? "-" : info.getTypeName());
        binding.txtNetworkname.setText(telephony.getNetworkOperatorName());
        binding.txtNetworktype.setText(info == null || TextUtils.isEmpty(info.getSubtypeName()) ? "-" : info.getSubtypeName());
        // The generation applies only to mobile networks; Wi-Fi and other types show "-".
        binding.txtNetwokclass.setText(info != null && info.getType() == ConnectivityManager.TYPE_MOBILE ? Connectivity.networkClass(info.getSubtype()) : "-");
        binding.txtWifiname.setText(wifi.getConnectionInfo().getSSID());
        binding.txtIpv4.setText(addresses(true));
        binding.txtIpv6.setText(addresses(false));
        // Interfaces are looked up by name, so a device without one of these names shows "-" for
        // it.
        binding.txtMACWLAN.setText(macAddress("wlan0"));
        binding.txtMACETH.setText(macAddress("eth0"));
        // TrafficStats totals count bytes over all interfaces since the device booted.
        binding.txtByteRx.setText(TrafficStats.getTotalRxBytes() + " bytes");
        binding.txtByteTx.setText(TrafficStats.getTotalTxBytes() + " bytes");
        // This is the link's estimated downstream bandwidth, not a measured speed.
        binding.txtDownSpeed.setText(capabilities == null ? "-" : capabilities.getLinkDownstreamBandwidthKbps() + " kbps");
        binding.txtRoaming.setText(info != null && info.isRoaming() ? "YES" : "NO");
    }

    static String connectionType(NetworkCapabilities capabilities) {
        if (capabilities == null) {
            return "None";
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "Wi-Fi";
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "Mobile data";
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "Ethernet";
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            return "VPN";
        }
        return "Other";
    }

    private static String addresses(boolean ipv4) {
        List<String> found = new ArrayList<>();
        try {
            // Every interface is walked, so a device with several addresses lists each one, one
            // per line.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && (ipv4 ? address instanceof Inet4Address : address instanceof Inet6Address)) {
                        found.add(address.getHostAddress());
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            e.printStackTrace();
        }
        return found.isEmpty() ? "-" : String.join("\n", found);
    }

    private static String macAddress(String name) {
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName(name);
            // getHardwareAddress gives null when the address is absent or cannot be read. Both
            // that and a missing interface show "-".
            byte[] mac = networkInterface == null ? null : networkInterface.getHardwareAddress();
            if (mac == null) {
                return "-";
            }
            StringBuilder text = new StringBuilder();
            for (byte b : mac) {
                // Each byte becomes two upper-case hex digits, with colons between them. %02X on a
                // Byte formats its 8 bits unsigned, so bytes 0x0A and -1 give 0A:FF.
                text.append(text.length() == 0 ? "" : ":").append(String.format("%02X", b));
            }
            return text.toString();
        } catch (SocketException e) {
            return "-";
        }
    }
}
