/*
 * Binds the views of the app_usage_recycleritem layout to typed fields: an icon ImageView, a
 * LinearLayout and three TextViews under a ConstraintLayout root. Both inflate methods build the
 * view tree from the layout resource and pass it to bind. bind looks up each child by id and
 * either returns a new instance holding them or throws. The constructor is private, so bind is the
 * only way an instance is made, and all fields are final, so a binding keeps pointing at the same
 * views for its whole life.
 */
package com.renveza.networkinfotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renveza.networkinfotools.R;

public final class AppUsageRecycleritemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAppIcone;

  @NonNull
  public final LinearLayout llLinear2;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtVdowndatauses;

  @NonNull
  public final TextView txtVuploddatauses;

  private AppUsageRecycleritemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAppIcone, @NonNull LinearLayout llLinear2,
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
  public static AppUsageRecycleritemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left unattached and gets no layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUsageRecycleritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to give the root its layout parameters; attaching is fixed at
    // false and is done by addView below instead, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_usage_recycleritem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUsageRecycleritemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.img_app_icone;
      // findChildViewById is generic, so if a view with this id exists but is not an ImageView,
      // the assignment throws ClassCastException instead of reaching the null check.
      ImageView imgAppIcone = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // passed in is not a ConstraintLayout.
      return new AppUsageRecycleritemBinding((ConstraintLayout) rootView, imgAppIcone, llLinear2,
          txtAppName, txtVdowndatauses, txtVuploddatauses);
    }
    // Turns the int id into a readable name such as
    // "com.renveza.networkinfotools:id/txt_app_name" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
