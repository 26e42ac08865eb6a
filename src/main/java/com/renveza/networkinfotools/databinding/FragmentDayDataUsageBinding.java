/*
 * Gives typed access to sixteen views of the fragment_day_data_usage layout plus its FrameLayout
 * root. Either inflate overload builds the view tree and calls bind. bind fetches the sixteen
 * children by ID in a fixed order and stops at the first absent one to throw a
 * NullPointerException carrying its resource name. When all are found, bind passes them to the
 * private constructor. Because construction happens only after every lookup succeeds, no public
 * field of a returned binding is null, and callers can use the views without further checks.
 */
package com.renveza.networkinfotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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

public final class FragmentDayDataUsageBinding implements ViewBinding {
    /**
     * Top view of the inflated layout. Unlike the other fields it is not looked up: it is bind's
     * argument cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout DayScorelayout;

    /**
     * A HorizontalScrollView found by its own ID; bind does not check how it sits relative to
     * DaylineChartdata in the tree.
     */
    @NonNull
    public final HorizontalScrollView DaylineChart;

    /**
     * LineChart from the com.github.mikephil.charting library. The binding only locates it; its
     * data and styling are left to the code that uses the binding.
     */
    @NonNull
    public final LineChart DaylineChartdata;

    @NonNull
    public final LinearLayout Showdatalayout;

    @NonNull
    public final TextView TxtDayMobile;

    @NonNull
    public final TextView TxtDayMobileData;

    @NonNull
    public final TextView TxtDayProgressScoreDay;

    @NonNull
    public final TextView TxtDayWifi;

    @NonNull
    public final TextView TxtDayWifiData;

    @NonNull
    public final TextView TxtDownload;

    @NonNull
    public final TextView TxtDownloadDayData;

    @NonNull
    public final TextView TxtUploadDayData;

    /**
     * ColorfulRingProgressView from the com.timqi.sectorprogressview library, found the same way
     * as the platform widgets.
     */
    @NonNull
    public final ColorfulRingProgressView WeekProgressView;

    @NonNull
    public final LinearLayout layoutwifiMobile;

    @NonNull
    public final ProgressBar progressBarDay;

    @NonNull
    public final TextView txtUpload;

    private FragmentDayDataUsageBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout DayScorelayout,
            @NonNull HorizontalScrollView DaylineChart, @NonNull LineChart DaylineChartdata,
            @NonNull LinearLayout Showdatalayout, @NonNull TextView TxtDayMobile,
            @NonNull TextView TxtDayMobileData, @NonNull TextView TxtDayProgressScoreDay,
            @NonNull TextView TxtDayWifi, @NonNull TextView TxtDayWifiData,
            @NonNull TextView TxtDownload, @NonNull TextView TxtDownloadDayData,
            @NonNull TextView TxtUploadDayData, @NonNull ColorfulRingProgressView WeekProgressView,
            @NonNull LinearLayout layoutwifiMobile, @NonNull ProgressBar progressBarDay,
            @NonNull TextView txtUpload) {
        this.rootView = rootView;
        this.DayScorelayout = DayScorelayout;
        this.DaylineChart = DaylineChart;
        this.DaylineChartdata = DaylineChartdata;
        this.Showdatalayout = Showdatalayout;
        this.TxtDayMobile = TxtDayMobile;
        this.TxtDayMobileData = TxtDayMobileData;
        this.TxtDayProgressScoreDay = TxtDayProgressScoreDay;
        this.TxtDayWifi = TxtDayWifi;
        this.TxtDayWifiData = TxtDayWifiData;
        this.TxtDownload = TxtDownload;
        this.TxtDownloadDayData = TxtDownloadDayData;
        this.TxtUploadDayData = TxtUploadDayData;
        this.WeekProgressView = WeekProgressView;
        this.layoutwifiMobile = layoutwifiMobile;
        this.progressBarDay = progressBarDay;
        this.txtUpload = txtUpload;
    }

    /**
     * Returns FrameLayout rather than View, so callers can use FrameLayout methods on the root
     * without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDayDataUsageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching. The caller adds getRoot() to a container
        // itself, and the root's layout_ attributes get no LayoutParams until then.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDayDataUsageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given. The parent only supplies
        // LayoutParams, and the returned View stays the layout root that bind expects, not the
        // parent.
        View root = inflater.inflate(R.layout.fragment_day_data_usage, parent, false);
        // Requires a non-null parent when true; otherwise addView is called on null and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDayDataUsageBinding bind(@NonNull View rootView) {
        // Leaving the labelled block means a required view was not found; id holds its ID.
        int id;
        // The order of these lookups decides which ID a failure names: if both TxtDayWifi and
        // progressBarDay are missing, the message names TxtDayWifi because it is checked first.
        missingId: {
            id = R.id.DayScorelayout;
            // findChildViewById searches the views under rootView. Its result is cast to
            // LinearLayout here, so an ID attached to another widget type fails with
            // ClassCastException instead of reaching the missing-view path.
            LinearLayout DayScorelayout = ViewBindings.findChildViewById(rootView, id);
            if (DayScorelayout == null) {
                break missingId;
            }

            id = R.id.DaylineChart;
            HorizontalScrollView DaylineChart = ViewBindings.findChildViewById(rootView, id);
            if (DaylineChart == null) {
                break missingId;
            }

            id = R.id.DaylineChartdata;
            // Looked up from rootView by its own ID, like DaylineChart above, so it is found at
            // any depth under the root.
            LineChart DaylineChartdata = ViewBindings.findChildViewById(rootView, id);
            if (DaylineChartdata == null) {
                break missingId;
            }

            id = R.id.Showdatalayout;
            LinearLayout Showdatalayout = ViewBindings.findChildViewById(rootView, id);
            if (Showdatalayout == null) {
                break missingId;
            }

            id = R.id.TxtDayMobile;
            TextView TxtDayMobile = ViewBindings.findChildViewById(rootView, id);
            if (TxtDayMobile == null) {
                break missingId;
            }

            id = R.id.TxtDayMobileData;
            TextView TxtDayMobileData = ViewBindings.findChildViewById(rootView, id);
            if (TxtDayMobileData == null) {
                break missingId;
            }

            id = R.id.TxtDayProgressScoreDay;
            TextView TxtDayProgressScoreDay = ViewBindings.findChildViewById(rootView, id);
            if (TxtDayProgressScoreDay == null) {
                break missingId;
            }

            id = R.id.TxtDayWifi;
            TextView TxtDayWifi = ViewBindings.findChildViewById(rootView, id);
            if (TxtDayWifi == null) {
                break missingId;
            }

            id = R.id.TxtDayWifiData;
            TextView TxtDayWifiData = ViewBindings.findChildViewById(rootView, id);
            if (TxtDayWifiData == null) {
                break missingId;
            }

            id = R.id.TxtDownload;
            TextView TxtDownload = ViewBindings.findChildViewById(rootView, id);
            if (TxtDownload == null) {
                break missingId;
            }

            id = R.id.TxtDownloadDayData;
            TextView TxtDownloadDayData = ViewBindings.findChildViewById(rootView, id);
            if (TxtDownloadDayData == null) {
                break missingId;
            }

            id = R.id.TxtUploadDayData;
            TextView TxtUploadDayData = ViewBindings.findChildViewById(rootView, id);
            if (TxtUploadDayData == null) {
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

            id = R.id.progressBarDay;
            ProgressBar progressBarDay = ViewBindings.findChildViewById(rootView, id);
            if (progressBarDay == null) {
                break missingId;
            }

            id = R.id.txtUpload;
            TextView txtUpload = ViewBindings.findChildViewById(rootView, id);
            if (txtUpload == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all lookups succeed, and a root of
            // another type throws ClassCastException here.
            return new FragmentDayDataUsageBinding((FrameLayout) rootView, DayScorelayout,
                    DaylineChart, DaylineChartdata, Showdatalayout, TxtDayMobile, TxtDayMobileData,
                    TxtDayProgressScoreDay, TxtDayWifi, TxtDayWifiData, TxtDownload,
                    TxtDownloadDayData, TxtUploadDayData, WeekProgressView, layoutwifiMobile,
                    progressBarDay, txtUpload);
        }
        // getResourceName converts the int ID to package:type/entry form, so the exception message
        // names the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is built on this path; the NullPointerException reaches the caller of bind or
        // inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
