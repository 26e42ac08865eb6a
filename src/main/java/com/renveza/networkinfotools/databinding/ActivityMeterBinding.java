/*
 * Binds the views of the activity_meter layout, including a SpeedView gauge, to typed fields.
 * inflate builds the tree and passes its root to bind. bind looks up each child by ID in order,
 * stops with a NullPointerException naming the first missing ID, and otherwise passes all views to
 * the private constructor. getRoot and appRelMain both refer to the view handed to bind.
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
import com.github.anastr.speedviewlib.SpeedView;

public final class ActivityMeterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appMainLayout;

  @NonNull
  public final RelativeLayout appRelHeader;

  @NonNull
  public final RelativeLayout appRelMain;

  @NonNull
  public final TextView currentDbm;

  @NonNull
  public final TextView currentDbmTitle;

  @NonNull
  public final TextView currentDbmTxt;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as the SpeedView class from speedviewlib, so the gauge's own methods are usable without
   * a cast.
   */
  @NonNull
  public final SpeedView speedView;

  /**
   * Stores the views bind found; it is private, so every instance has all fields non-null.
   */
  private ActivityMeterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appMainLayout, @NonNull RelativeLayout appRelHeader,
      @NonNull RelativeLayout appRelMain, @NonNull TextView currentDbm,
      @NonNull TextView currentDbmTitle, @NonNull TextView currentDbmTxt,
      @NonNull ImageView imgBack, @NonNull SpeedView speedView) {
    this.rootView = rootView;
    this.appMainLayout = appMainLayout;
    this.appRelHeader = appRelHeader;
    this.appRelMain = appRelMain;
    this.currentDbm = currentDbm;
    this.currentDbmTitle = currentDbmTitle;
    this.currentDbmTxt = currentDbmTxt;
    this.imgBack = imgBack;
    this.speedView = speedView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; adding it to parent, when
    // requested, is done below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its ID can be reported.
    int id;
    // Falling out of this block only happens through a break, and id then names the lookup that
    // found nothing.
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

      // Not looked up: this is the root itself, and a non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout appRelMain = (RelativeLayout) rootView;

      id = R.id.current_dbm;
      TextView currentDbm = ViewBindings.findChildViewById(rootView, id);
      if (currentDbm == null) {
        break missingId;
      }

      id = R.id.current_dbm_title;
      TextView currentDbmTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentDbmTitle == null) {
        break missingId;
      }

      id = R.id.current_dbm_txt;
      TextView currentDbmTxt = ViewBindings.findChildViewById(rootView, id);
      if (currentDbmTxt == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The view with this ID must be a SpeedView; any other class throws ClassCastException when
      // assigned.
      id = R.id.speedView;
      SpeedView speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      return new ActivityMeterBinding((RelativeLayout) rootView, appMainLayout, appRelHeader,
          appRelMain, currentDbm, currentDbmTitle, currentDbmTxt, imgBack, speedView);
    }
    // Builds the message from the full resource name of the failed ID, for example a name ending
    // in id/speedView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
