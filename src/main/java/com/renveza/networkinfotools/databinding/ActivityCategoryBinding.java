/*
 * Binds the activity_category layout to typed fields: three CardViews, several RelativeLayouts and
 * a LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves ten descendants by id in declaration order and reuses the root itself for appRelMain.
 * If any lookup returns null, bind throws NullPointerException carrying the missing resource name
 * instead of building a partly filled holder. getRoot returns the same RelativeLayout that
 * appRelMain holds.
 */
package com.renveza.networkinfotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renveza.networkinfotools.R;

public final class ActivityCategoryBinding implements ViewBinding {
  /**
   * bind sets this from the view it is given, cast to RelativeLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appMainLayout;

  @NonNull
  public final RelativeLayout appRelHeader;

  /**
   * Holds the same object as rootView, because bind assigns the root to both rather than looking
   * this one up.
   */
  @NonNull
  public final RelativeLayout appRelMain;

  @NonNull
  public final CardView cardMobile;

  @NonNull
  public final CardView cardNetworkInfo;

  @NonNull
  public final CardView cardWifiInfo;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Reached only from bind after all ten lookups succeed. The root arrives twice, as rootView and
   * as appRelMain.
   */
  private ActivityCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appMainLayout, @NonNull RelativeLayout appRelHeader,
      @NonNull RelativeLayout appRelMain, @NonNull CardView cardMobile,
      @NonNull CardView cardNetworkInfo, @NonNull CardView cardWifiInfo,
      @NonNull LinearLayout llLayout, @NonNull RelativeLayout rl, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rlBack) {
    this.rootView = rootView;
    this.appMainLayout = appMainLayout;
    this.appRelHeader = appRelHeader;
    this.appRelMain = appRelMain;
    this.cardMobile = cardMobile;
    this.cardNetworkInfo = cardNetworkInfo;
    this.cardWifiInfo = cardWifiInfo;
    this.llLayout = llLayout;
    this.rl = rl;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlBack = rlBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not the parent. Attaching
    // is done below with addView.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // Last id tried. The throw reads it to report which view was missing.
    int id;
    // Any null lookup jumps past the return to the throw, so a holder is created only when every
    // id resolved.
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

      // ViewBindings.findChildViewById searches only below the given view, so the root's own id
      // cannot be found that way. The root is cast here instead, with no null check, and id keeps
      // R.id.app_rel_header, which is harmless since nothing can break on this step.
      RelativeLayout appRelMain = (RelativeLayout) rootView;

      id = R.id.card_mobile;
      CardView cardMobile = ViewBindings.findChildViewById(rootView, id);
      if (cardMobile == null) {
        break missingId;
      }

      id = R.id.card_networkInfo;
      CardView cardNetworkInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardNetworkInfo == null) {
        break missingId;
      }

      id = R.id.card_wifiInfo;
      CardView cardWifiInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardWifiInfo == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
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

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. If, say, card_wifiInfo were absent, the break at
      // that step would skip ll_layout through rl_back and this line.
      return new ActivityCategoryBinding((RelativeLayout) rootView, appMainLayout, appRelHeader,
          appRelMain, cardMobile, cardNetworkInfo, cardWifiInfo, llLayout, rl, rl1, rl2, rlBack);
    }
    // Converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
