/*
 * Binds the activity_first layout: five CardViews, an ImageView, two LinearLayouts and a set of
 * RelativeLayouts. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves fifteen descendants in declaration order and reuses the root for appRelMain. The first
 * id that cannot be found ends bind with a NullPointerException naming it, so no partly filled
 * holder is ever returned. getRoot exposes the root RelativeLayout, which is also the object in
 * appRelMain.
 */
package com.renveza.networkinfotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renveza.networkinfotools.R;

public final class ActivityFirstBinding implements ViewBinding {
  /**
   * bind sets this from the given view, cast to RelativeLayout. A root of another type throws
   * ClassCastException, at the appRelMain cast before any later lookup runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appMainLayout;

  @NonNull
  public final RelativeLayout appRelHeader;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of looking it
   * up.
   */
  @NonNull
  public final RelativeLayout appRelMain;

  @NonNull
  public final CardView cardDataUsage;

  @NonNull
  public final CardView cardInternetSpeed;

  @NonNull
  public final CardView cardStart;

  @NonNull
  public final CardView cardTools;

  @NonNull
  public final CardView cardWifiInfo;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llLayout1;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlDataUsage;

  @NonNull
  public final RelativeLayout rlInternetSpeed;

  @NonNull
  public final RelativeLayout rlTools;

  /**
   * Private and reached only from bind, after all fifteen lookups succeed. The root is passed
   * twice, as rootView and as appRelMain.
   */
  private ActivityFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appMainLayout, @NonNull RelativeLayout appRelHeader,
      @NonNull RelativeLayout appRelMain, @NonNull CardView cardDataUsage,
      @NonNull CardView cardInternetSpeed, @NonNull CardView cardStart,
      @NonNull CardView cardTools, @NonNull CardView cardWifiInfo, @NonNull ImageView imgInfo,
      @NonNull LinearLayout llLayout, @NonNull LinearLayout llLayout1, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlDataUsage,
      @NonNull RelativeLayout rlInternetSpeed, @NonNull RelativeLayout rlTools) {
    this.rootView = rootView;
    this.appMainLayout = appMainLayout;
    this.appRelHeader = appRelHeader;
    this.appRelMain = appRelMain;
    this.cardDataUsage = cardDataUsage;
    this.cardInternetSpeed = cardInternetSpeed;
    this.cardStart = cardStart;
    this.cardTools = cardTools;
    this.cardWifiInfo = cardWifiInfo;
    this.imgInfo = imgInfo;
    this.llLayout = llLayout;
    this.llLayout1 = llLayout1;
    this.rl = rl;
    this.rl1 = rl1;
    this.rlDataUsage = rlDataUsage;
    this.rlInternetSpeed = rlInternetSpeed;
    this.rlTools = rlTools;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the call returns the layout root, not the parent. A
    // supplied parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_first, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved, so that after a break the throw names the one that
    // was missing.
    int id;
    // Each null result breaks out of this labeled block to the throw. Falling through to the
    // return means all fifteen ids were found.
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

      // The root is cast here, not searched, because findChildViewById looks only below the given
      // view. The cast runs after the two header lookups and before the card lookups, and id keeps
      // R.id.app_rel_header since this step has no null case.
      RelativeLayout appRelMain = (RelativeLayout) rootView;

      id = R.id.card_dataUsage;
      CardView cardDataUsage = ViewBindings.findChildViewById(rootView, id);
      if (cardDataUsage == null) {
        break missingId;
      }

      id = R.id.card_internetSpeed;
      CardView cardInternetSpeed = ViewBindings.findChildViewById(rootView, id);
      if (cardInternetSpeed == null) {
        break missingId;
      }

      id = R.id.card_start;
      CardView cardStart = ViewBindings.findChildViewById(rootView, id);
      if (cardStart == null) {
        break missingId;
      }

      id = R.id.card_tools;
      CardView cardTools = ViewBindings.findChildViewById(rootView, id);
      if (cardTools == null) {
        break missingId;
      }

      id = R.id.card_wifiInfo;
      CardView cardWifiInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardWifiInfo == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_layout1;
      LinearLayout llLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_dataUsage;
      RelativeLayout rlDataUsage = ViewBindings.findChildViewById(rootView, id);
      if (rlDataUsage == null) {
        break missingId;
      }

      id = R.id.rl_internetSpeed;
      RelativeLayout rlInternetSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlInternetSpeed == null) {
        break missingId;
      }

      id = R.id.rl_tools;
      RelativeLayout rlTools = ViewBindings.findChildViewById(rootView, id);
      if (rlTools == null) {
        break missingId;
      }

      // Reached only with every lookup satisfied. For example, if card_tools were absent, the
      // three cards before it would be found, id would equal R.id.card_tools at the break, and the
      // nine lookups from card_wifiInfo to rl_tools would be skipped.
      return new ActivityFirstBinding((RelativeLayout) rootView, appMainLayout, appRelHeader,
          appRelMain, cardDataUsage, cardInternetSpeed, cardStart, cardTools, cardWifiInfo,
          imgInfo, llLayout, llLayout1, rl, rl1, rlDataUsage, rlInternetSpeed, rlTools);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
