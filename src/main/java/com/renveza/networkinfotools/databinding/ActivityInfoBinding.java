/*
 * Binds the views of the activity_info layout to typed fields so callers can reach them without
 * their own lookups. The inflate methods build the view tree from that layout and pass its root to
 * bind. bind finds each required child by ID in a fixed order and hands them all to the private
 * constructor, which only stores them. A missing child stops binding with a NullPointerException
 * naming that ID, so any returned object has every field set. getRoot returns the same view that
 * bind received.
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
 * The constructor is private, so instances come only from bind, and every field is final and
 * assigned once.
 */
public final class ActivityInfoBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout; appRelMain holds this same object,
   * because bind does not look it up separately.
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
  public final TextView infoLblHeader;

  @NonNull
  public final TextView settingLblPrivacy;

  @NonNull
  public final TextView settingLblRateUs;

  @NonNull
  public final TextView settingLblShareApp;

  @NonNull
  public final TextView settingLblUserConsent;

  @NonNull
  public final TextView settingLblVersion;

  @NonNull
  public final RelativeLayout settingOtherLayout;

  @NonNull
  public final RelativeLayout settingRelPrivacy;

  @NonNull
  public final RelativeLayout settingRelRateUs;

  @NonNull
  public final RelativeLayout settingRelShareApp;

  @NonNull
  public final RelativeLayout settingRelUserConsent;

  @NonNull
  public final RelativeLayout settingRelVersion;

  @NonNull
  public final TextView settingTxtVersion;

  /**
   * Performs no checks of its own; the non-null guarantee on every argument comes from the null
   * checks in bind.
   */
  private ActivityInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appMainLayout, @NonNull RelativeLayout appRelHeader,
      @NonNull RelativeLayout appRelMain, @NonNull ImageView imgBack,
      @NonNull TextView infoLblHeader, @NonNull TextView settingLblPrivacy,
      @NonNull TextView settingLblRateUs, @NonNull TextView settingLblShareApp,
      @NonNull TextView settingLblUserConsent, @NonNull TextView settingLblVersion,
      @NonNull RelativeLayout settingOtherLayout, @NonNull RelativeLayout settingRelPrivacy,
      @NonNull RelativeLayout settingRelRateUs, @NonNull RelativeLayout settingRelShareApp,
      @NonNull RelativeLayout settingRelUserConsent, @NonNull RelativeLayout settingRelVersion,
      @NonNull TextView settingTxtVersion) {
    this.rootView = rootView;
    this.appMainLayout = appMainLayout;
    this.appRelHeader = appRelHeader;
    this.appRelMain = appRelMain;
    this.imgBack = imgBack;
    this.infoLblHeader = infoLblHeader;
    this.settingLblPrivacy = settingLblPrivacy;
    this.settingLblRateUs = settingLblRateUs;
    this.settingLblShareApp = settingLblShareApp;
    this.settingLblUserConsent = settingLblUserConsent;
    this.settingLblVersion = settingLblVersion;
    this.settingOtherLayout = settingOtherLayout;
    this.settingRelPrivacy = settingRelPrivacy;
    this.settingRelRateUs = settingRelRateUs;
    this.settingRelShareApp = settingRelShareApp;
    this.settingRelUserConsent = settingRelUserConsent;
    this.settingRelVersion = settingRelVersion;
    this.settingTxtVersion = settingTxtVersion;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is not attached to anything and gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout root's layout params are resolved against it, but
    // attachToRoot is false so inflate returns the layout's own root; with true it would return
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Any exception from bind propagates after the view may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts an already-inflated tree; a child with a matching ID but a different class throws
   * ClassCastException, because each lookup result is cast to its declared field type.
   */
  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its ID can be reported.
    int id;
    // The normal path returns from inside this labelled block; control reaches the code after it
    // only through a break, with id still holding the ID that failed.
    missingId: {
      // The lookup order decides which ID is reported when several views are missing: the first
      // one missing in this sequence.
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

      // Uses the root itself instead of a lookup; a root that is not a RelativeLayout fails here
      // with ClassCastException rather than with a missing-ID message.
      RelativeLayout appRelMain = (RelativeLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.info_lbl_header;
      TextView infoLblHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoLblHeader == null) {
        break missingId;
      }

      id = R.id.setting_lbl_privacy;
      TextView settingLblPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingLblPrivacy == null) {
        break missingId;
      }

      id = R.id.setting_lbl_rate_us;
      TextView settingLblRateUs = ViewBindings.findChildViewById(rootView, id);
      if (settingLblRateUs == null) {
        break missingId;
      }

      id = R.id.setting_lbl_share_app;
      TextView settingLblShareApp = ViewBindings.findChildViewById(rootView, id);
      if (settingLblShareApp == null) {
        break missingId;
      }

      id = R.id.setting_lbl_user_consent;
      TextView settingLblUserConsent = ViewBindings.findChildViewById(rootView, id);
      if (settingLblUserConsent == null) {
        break missingId;
      }

      id = R.id.setting_lbl_version;
      TextView settingLblVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingLblVersion == null) {
        break missingId;
      }

      id = R.id.setting_other_layout;
      RelativeLayout settingOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingOtherLayout == null) {
        break missingId;
      }

      id = R.id.setting_rel_privacy;
      RelativeLayout settingRelPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingRelPrivacy == null) {
        break missingId;
      }

      id = R.id.setting_rel_rate_us;
      RelativeLayout settingRelRateUs = ViewBindings.findChildViewById(rootView, id);
      if (settingRelRateUs == null) {
        break missingId;
      }

      id = R.id.setting_rel_share_app;
      RelativeLayout settingRelShareApp = ViewBindings.findChildViewById(rootView, id);
      if (settingRelShareApp == null) {
        break missingId;
      }

      id = R.id.setting_rel_user_consent;
      RelativeLayout settingRelUserConsent = ViewBindings.findChildViewById(rootView, id);
      if (settingRelUserConsent == null) {
        break missingId;
      }

      id = R.id.setting_rel_version;
      RelativeLayout settingRelVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingRelVersion == null) {
        break missingId;
      }

      id = R.id.setting_txt_version;
      TextView settingTxtVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingTxtVersion == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is passed twice, as rootView and as
      // appRelMain.
      return new ActivityInfoBinding((RelativeLayout) rootView, appMainLayout, appRelHeader,
          appRelMain, imgBack, infoLblHeader, settingLblPrivacy, settingLblRateUs,
          settingLblShareApp, settingLblUserConsent, settingLblVersion, settingOtherLayout,
          settingRelPrivacy, settingRelRateUs, settingRelShareApp, settingRelUserConsent,
          settingRelVersion, settingTxtVersion);
    }
    // Turns the numeric ID into its full resource name; for example, if img_back is absent, the
    // name ends in id/img_back, which makes the failing view easy to spot in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
