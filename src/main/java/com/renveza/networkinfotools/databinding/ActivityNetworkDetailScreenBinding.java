/*
 * Binds the network detail screen layout to typed fields covering its twelve child views plus the
 * root. inflate inflates the layout, optionally adds it to a parent, then hands it to bind; bind
 * can also be used on its own for a view inflated elsewhere. bind resolves each child by ID in a
 * fixed order and throws on the first one absent, so any instance it returns has all twelve fields
 * filled.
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

/**
 * Immutable: every field is final and assigned once in the private constructor.
 */
public final class ActivityNetworkDetailScreenBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gImg;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView netCap;

  @NonNull
  public final TextView netProp;

  @NonNull
  public final TextView newNet;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView updateCapability;

  @NonNull
  public final ImageView updateCapabilityImg;

  @NonNull
  public final TextView updateInfo;

  @NonNull
  public final ImageView updateInfoImg;

  @NonNull
  public final TextView updateProperties;

  @NonNull
  public final ImageView updatePropertiesImg;

  /**
   * Called only from bind after every argument has been checked for null.
   */
  private ActivityNetworkDetailScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView gImg, @NonNull ImageView imgBack, @NonNull TextView netCap,
      @NonNull TextView netProp, @NonNull TextView newNet, @NonNull RelativeLayout relTitle,
      @NonNull TextView updateCapability, @NonNull ImageView updateCapabilityImg,
      @NonNull TextView updateInfo, @NonNull ImageView updateInfoImg,
      @NonNull TextView updateProperties, @NonNull ImageView updatePropertiesImg) {
    this.rootView = rootView;
    this.gImg = gImg;
    this.imgBack = imgBack;
    this.netCap = netCap;
    this.netProp = netProp;
    this.newNet = newNet;
    this.relTitle = relTitle;
    this.updateCapability = updateCapability;
    this.updateCapabilityImg = updateCapabilityImg;
    this.updateInfo = updateInfo;
    this.updateInfoImg = updateInfoImg;
    this.updateProperties = updateProperties;
    this.updatePropertiesImg = updatePropertiesImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so root-level layout_ attributes are not applied and nothing is
   * attached.
   */
  @NonNull
  public static ActivityNetworkDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the inflater only borrows the parent's LayoutParams; the
   * explicit addView then does the attaching. attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityNetworkDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_network_detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are typed by their local variables: a child with a matching ID but another class fails
   * with a ClassCastException at the assignment, not with the missing-ID report.
   */
  @NonNull
  public static ActivityNetworkDetailScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.g_img;
      TextView gImg = ViewBindings.findChildViewById(rootView, id);
      if (gImg == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.netCap;
      TextView netCap = ViewBindings.findChildViewById(rootView, id);
      if (netCap == null) {
        break missingId;
      }

      id = R.id.netProp;
      TextView netProp = ViewBindings.findChildViewById(rootView, id);
      if (netProp == null) {
        break missingId;
      }

      id = R.id.new_net;
      TextView newNet = ViewBindings.findChildViewById(rootView, id);
      if (newNet == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.update_capability;
      TextView updateCapability = ViewBindings.findChildViewById(rootView, id);
      if (updateCapability == null) {
        break missingId;
      }

      id = R.id.update_capability_img;
      ImageView updateCapabilityImg = ViewBindings.findChildViewById(rootView, id);
      if (updateCapabilityImg == null) {
        break missingId;
      }

      id = R.id.update_info;
      TextView updateInfo = ViewBindings.findChildViewById(rootView, id);
      if (updateInfo == null) {
        break missingId;
      }

      id = R.id.update_info_img;
      ImageView updateInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (updateInfoImg == null) {
        break missingId;
      }

      id = R.id.update_properties;
      TextView updateProperties = ViewBindings.findChildViewById(rootView, id);
      if (updateProperties == null) {
        break missingId;
      }

      id = R.id.update_properties_img;
      ImageView updatePropertiesImg = ViewBindings.findChildViewById(rootView, id);
      if (updatePropertiesImg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a different root type fails only after all
      // twelve lookups have passed.
      return new ActivityNetworkDetailScreenBinding((RelativeLayout) rootView, gImg, imgBack,
          netCap, netProp, newNet, relTitle, updateCapability, updateCapabilityImg, updateInfo,
          updateInfoImg, updateProperties, updatePropertiesImg);
    }
    // Example: if update_info is the first absent ID in lookup order, the message reads "Missing
    // required view with ID: " followed by its name in package:id/update_info form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
