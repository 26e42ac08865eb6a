/*
 * Binds the network info screen layout, whose root is a SwipeRefreshLayout, to thirty typed view
 * fields. inflate inflates the layout, optionally adds it to a parent, and passes the result to
 * bind; callers may also use bind directly on a view inflated elsewhere. bind finds twenty-nine
 * children by ID and takes the remaining field, swipe, from the root itself. On the first child
 * not found it throws with that child's resource name. Because the constructor is private and only
 * bind calls it, every field of a returned instance is non-null, and the root and swipe fields
 * point at the same view.
 */
package com.renveza.networkinfotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renveza.networkinfotools.R;

/**
 * Each public field is final, so a binding keeps the views found at bind time for its whole life;
 * a new inflation needs a new binding.
 */
public final class ActivityNetworkInfoBinding implements ViewBinding {
  /**
   * Same object as swipe, since bind fills both from rootView; kept private behind getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView connectionStatus;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final LinearLayout measure;

  @NonNull
  public final RelativeLayout networkRl;

  @NonNull
  public final TableLayout overview;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlSim;

  @NonNull
  public final RelativeLayout rlType;

  /**
   * Not found by ID: ViewBindings.findChildViewById only searches the root's children, so the root
   * view is reused here.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final TextView txtA;

  @NonNull
  public final TextView txtB;

  @NonNull
  public final TextView txtBindinfo;

  @NonNull
  public final TextView txtByteRx;

  @NonNull
  public final TextView txtByteTx;

  @NonNull
  public final TextView txtC;

  @NonNull
  public final TextView txtConnectiontype;

  @NonNull
  public final TextView txtDownSpeed;

  @NonNull
  public final TextView txtIpv4;

  @NonNull
  public final TextView txtIpv6;

  @NonNull
  public final TextView txtMACETH;

  @NonNull
  public final TextView txtMACWLAN;

  @NonNull
  public final TextView txtNetwokclass;

  @NonNull
  public final TextView txtNetworkname;

  @NonNull
  public final TextView txtNetworktype;

  @NonNull
  public final TextView txtRoaming;

  @NonNull
  public final TextView txtTypeName;

  @NonNull
  public final TextView txtWifiname;

  @NonNull
  public final RelativeLayout wifiRl;

  /**
   * Takes the root and swipe as separate parameters even though bind passes the same view for
   * both; no checks are made here.
   */
  private ActivityNetworkInfoBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView connectionStatus, @NonNull RelativeLayout mainRl,
      @NonNull LinearLayout measure, @NonNull RelativeLayout networkRl,
      @NonNull TableLayout overview, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlSim, @NonNull RelativeLayout rlType,
      @NonNull SwipeRefreshLayout swipe, @NonNull RelativeLayout titleLl, @NonNull TextView txtA,
      @NonNull TextView txtB, @NonNull TextView txtBindinfo, @NonNull TextView txtByteRx,
      @NonNull TextView txtByteTx, @NonNull TextView txtC, @NonNull TextView txtConnectiontype,
      @NonNull TextView txtDownSpeed, @NonNull TextView txtIpv4, @NonNull TextView txtIpv6,
      @NonNull TextView txtMACETH, @NonNull TextView txtMACWLAN, @NonNull TextView txtNetwokclass,
      @NonNull TextView txtNetworkname, @NonNull TextView txtNetworktype,
      @NonNull TextView txtRoaming, @NonNull TextView txtTypeName, @NonNull TextView txtWifiname,
      @NonNull RelativeLayout wifiRl) {
    this.rootView = rootView;
    this.connectionStatus = connectionStatus;
    this.mainRl = mainRl;
    this.measure = measure;
    this.networkRl = networkRl;
    this.overview = overview;
    this.rlBack = rlBack;
    this.rlName = rlName;
    this.rlSim = rlSim;
    this.rlType = rlType;
    this.swipe = swipe;
    this.titleLl = titleLl;
    this.txtA = txtA;
    this.txtB = txtB;
    this.txtBindinfo = txtBindinfo;
    this.txtByteRx = txtByteRx;
    this.txtByteTx = txtByteTx;
    this.txtC = txtC;
    this.txtConnectiontype = txtConnectiontype;
    this.txtDownSpeed = txtDownSpeed;
    this.txtIpv4 = txtIpv4;
    this.txtIpv6 = txtIpv6;
    this.txtMACETH = txtMACETH;
    this.txtMACWLAN = txtMACWLAN;
    this.txtNetwokclass = txtNetwokclass;
    this.txtNetworkname = txtNetworkname;
    this.txtNetworktype = txtNetworktype;
    this.txtRoaming = txtRoaming;
    this.txtTypeName = txtTypeName;
    this.txtWifiname = txtWifiname;
    this.wifiRl = wifiRl;
  }

  /**
   * Returns the SwipeRefreshLayout type directly, so callers get refresh APIs from getRoot without
   * a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form: no LayoutParams come from a parent and the root is left detached.
   */
  @NonNull
  public static ActivityNetworkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for LayoutParams, with attachToRoot false, and
   * attachment happens afterwards through addView. A null parent with attachToParent true throws a
   * NullPointerException there.
   */
  @NonNull
  public static ActivityNetworkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_network_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the SwipeRefreshLayout root of this layout. Passing a child or another
   * layout's root either reports a missing ID or fails one of the casts.
   */
  @NonNull
  public static ActivityNetworkInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.connection_status;
      TextView connectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatus == null) {
        break missingId;
      }

      id = R.id.main_rl;
      RelativeLayout mainRl = ViewBindings.findChildViewById(rootView, id);
      if (mainRl == null) {
        break missingId;
      }

      id = R.id.measure;
      LinearLayout measure = ViewBindings.findChildViewById(rootView, id);
      if (measure == null) {
        break missingId;
      }

      id = R.id.network_rl;
      RelativeLayout networkRl = ViewBindings.findChildViewById(rootView, id);
      if (networkRl == null) {
        break missingId;
      }

      id = R.id.overview;
      // A view carrying this ID that is not a TableLayout fails the implicit generic cast on
      // assignment with a ClassCastException, before the missing-ID path can report it.
      TableLayout overview = ViewBindings.findChildViewById(rootView, id);
      if (overview == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_sim;
      RelativeLayout rlSim = ViewBindings.findChildViewById(rootView, id);
      if (rlSim == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      // The cast happens midway through the lookups. A wrong root type therefore surfaces as a
      // ClassCastException only after the nine earlier children were all found; a missing one
      // among them is reported first.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      id = R.id.title_ll;
      RelativeLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.txt_a;
      TextView txtA = ViewBindings.findChildViewById(rootView, id);
      if (txtA == null) {
        break missingId;
      }

      id = R.id.txt_b;
      TextView txtB = ViewBindings.findChildViewById(rootView, id);
      if (txtB == null) {
        break missingId;
      }

      id = R.id.txt_bindinfo;
      TextView txtBindinfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBindinfo == null) {
        break missingId;
      }

      id = R.id.txt_byte_rx;
      TextView txtByteRx = ViewBindings.findChildViewById(rootView, id);
      if (txtByteRx == null) {
        break missingId;
      }

      id = R.id.txt_byte_tx;
      TextView txtByteTx = ViewBindings.findChildViewById(rootView, id);
      if (txtByteTx == null) {
        break missingId;
      }

      id = R.id.txt_c;
      TextView txtC = ViewBindings.findChildViewById(rootView, id);
      if (txtC == null) {
        break missingId;
      }

      id = R.id.txt_connectiontype;
      TextView txtConnectiontype = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectiontype == null) {
        break missingId;
      }

      id = R.id.txt_down_speed;
      TextView txtDownSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtDownSpeed == null) {
        break missingId;
      }

      id = R.id.txt_ipv4;
      TextView txtIpv4 = ViewBindings.findChildViewById(rootView, id);
      if (txtIpv4 == null) {
        break missingId;
      }

      id = R.id.txt_ipv6;
      TextView txtIpv6 = ViewBindings.findChildViewById(rootView, id);
      if (txtIpv6 == null) {
        break missingId;
      }

      // The case of these IDs is kept in the resource name, so a missing one is reported as
      // id/txt_MAC_ETH, not lower-cased.
      id = R.id.txt_MAC_ETH;
      TextView txtMACETH = ViewBindings.findChildViewById(rootView, id);
      if (txtMACETH == null) {
        break missingId;
      }

      id = R.id.txt_MAC_WLAN;
      TextView txtMACWLAN = ViewBindings.findChildViewById(rootView, id);
      if (txtMACWLAN == null) {
        break missingId;
      }

      id = R.id.txt_netwokclass;
      TextView txtNetwokclass = ViewBindings.findChildViewById(rootView, id);
      if (txtNetwokclass == null) {
        break missingId;
      }

      id = R.id.txt_networkname;
      TextView txtNetworkname = ViewBindings.findChildViewById(rootView, id);
      if (txtNetworkname == null) {
        break missingId;
      }

      id = R.id.txt_networktype;
      TextView txtNetworktype = ViewBindings.findChildViewById(rootView, id);
      if (txtNetworktype == null) {
        break missingId;
      }

      id = R.id.txt_roaming;
      TextView txtRoaming = ViewBindings.findChildViewById(rootView, id);
      if (txtRoaming == null) {
        break missingId;
      }

      id = R.id.txt_typeName;
      TextView txtTypeName = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeName == null) {
        break missingId;
      }

      id = R.id.txt_wifiname;
      TextView txtWifiname = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiname == null) {
        break missingId;
      }

      id = R.id.wifi_rl;
      RelativeLayout wifiRl = ViewBindings.findChildViewById(rootView, id);
      if (wifiRl == null) {
        break missingId;
      }

      // Reached only once all twenty-nine lookups succeed. rootView is cast again for the root
      // field and also passed as swipe, so both fields refer to one object.
      return new ActivityNetworkInfoBinding((SwipeRefreshLayout) rootView, connectionStatus, mainRl,
          measure, networkRl, overview, rlBack, rlName, rlSim, rlType, swipe, titleLl, txtA, txtB,
          txtBindinfo, txtByteRx, txtByteTx, txtC, txtConnectiontype, txtDownSpeed, txtIpv4, txtIpv6,
          txtMACETH, txtMACWLAN, txtNetwokclass, txtNetworkname, txtNetworktype, txtRoaming,
          txtTypeName, txtWifiname, wifiRl);
    }
    // id holds the ID of the lookup that failed. Example: if txt_byte_rx and wifi_rl are both
    // absent, the block breaks at txt_byte_rx, the earlier of the two, and wifi_rl is never
    // checked. The message then ends with txt_byte_rx's full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, an unchecked type, so callers need no throws clause
    // and a bad layout crashes at bind unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
