/*
 * Gives typed access to fifteen views of the fragment_week_data_usage layout plus its FrameLayout
 * root. Either inflate overload builds the view tree and passes its top view to bind. bind looks
 * up every child by ID in a set order and throws a NullPointerException naming the first one it
 * cannot find. Only when all lookups succeed does it call the private constructor, so every public
 * field of a returned binding is non-null and stays fixed.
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

public final class FragmentWeekDataUsageBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, taken from bind's argument cast to FrameLayout rather than
     * looked up; getRoot returns it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout ScoreWeekLayout;

    @NonNull
    public final LinearLayout Showdatalayout;

    @NonNull
    public final TextView TxtDownload;

    @NonNull
    public final TextView TxtDownloaddata;

    @NonNull
    public final TextView TxtUploadData;

    @NonNull
    public final TextView TxtWeekMobile;

    @NonNull
    public final TextView TxtWeekMobileData;

    @NonNull
    public final TextView TxtWeekProgressScoreDay;

    @NonNull
    public final TextView TxtWeekWifi;

    @NonNull
    public final TextView TxtWeekWifiData;

    /**
     * LineChart from the com.github.mikephil.charting library, located by ID only; chart data and
     * styling are set elsewhere.
     */
    @NonNull
    public final LineChart WeekLineChart;

    /**
     * ColorfulRingProgressView from the com.timqi.sectorprogressview library, found like the
     * platform widgets.
     */
    @NonNull
    public final ColorfulRingProgressView WeekProgressView;

    @NonNull
    public final LinearLayout layoutwifiMobile;

    @NonNull
    public final ProgressBar progressBarWeek;

    @NonNull
    public final TextView txtUpload;

    private FragmentWeekDataUsageBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout ScoreWeekLayout, @NonNull LinearLayout Showdatalayout,
            @NonNull TextView TxtDownload, @NonNull TextView TxtDownloaddata,
            @NonNull TextView TxtUploadData, @NonNull TextView TxtWeekMobile,
            @NonNull TextView TxtWeekMobileData, @NonNull TextView TxtWeekProgressScoreDay,
            @NonNull TextView TxtWeekWifi, @NonNull TextView TxtWeekWifiData,
            @NonNull LineChart WeekLineChart, @NonNull ColorfulRingProgressView WeekProgressView,
            @NonNull LinearLayout layoutwifiMobile, @NonNull ProgressBar progressBarWeek,
            @NonNull TextView txtUpload) {
        this.rootView = rootView;
        this.ScoreWeekLayout = ScoreWeekLayout;
        this.Showdatalayout = Showdatalayout;
        this.TxtDownload = TxtDownload;
        this.TxtDownloaddata = TxtDownloaddata;
        this.TxtUploadData = TxtUploadData;
        this.TxtWeekMobile = TxtWeekMobile;
        this.TxtWeekMobileData = TxtWeekMobileData;
        this.TxtWeekProgressScoreDay = TxtWeekProgressScoreDay;
        this.TxtWeekWifi = TxtWeekWifi;
        this.TxtWeekWifiData = TxtWeekWifiData;
        this.WeekLineChart = WeekLineChart;
        this.WeekProgressView = WeekProgressView;
        this.layoutwifiMobile = layoutwifiMobile;
        this.progressBarWeek = progressBarWeek;
        this.txtUpload = txtUpload;
    }

    /**
     * Returns FrameLayout instead of View, so the root needs no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWeekDataUsageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the root's layout_ attributes get no LayoutParams
        // until the caller places getRoot() in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWeekDataUsageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A supplied parent only provides LayoutParams, because attachToRoot is false. The return
        // value is the layout root that bind expects, not the parent.
        View root = inflater.inflate(R.layout.fragment_week_data_usage, parent, false);
        // parent must be non-null when this is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWeekDataUsageBinding bind(@NonNull View rootView) {
        // Leaving the labelled block means a required view was not found; id holds its ID.
        int id;
        // Checks run in this order and the first absent view ends them: if both TxtWeekMobile and
        // WeekLineChart are missing, the message names TxtWeekMobile.
        missingId: {
            id = R.id.ScoreWeekLayout;
            // findChildViewById searches under rootView. Assigning its result to a LinearLayout
            // throws ClassCastException if the ID belongs to a different widget type.
            LinearLayout ScoreWeekLayout = ViewBindings.findChildViewById(rootView, id);
            if (ScoreWeekLayout == null) {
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

            id = R.id.TxtUploadData;
            TextView TxtUploadData = ViewBindings.findChildViewById(rootView, id);
            if (TxtUploadData == null) {
                break missingId;
            }

            id = R.id.TxtWeekMobile;
            TextView TxtWeekMobile = ViewBindings.findChildViewById(rootView, id);
            if (TxtWeekMobile == null) {
                break missingId;
            }

            id = R.id.TxtWeekMobileData;
            TextView TxtWeekMobileData = ViewBindings.findChildViewById(rootView, id);
            if (TxtWeekMobileData == null) {
                break missingId;
            }

            id = R.id.TxtWeekProgressScoreDay;
            TextView TxtWeekProgressScoreDay = ViewBindings.findChildViewById(rootView, id);
            if (TxtWeekProgressScoreDay == null) {
                break missingId;
            }

            id = R.id.TxtWeekWifi;
            TextView TxtWeekWifi = ViewBindings.findChildViewById(rootView, id);
            if (TxtWeekWifi == null) {
                break missingId;
            }

            id = R.id.TxtWeekWifiData;
            TextView TxtWeekWifiData = ViewBindings.findChildViewById(rootView, id);
            if (TxtWeekWifiData == null) {
                break missingId;
            }

            id = R.id.WeekLineChart;
            LineChart WeekLineChart = ViewBindings.findChildViewById(rootView, id);
            if (WeekLineChart == null) {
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

            // Found at any depth under the root, so the ProgressBar may sit inside one of the
            // nested layouts.
            id = R.id.progressBarWeek;
            ProgressBar progressBarWeek = ViewBindings.findChildViewById(rootView, id);
            if (progressBarWeek == null) {
                break missingId;
            }

            id = R.id.txtUpload;
            TextView txtUpload = ViewBindings.findChildViewById(rootView, id);
            if (txtUpload == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after every lookup has succeeded, and any other
            // root type throws ClassCastException here.
            return new FragmentWeekDataUsageBinding((FrameLayout) rootView, ScoreWeekLayout,
                    Showdatalayout, TxtDownload, TxtDownloaddata, TxtUploadData, TxtWeekMobile,
                    TxtWeekMobileData, TxtWeekProgressScoreDay, TxtWeekWifi, TxtWeekWifiData,
                    WeekLineChart, WeekProgressView, layoutwifiMobile, progressBarWeek, txtUpload);
        }
        // getResourceName converts the int ID to package:type/entry form, so the message names the
        // missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
