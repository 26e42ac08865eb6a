/*
 * Wraps the activity_datausage layout as typed fields: three TextViews, a FrameLayout, an
 * ImageView and RelativeLayouts. inflate builds the view tree and passes its root to bind, which
 * finds seven views by id and reuses the root for drawerLayoutDataUsage. A missing id stops bind
 * with a NullPointerException naming that id, so callers never see a holder with null fields.
 * getRoot returns the root RelativeLayout.
 */
package com.renveza.networkinfotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renveza.networkinfotools.R;

public final class ActivityDatausageBinding implements ViewBinding {
  /**
   * bind sets this from the view it receives, cast to RelativeLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout DataUsagecontainer;

  @NonNull
  public final TextView TxtDayDataUsage;

  @NonNull
  public final TextView TxtMonthDataUsage;

  @NonNull
  public final TextView TxtWeekDataUsage;

  /**
   * Holds the same object as rootView, because bind assigns the root to it directly instead of
   * searching.
   */
  @NonNull
  public final RelativeLayout drawerLayoutDataUsage;

  @NonNull
  public final ImageView imgCal;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Called only by bind, after all seven lookups have returned views.
   */
  private ActivityDatausageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout DataUsagecontainer, @NonNull TextView TxtDayDataUsage,
      @NonNull TextView TxtMonthDataUsage, @NonNull TextView TxtWeekDataUsage,
      @NonNull RelativeLayout drawerLayoutDataUsage, @NonNull ImageView imgCal,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.DataUsagecontainer = DataUsagecontainer;
    this.TxtDayDataUsage = TxtDayDataUsage;
    this.TxtMonthDataUsage = TxtMonthDataUsage;
    this.TxtWeekDataUsage = TxtWeekDataUsage;
    this.drawerLayoutDataUsage = drawerLayoutDataUsage;
    this.imgCal = imgCal;
    this.rlBack = rlBack;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatausageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatausageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root even when a parent is given.
    // The parent is used only for LayoutParams.
    View root = inflater.inflate(R.layout.activity_datausage, parent, false);
    // parent must not be null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatausageBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the throw can name the one that failed.
    int id;
    // A null lookup breaks to the throw below. Falling through to the return means every required
    // view exists.
    missingId: {
      id = R.id.DataUsagecontainer;
      FrameLayout DataUsagecontainer = ViewBindings.findChildViewById(rootView, id);
      if (DataUsagecontainer == null) {
        break missingId;
      }

      id = R.id.TxtDayDataUsage;
      TextView TxtDayDataUsage = ViewBindings.findChildViewById(rootView, id);
      if (TxtDayDataUsage == null) {
        break missingId;
      }

      id = R.id.TxtMonthDataUsage;
      TextView TxtMonthDataUsage = ViewBindings.findChildViewById(rootView, id);
      if (TxtMonthDataUsage == null) {
        break missingId;
      }

      id = R.id.TxtWeekDataUsage;
      TextView TxtWeekDataUsage = ViewBindings.findChildViewById(rootView, id);
      if (TxtWeekDataUsage == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, which skips the view itself, so it is
      // cast directly. id is not updated, since this step cannot fail with a null result.
      RelativeLayout drawerLayoutDataUsage = (RelativeLayout) rootView;

      id = R.id.imgCal;
      ImageView imgCal = ViewBindings.findChildViewById(rootView, id);
      if (imgCal == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. For example, if imgCal were missing,
      // rl_back and title_rl would never be searched.
      return new ActivityDatausageBinding((RelativeLayout) rootView, DataUsagecontainer,
          TxtDayDataUsage, TxtMonthDataUsage, TxtWeekDataUsage, drawerLayoutDataUsage, imgCal,
          rlBack, titleRl);
    }
    // getResourceName maps the numeric id back to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
