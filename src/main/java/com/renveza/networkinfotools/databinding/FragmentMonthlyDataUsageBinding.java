/*
 * Gives typed access to fifteen views of the fragment_monthly_data_usage layout, including a
 * LineChart, a ColorfulRingProgressView and a ProgressBar, plus its FrameLayout root. Both inflate
 * overloads produce the view tree and pass its top view to bind. bind finds each child by ID in a
 * fixed order and throws a NullPointerException with the first missing view's resource name.
 * Otherwise it passes all of them to the private constructor. A returned binding therefore never
 * holds a null view, and its fields stay fixed for its lifetime.
 */
package com.renveza.networkinfotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renveza.networkinfotools.R;
import com.github.mikephil.charting.charts.LineChart;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

public final class FragmentMonthlyDataUsageBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, taken from bind's argument rather than found by ID; getRoot
     * returns it.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * LineChart from the com.github.mikephil.charting library. The binding only locates it;
     * filling it with data is left to the code using the binding.
     */
    @NonNull
    public final LineChart MonthLineChart;

    @NonNull
    public final LinearLayout ScoreMonthLayout;

    @NonNull
    public final LinearLayout Showdatalayout;

    @NonNull
    public final TextView TxtDownload;

    @NonNull
    public final TextView TxtDownloaddata;

    @NonNull
    public final TextView TxtMonthMobile;

    @NonNull
    public final TextView TxtMonthMobileData;

    @NonNull
    public final TextView TxtMonthWifi;

    @NonNull
    public final TextView TxtMonthWifiData;

    @NonNull
    public final TextView TxtMothProgressScoreDay;

    @NonNull
    public final TextView TxtUploadData;

    /**
     * ColorfulRingProgressView from the com.timqi.sectorprogressview library, looked up the same
     * way as the platform widgets.
     */
    @NonNull
    public final ColorfulRingProgressView WeekProgressView;

    @NonNull
    public final LinearLayout layoutwifiMobile;

    @NonNull
    public final ProgressBar progressBarMonth;

    @NonNull
    public final TextView txtUpload;

    /**
     * Private, so bind is the only caller, and it passes arguments only after each has been
     * checked for null.
     */
    private FragmentMonthlyDataUsageBinding(@NonNull FrameLayout rootView,
            @NonNull LineChart MonthLineChart, @NonNull LinearLayout ScoreMonthLayout,
            @NonNull LinearLayout Showdatalayout, @NonNull TextView TxtDownload,
            @NonNull TextView TxtDownloaddata, @NonNull TextView TxtMonthMobile,
            @NonNull TextView TxtMonthMobileData, @NonNull TextView TxtMonthWifi,
            @NonNull TextView TxtMonthWifiData, @NonNull TextView TxtMothProgressScoreDay,
            @NonNull TextView TxtUploadData, @NonNull ColorfulRingProgressView WeekProgressView,
            @NonNull LinearLayout layoutwifiMobile, @NonNull ProgressBar progressBarMonth,
            @NonNull TextView txtUpload) {
        this.rootView = rootView;
        this.MonthLineChart = MonthLineChart;
        this.ScoreMonthLayout = ScoreMonthLayout;
        this.Showdatalayout = Showdatalayout;
        this.TxtDownload = TxtDownload;
        this.TxtDownloaddata = TxtDownloaddata;
        this.TxtMonthMobile = TxtMonthMobile;
        this.TxtMonthMobileData = TxtMonthMobileData;
        this.TxtMonthWifi = TxtMonthWifi;
        this.TxtMonthWifiData = TxtMonthWifiData;
        this.TxtMothProgressScoreDay = TxtMothProgressScoreDay;
        this.TxtUploadData = TxtUploadData;
        this.WeekProgressView = WeekProgressView;
        this.layoutwifiMobile = layoutwifiMobile;
        this.progressBarMonth = progressBarMonth;
        this.txtUpload = txtUpload;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, so callers need no cast to use the root.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMonthlyDataUsageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes produce no LayoutParams; the
        // caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMonthlyDataUsageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a given parent only supplies LayoutParams, and the call returns
        // the layout root rather than the parent, which is what bind requires.
        View root = inflater.inflate(R.layout.fragment_monthly_data_usage, parent, false);
        // A true flag needs a non-null parent; with a null parent, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMonthlyDataUsageBinding bind(@NonNull View rootView) {
        // Leaving the labelled block means a required view was not found; id holds its ID.
        int id;
        // Only the first absent view is reported: if both TxtMonthWifi and txtUpload are missing,
        // the message names TxtMonthWifi, because it is checked earlier.
        missingId: {
            id = R.id.MonthLineChart;
            // The result is cast to LineChart on assignment, so an ID bound to a different widget
            // class throws ClassCastException here instead of taking the missing-view path.
            LineChart MonthLineChart = ViewBindings.findChildViewById(rootView, id);
            if (MonthLineChart == null) {
                break missingId;
            }

            id = R.id.ScoreMonthLayout;
            LinearLayout ScoreMonthLayout = ViewBindings.findChildViewById(rootView, id);
            if (ScoreMonthLayout == null) {
                break missingId;
            }

            id = R.id.Showdatalayout;
            LinearLayout Showdatalayout = ViewBindings.findChildViewById(rootView, id);
            if (Showdatalayout == null) {
                break missingId;
            }

            id = R.id.TxtDownload;
            TextView TxtDownload = ViewBindings.findChildViewById(rootView, id);
            if (TxtDownload == null) {
                break missingId;
            }

            id = R.id.TxtDownloaddata;
            TextView TxtDownloaddata = ViewBindings.findChildViewById(rootView, id);
            if (TxtDownloaddata == null) {
                break missingId;
            }

            id = R.id.TxtMonthMobile;
            TextView TxtMonthMobile = ViewBindings.findChildViewById(rootView, id);
            if (TxtMonthMobile == null) {
                break missingId;
            }

            id = R.id.TxtMonthMobileData;
            TextView TxtMonthMobileData = ViewBindings.findChildViewById(rootView, id);
            if (TxtMonthMobileData == null) {
                break missingId;
            }

            id = R.id.TxtMonthWifi;
            TextView TxtMonthWifi = ViewBindings.findChildViewById(rootView, id);
            if (TxtMonthWifi == null) {
                break missingId;
            }

            id = R.id.TxtMonthWifiData;
            TextView TxtMonthWifiData = ViewBindings.findChildViewById(rootView, id);
            if (TxtMonthWifiData == null) {
                break missingId;
            }

            id = R.id.TxtMothProgressScoreDay;
            TextView TxtMothProgressScoreDay = ViewBindings.findChildViewById(rootView, id);
            if (TxtMothProgressScoreDay == null) {
                break missingId;
            }

            id = R.id.TxtUploadData;
            TextView TxtUploadData = ViewBindings.findChildViewById(rootView, id);
            if (TxtUploadData == null) {
                break missingId;
            }

            id = R.id.WeekProgressView;
            ColorfulRingProgressView WeekProgressView = ViewBindings.findChildViewById(rootView, id);
            if (WeekProgressView == null) {
                break missingId;
            }

            id = R.id.layoutwifiMobile;
            LinearLayout layoutwifiMobile = ViewBindings.findChildViewById(rootView, id);
            if (layoutwifiMobile == null) {
                break missingId;
            }

            // Searches under rootView at any depth, so the ProgressBar can be nested inside any of
            // the layouts above.
            id = R.id.progressBarMonth;
            ProgressBar progressBarMonth = ViewBindings.findChildViewById(rootView, id);
            if (progressBarMonth == null) {
                break missingId;
            }

            id = R.id.txtUpload;
            TextView txtUpload = ViewBindings.findChildViewById(rootView, id);
            if (txtUpload == null) {
                break missingId;
            }

            // The cast of the root to FrameLayout happens only here, after all lookups, and throws
            // ClassCastException for any other root type.
            return new FragmentMonthlyDataUsageBinding((FrameLayout) rootView, MonthLineChart,
                    ScoreMonthLayout, Showdatalayout, TxtDownload, TxtDownloaddata, TxtMonthMobile,
                    TxtMonthMobileData, TxtMonthWifi, TxtMonthWifiData, TxtMothProgressScoreDay,
                    TxtUploadData, WeekProgressView, layoutwifiMobile, progressBarMonth, txtUpload);
        }
        // getResourceName turns the int ID into package:type/entry form for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
