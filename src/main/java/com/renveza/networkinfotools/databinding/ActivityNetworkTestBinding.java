/*
 * Gives typed access to the views of the activity_network_test layout, so an activity can reach
 * them as fields instead of repeated lookups. An instance comes from one of the inflate methods,
 * or from bind on an already inflated hierarchy, and both paths end in bind. bind finds every
 * required child by id and throws NullPointerException naming the first one that is absent. The
 * root must be a RelativeLayout because bind casts it, and that same root object is exposed both
 * by getRoot and as appRelMain.
 */
package com.renveza.networkinfotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renveza.networkinfotools.R;

public final class ActivityNetworkTestBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, returned by getRoot for setContentView or for adding to
   * a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appMainLayout;

  @NonNull
  public final RelativeLayout appRelHeader;

  @NonNull
  public final RelativeLayout appRelMain;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNetwork;

  @NonNull
  public final ImageView netImg;

  @NonNull
  public final RelativeLayout netRl;

  @NonNull
  public final RelativeLayout opratorLayout;

  @NonNull
  public final RelativeLayout relCheckNetwork;

  @NonNull
  public final TextView txtCheckNetwork;

  @NonNull
  public final TextView txtOpratorname;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActivityNetworkTestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appMainLayout, @NonNull RelativeLayout appRelHeader,
      @NonNull RelativeLayout appRelMain, @NonNull ImageView imgBack, @NonNull ImageView imgNetwork,
      @NonNull ImageView netImg, @NonNull RelativeLayout netRl,
      @NonNull RelativeLayout opratorLayout, @NonNull RelativeLayout relCheckNetwork,
      @NonNull TextView txtCheckNetwork, @NonNull TextView txtOpratorname) {
    this.rootView = rootView;
    this.appMainLayout = appMainLayout;
    this.appRelHeader = appRelHeader;
    this.appRelMain = appRelMain;
    this.imgBack = imgBack;
    this.imgNetwork = imgNetwork;
    this.netImg = netImg;
    this.netRl = netRl;
    this.opratorLayout = opratorLayout;
    this.relCheckNetwork = relCheckNetwork;
    this.txtCheckNetwork = txtCheckNetwork;
    this.txtOpratorname = txtOpratorname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps the layout parameters from its own XML attributes and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the root itself is returned; a non-null parent is still
    // used to build matching layout parameters. Attaching is done by hand below, so passing true
    // for attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_network_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_main_layout;
      RelativeLayout appMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (appMainLayout == null) {
        break missingId;
      }

      id = R.id.app_rel_header;
      RelativeLayout appRelHeader = ViewBindings.findChildViewById(rootView, id);
      if (appRelHeader == null) {
        break missingId;
      }

      // This view is the root itself, and findChildViewById searches only beneath the root, so it
      // is taken by a cast rather than a lookup. id is left unchanged here, so a root of another
      // type fails with ClassCastException instead of the named-id exception.
      RelativeLayout appRelMain = (RelativeLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_network;
      ImageView imgNetwork = ViewBindings.findChildViewById(rootView, id);
      if (imgNetwork == null) {
        break missingId;
      }

      id = R.id.net_img;
      ImageView netImg = ViewBindings.findChildViewById(rootView, id);
      if (netImg == null) {
        break missingId;
      }

      id = R.id.net_rl;
      RelativeLayout netRl = ViewBindings.findChildViewById(rootView, id);
      if (netRl == null) {
        break missingId;
      }

      id = R.id.oprator_layout;
      RelativeLayout opratorLayout = ViewBindings.findChildViewById(rootView, id);
      if (opratorLayout == null) {
        break missingId;
      }

      id = R.id.rel_check_network;
      RelativeLayout relCheckNetwork = ViewBindings.findChildViewById(rootView, id);
      if (relCheckNetwork == null) {
        break missingId;
      }

      id = R.id.txt_check_network;
      TextView txtCheckNetwork = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckNetwork == null) {
        break missingId;
      }

      id = R.id.txt_opratorname;
      TextView txtOpratorname = ViewBindings.findChildViewById(rootView, id);
      if (txtOpratorname == null) {
        break missingId;
      }

      return new ActivityNetworkTestBinding((RelativeLayout) rootView, appMainLayout, appRelHeader,
          appRelMain, imgBack, imgNetwork, netImg, netRl, opratorLayout, relCheckNetwork,
          txtCheckNetwork, txtOpratorname);
    }
    // Reached only by a break, with id holding the first id in lookup order whose view was null.
    // For example, if img_back and net_rl are both absent, the message names img_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
