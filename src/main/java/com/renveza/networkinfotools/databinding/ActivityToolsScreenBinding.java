/*
 * Binds the activity_tools_screen layout: a RelativeLayout root exposed both by getRoot and as
 * appRelMain, six child RelativeLayouts, one TextView and one ImageView. Instances are created
 * through inflate or bind. bind finds each child in turn and throws NullPointerException naming
 * the first id it cannot find, so every field of a returned binding is set.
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

public final class ActivityToolsScreenBinding implements ViewBinding {
  /**
   * The same object as appRelMain: both refer to the layout's outermost RelativeLayout.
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
  public final TextView currentDbmTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlNetworkTest;

  @NonNull
  public final RelativeLayout rlNetworkactive;

  @NonNull
  public final RelativeLayout rlNetworkdetails;

  @NonNull
  public final RelativeLayout rlSignaltest;

  private ActivityToolsScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appMainLayout, @NonNull RelativeLayout appRelHeader,
      @NonNull RelativeLayout appRelMain, @NonNull TextView currentDbmTitle,
      @NonNull ImageView imgBack, @NonNull RelativeLayout rlNetworkTest,
      @NonNull RelativeLayout rlNetworkactive, @NonNull RelativeLayout rlNetworkdetails,
      @NonNull RelativeLayout rlSignaltest) {
    this.rootView = rootView;
    this.appMainLayout = appMainLayout;
    this.appRelHeader = appRelHeader;
    this.appRelMain = appRelMain;
    this.currentDbmTitle = currentDbmTitle;
    this.imgBack = imgBack;
    this.rlNetworkTest = rlNetworkTest;
    this.rlNetworkactive = rlNetworkactive;
    this.rlNetworkdetails = rlNetworkdetails;
    this.rlSignaltest = rlSignaltest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand below, so the layout root is returned in
    // both cases; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tools_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsScreenBinding bind(@NonNull View rootView) {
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

      // Not looked up, because findChildViewById searches only the root's descendants and this
      // view is the root itself. id is not updated here, so a root of the wrong type throws
      // ClassCastException instead of the named-id exception.
      RelativeLayout appRelMain = (RelativeLayout) rootView;

      // Lookups resume in order. If current_dbm_title and rl_signaltest are both absent, the
      // message names current_dbm_title.
      id = R.id.current_dbm_title;
      TextView currentDbmTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentDbmTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rl_networkTest;
      RelativeLayout rlNetworkTest = ViewBindings.findChildViewById(rootView, id);
      if (rlNetworkTest == null) {
        break missingId;
      }

      id = R.id.rl_networkactive;
      RelativeLayout rlNetworkactive = ViewBindings.findChildViewById(rootView, id);
      if (rlNetworkactive == null) {
        break missingId;
      }

      id = R.id.rl_networkdetails;
      RelativeLayout rlNetworkdetails = ViewBindings.findChildViewById(rootView, id);
      if (rlNetworkdetails == null) {
        break missingId;
      }

      id = R.id.rl_signaltest;
      RelativeLayout rlSignaltest = ViewBindings.findChildViewById(rootView, id);
      if (rlSignaltest == null) {
        break missingId;
      }

      return new ActivityToolsScreenBinding((RelativeLayout) rootView, appMainLayout, appRelHeader,
          appRelMain, currentDbmTitle, imgBack, rlNetworkTest, rlNetworkactive, rlNetworkdetails,
          rlSignaltest);
    }
    // Reached only through a break; getResourceName expands the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
