/*
 * Gives typed references to the views of the activity_app_usage_data layout, so callers need no
 * findViewById calls of their own. Either inflate overload inflates the layout and hands its root
 * to bind; bind can also be called directly on a root that is already inflated. bind looks up nine
 * descendant views in a fixed order. It then either builds a holder whose fields are all final, or
 * throws an exception naming the first id it could not find. getRoot returns the RelativeLayout at
 * the top of the tree.
 */
package com.renveza.networkinfotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renveza.networkinfotools.R;

public final class ActivityAppUsageDataBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to RelativeLayout, so a root of any other type throws
   * ClassCastException once all nine lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView RVAppDataUsages;

  @NonNull
  public final TextView TxtApp;

  @NonNull
  public final TextView TxtAppName;

  @NonNull
  public final TextView TxtdownloadAppUsageData;

  @NonNull
  public final TextView TxtuploadAppUsageData;

  @NonNull
  public final LinearLayout llLinear1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView txtAppDataUsage;

  /**
   * Private, so bind is the only caller. bind calls it only after every lookup returned a view,
   * which keeps every public field non-null.
   */
  private ActivityAppUsageDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView RVAppDataUsages, @NonNull TextView TxtApp,
      @NonNull TextView TxtAppName, @NonNull TextView TxtdownloadAppUsageData,
      @NonNull TextView TxtuploadAppUsageData, @NonNull LinearLayout llLinear1,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlBack,
      @NonNull TextView txtAppDataUsage) {
    this.rootView = rootView;
    this.RVAppDataUsages = RVAppDataUsages;
    this.TxtApp = TxtApp;
    this.TxtAppName = TxtAppName;
    this.TxtdownloadAppUsageData = TxtdownloadAppUsageData;
    this.TxtuploadAppUsageData = TxtuploadAppUsageData;
    this.llLinear1 = llLinear1;
    this.progressBar = progressBar;
    this.rlBack = rlBack;
    this.txtAppDataUsage = txtAppDataUsage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppUsageDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes are not applied and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUsageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true LayoutInflater
    // returns the parent instead of the inflated root, and bind needs the root. The parent only
    // supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_app_usage_data, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppUsageDataBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, and the throw below reads it.
    int id;
    // A failed lookup breaks out of this labeled block to the throw. Reaching the return means all
    // nine views were found. A view that has the id but the wrong type fails earlier, with
    // ClassCastException at its assignment.
    missingId: {
      id = R.id.RVAppDataUsages;
      RecyclerView RVAppDataUsages = ViewBindings.findChildViewById(rootView, id);
      if (RVAppDataUsages == null) {
        break missingId;
      }

      id = R.id.TxtApp;
      TextView TxtApp = ViewBindings.findChildViewById(rootView, id);
      if (TxtApp == null) {
        break missingId;
      }

      id = R.id.TxtAppName;
      TextView TxtAppName = ViewBindings.findChildViewById(rootView, id);
      if (TxtAppName == null) {
        break missingId;
      }

      id = R.id.TxtdownloadAppUsageData;
      TextView TxtdownloadAppUsageData = ViewBindings.findChildViewById(rootView, id);
      if (TxtdownloadAppUsageData == null) {
        break missingId;
      }

      id = R.id.TxtuploadAppUsageData;
      TextView TxtuploadAppUsageData = ViewBindings.findChildViewById(rootView, id);
      if (TxtuploadAppUsageData == null) {
        break missingId;
      }

      id = R.id.ll_linear1;
      LinearLayout llLinear1 = ViewBindings.findChildViewById(rootView, id);
      if (llLinear1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.txtAppDataUsage;
      TextView txtAppDataUsage = ViewBindings.findChildViewById(rootView, id);
      if (txtAppDataUsage == null) {
        break missingId;
      }

      // For example, if progressBar is missing, id equals R.id.progressBar at the break, the
      // rl_back and txtAppDataUsage lookups never run, and this line is not reached.
      return new ActivityAppUsageDataBinding((RelativeLayout) rootView, RVAppDataUsages, TxtApp,
          TxtAppName, TxtdownloadAppUsageData, TxtuploadAppUsageData, llLinear1, progressBar,
          rlBack, txtAppDataUsage);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
