/*
 * Binds the activity_speedometer layout, whose root is a ConstraintLayout, to sixteen typed public
 * fields: linear layouts, text views, a ProgressBar and the project's ShaderSeekArc. Instances
 * come from the inflate overloads or from bind on an existing hierarchy, and every path ends in
 * bind. bind looks up each child in a fixed order and either returns a complete binding or throws
 * NullPointerException naming the first id it did not find. Callers then read the public fields,
 * none of which is null on a returned binding.
 */
package com.renveza.networkinfotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renveza.networkinfotools.R;
import com.renveza.networkinfotools.speed.ShaderSeekArc;

public final class ActivitySpeedometerBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the other bindings here, because this layout's root is one;
   * getRoot returns the same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field holds the view found under the id of matching name. For example, this field holds
   * R.id.BtnLayout_Start_SpeedTest, and seekArc holds R.id.seek_arc.
   */
  @NonNull
  public final LinearLayout BtnLayoutStartSpeedTest;

  @NonNull
  public final LinearLayout BtnLocationLayout;

  @NonNull
  public final TextView BtnLocationText;

  @NonNull
  public final LinearLayout Showspeeddatalayout;

  @NonNull
  public final TextView TxtDownloadSpeedTest;

  @NonNull
  public final TextView TxtDownloaddataSpeedTest;

  @NonNull
  public final TextView TxtDownloaddataSpeedTestNu;

  @NonNull
  public final TextView TxtPingDataSpeedTest;

  @NonNull
  public final TextView TxtPingDataSpeedTestMs;

  @NonNull
  public final TextView TxtUploadDataSpeedTest;

  @NonNull
  public final TextView TxtUploadDataSpeedTestNo;

  @NonNull
  public final ProgressBar progressBarM;

  @NonNull
  public final ShaderSeekArc seekArc;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final TextView txtPingSpeedTest;

  @NonNull
  public final TextView txtUploadSpeedTest;

  /**
   * Called only by bind, after all sixteen lookups have succeeded, so each field is set exactly
   * once and then stays fixed.
   */
  private ActivitySpeedometerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout BtnLayoutStartSpeedTest, @NonNull LinearLayout BtnLocationLayout,
      @NonNull TextView BtnLocationText, @NonNull LinearLayout Showspeeddatalayout,
      @NonNull TextView TxtDownloadSpeedTest, @NonNull TextView TxtDownloaddataSpeedTest,
      @NonNull TextView TxtDownloaddataSpeedTestNu, @NonNull TextView TxtPingDataSpeedTest,
      @NonNull TextView TxtPingDataSpeedTestMs, @NonNull TextView TxtUploadDataSpeedTest,
      @NonNull TextView TxtUploadDataSpeedTestNo, @NonNull ProgressBar progressBarM,
      @NonNull ShaderSeekArc seekArc, @NonNull TextView startButton,
      @NonNull TextView txtPingSpeedTest, @NonNull TextView txtUploadSpeedTest) {
    this.rootView = rootView;
    this.BtnLayoutStartSpeedTest = BtnLayoutStartSpeedTest;
    this.BtnLocationLayout = BtnLocationLayout;
    this.BtnLocationText = BtnLocationText;
    this.Showspeeddatalayout = Showspeeddatalayout;
    this.TxtDownloadSpeedTest = TxtDownloadSpeedTest;
    this.TxtDownloaddataSpeedTest = TxtDownloaddataSpeedTest;
    this.TxtDownloaddataSpeedTestNu = TxtDownloaddataSpeedTestNu;
    this.TxtPingDataSpeedTest = TxtPingDataSpeedTest;
    this.TxtPingDataSpeedTestMs = TxtPingDataSpeedTestMs;
    this.TxtUploadDataSpeedTest = TxtUploadDataSpeedTest;
    this.TxtUploadDataSpeedTestNo = TxtUploadDataSpeedTestNo;
    this.progressBarM = progressBarM;
    this.seekArc = seekArc;
    this.startButton = startButton;
    this.txtPingSpeedTest = txtPingSpeedTest;
    this.txtUploadSpeedTest = txtUploadSpeedTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedometerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout parameters come only from its own
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is what gets returned. A true
    // attachToParent is handled by addView below and therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_speedometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedometerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.BtnLayout_Start_SpeedTest;
      // Lookups run in this order and stop at the first null, so the exception names only one
      // missing id even when several views are absent.
      LinearLayout BtnLayoutStartSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (BtnLayoutStartSpeedTest == null) {
        break missingId;
      }

      id = R.id.BtnLocationLayout;
      LinearLayout BtnLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (BtnLocationLayout == null) {
        break missingId;
      }

      id = R.id.BtnLocationText;
      TextView BtnLocationText = ViewBindings.findChildViewById(rootView, id);
      if (BtnLocationText == null) {
        break missingId;
      }

      id = R.id.Showspeeddatalayout;
      LinearLayout Showspeeddatalayout = ViewBindings.findChildViewById(rootView, id);
      if (Showspeeddatalayout == null) {
        break missingId;
      }

      id = R.id.TxtDownloadSpeedTest;
      TextView TxtDownloadSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (TxtDownloadSpeedTest == null) {
        break missingId;
      }

      id = R.id.TxtDownloaddataSpeedTest;
      TextView TxtDownloaddataSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (TxtDownloaddataSpeedTest == null) {
        break missingId;
      }

      id = R.id.TxtDownloaddataSpeedTestNu;
      TextView TxtDownloaddataSpeedTestNu = ViewBindings.findChildViewById(rootView, id);
      if (TxtDownloaddataSpeedTestNu == null) {
        break missingId;
      }

      id = R.id.TxtPingDataSpeedTest;
      TextView TxtPingDataSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (TxtPingDataSpeedTest == null) {
        break missingId;
      }

      id = R.id.TxtPingDataSpeedTestMs;
      TextView TxtPingDataSpeedTestMs = ViewBindings.findChildViewById(rootView, id);
      if (TxtPingDataSpeedTestMs == null) {
        break missingId;
      }

      id = R.id.TxtUploadDataSpeedTest;
      TextView TxtUploadDataSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (TxtUploadDataSpeedTest == null) {
        break missingId;
      }

      id = R.id.TxtUploadDataSpeedTestNo;
      TextView TxtUploadDataSpeedTestNo = ViewBindings.findChildViewById(rootView, id);
      if (TxtUploadDataSpeedTestNo == null) {
        break missingId;
      }

      id = R.id.progressBarM;
      ProgressBar progressBarM = ViewBindings.findChildViewById(rootView, id);
      if (progressBarM == null) {
        break missingId;
      }

      id = R.id.seek_arc;
      // The lookup result is cast to the declared type, so any view class other than ShaderSeekArc
      // under seek_arc fails here with ClassCastException rather than the named-id exception.
      ShaderSeekArc seekArc = ViewBindings.findChildViewById(rootView, id);
      if (seekArc == null) {
        break missingId;
      }

      id = R.id.startButton;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.txtPingSpeedTest;
      TextView txtPingSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (txtPingSpeedTest == null) {
        break missingId;
      }

      id = R.id.txtUploadSpeedTest;
      TextView txtUploadSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadSpeedTest == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost view to be a ConstraintLayout; unlike the
      // RelativeLayout screens, no child field refers to the root itself.
      return new ActivitySpeedometerBinding((ConstraintLayout) rootView, BtnLayoutStartSpeedTest,
          BtnLocationLayout, BtnLocationText, Showspeeddatalayout, TxtDownloadSpeedTest,
          TxtDownloaddataSpeedTest, TxtDownloaddataSpeedTestNu, TxtPingDataSpeedTest,
          TxtPingDataSpeedTestMs, TxtUploadDataSpeedTest, TxtUploadDataSpeedTestNo, progressBarM,
          seekArc, startButton, txtPingSpeedTest, txtUploadSpeedTest);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // returned null. getResourceName expands it to the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
