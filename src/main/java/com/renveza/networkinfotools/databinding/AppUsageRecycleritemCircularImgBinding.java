/*
 * Binds the app_usage_recycleritem_circular_img layout, which has the same five child ids as
 * AppUsageRecycleritemBinding, but with the icon typed as a CircleImageView from the de.hdodenhof
 * library. inflate builds the tree from the layout resource and hands it to bind. bind resolves
 * each id in turn and returns a binding only when every view is present. The private constructor
 * and final fields mean each instance is fixed to the views found at bind time.
 */
package com.renveza.networkinfotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renveza.networkinfotools.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AppUsageRecycleritemCircularImgBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, returned by getRoot; it is the view a caller adds to a list row or
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgAppIcone;

  @NonNull
  public final LinearLayout llLinear2;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtVdowndatauses;

  @NonNull
  public final TextView txtVuploddatauses;

  private AppUsageRecycleritemCircularImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgAppIcone, @NonNull LinearLayout llLinear2,
      @NonNull TextView txtAppName, @NonNull TextView txtVdowndatauses,
      @NonNull TextView txtVuploddatauses) {
    this.rootView = rootView;
    this.imgAppIcone = imgAppIcone;
    this.llLinear2 = llLinear2;
    this.txtAppName = txtAppName;
    this.txtVdowndatauses = txtVdowndatauses;
    this.txtVuploddatauses = txtVuploddatauses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUsageRecycleritemCircularImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the root is neither attached nor
    // given a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUsageRecycleritemCircularImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true the root is
    // attached by addView below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.app_usage_recycleritem_circular_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUsageRecycleritemCircularImgBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in a fixed order, and the first null ends the block, so when several views are
    // missing the message names only the earliest one, here the icon before the texts.
    missingId: {
      id = R.id.img_app_icone;
      // If the layout's img_app_icone is a plain ImageView and not a CircleImageView, this typed
      // assignment throws ClassCastException.
      CircleImageView imgAppIcone = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcone == null) {
        break missingId;
      }

      id = R.id.ll_linear2;
      LinearLayout llLinear2 = ViewBindings.findChildViewById(rootView, id);
      if (llLinear2 == null) {
        break missingId;
      }

      id = R.id.txt_app_name;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txt_vdowndatauses;
      TextView txtVdowndatauses = ViewBindings.findChildViewById(rootView, id);
      if (txtVdowndatauses == null) {
        break missingId;
      }

      id = R.id.txt_vuploddatauses;
      TextView txtVuploddatauses = ViewBindings.findChildViewById(rootView, id);
      if (txtVuploddatauses == null) {
        break missingId;
      }

      return new AppUsageRecycleritemCircularImgBinding((ConstraintLayout) rootView, imgAppIcone,
          llLinear2, txtAppName, txtVdowndatauses, txtVuploddatauses);
    }
    // Converts the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
