/*
 * Gives typed, final references to the views of the activity_total_data_usage layout, so a screen
 * can reach them without its own lookups. Either inflate overload builds the layout and passes its
 * root to bind, and bind can also be called on a root inflated elsewhere. bind looks up eighteen
 * descendants by id in a fixed order and treats the root itself as the RelativeLayout Totalcon. It
 * builds the object only after every lookup has succeeded. Any missing view stops the chain and
 * ends in a NullPointerException naming that id, so a constructed binding never holds a null
 * field.
 */
package com.renveza.networkinfotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renveza.networkinfotools.R;
import com.github.mikephil.charting.charts.LineChart;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

/**
 * A view binding class for the layout activity_total_data_usage.xml.
 * Provides direct reference to views and eliminates the need for findViewById().
 */
public final class ActivityTotalDataUsageBinding implements ViewBinding {

    /**
     * The root passed to bind and returned by getRoot; bind passes the same object for Totalcon,
     * so rootView and Totalcon always refer to one view.
     */
    private final RelativeLayout rootView;
    /**
     * Set once in the constructor; like every public view field here it is non-null after a
     * successful bind, so callers need no null checks before using it.
     */
    public final LinearLayout BtnLayoutTotalDataAppUsage;
    public final LinearLayout DayScorelayout;
    public final LinearLayout Showdatalayout;
    /**
     * The LineChart from the com.github.mikephil.charting library, found under
     * R.id.TotalDatalineChartdata; because the assignment in bind casts the found view, a view of
     * another class under that id throws ClassCastException there.
     */
    public final LineChart TotalDatalineChartdata;
    /**
     * Not looked up by id: it is the root view itself, cast to RelativeLayout in bind.
     */
    public final RelativeLayout Totalcon;
    public final TextView TxtDayMobile;
    public final TextView TxtDayWifi;
    public final TextView TxtDownload;
    public final TextView TxtDownloadTotalData;
    public final TextView TxtTotalMobileData;
    public final TextView TxtTotalWifiData;
    public final TextView TxtUploadTotalData;
    public final TextView TxtWeekProgressScore;
    /**
     * A ColorfulRingProgressView from the com.timqi.sectorprogressview library, found like the
     * other views under R.id.WeekProgressViewTotal.
     */
    public final ColorfulRingProgressView WeekProgressViewTotal;
    public final LinearLayout layoutwifiMobile;
    public final RelativeLayout rlBack;
    public final TextView txtAppTotalDataUsage;
    public final TextView txtUpload;
    /**
     * Found under R.id.viewTxt_1; the field name differs from the id name by the dropped
     * underscore.
     */
    public final TextView viewTxt1;

    /**
     * Private, so instances come only from bind, including through inflate; it only stores the
     * references and checks nothing, relying on bind having rejected every null.
     */
    private ActivityTotalDataUsageBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout BtnLayoutTotalDataAppUsage,
            @NonNull LinearLayout DayScorelayout,
            @NonNull LinearLayout Showdatalayout,
            @NonNull LineChart TotalDatalineChartdata,
            @NonNull RelativeLayout Totalcon,
            @NonNull TextView TxtDayMobile,
            @NonNull TextView TxtDayWifi,
            @NonNull TextView TxtDownload,
            @NonNull TextView TxtDownloadTotalData,
            @NonNull TextView TxtTotalMobileData,
            @NonNull TextView TxtTotalWifiData,
            @NonNull TextView TxtUploadTotalData,
            @NonNull TextView TxtWeekProgressScore,
            @NonNull ColorfulRingProgressView WeekProgressViewTotal,
            @NonNull LinearLayout layoutwifiMobile,
            @NonNull RelativeLayout rlBack,
            @NonNull TextView txtAppTotalDataUsage,
            @NonNull TextView txtUpload,
            @NonNull TextView viewTxt1) {
        this.rootView = rootView;
        this.BtnLayoutTotalDataAppUsage = BtnLayoutTotalDataAppUsage;
        this.DayScorelayout = DayScorelayout;
        this.Showdatalayout = Showdatalayout;
        this.TotalDatalineChartdata = TotalDatalineChartdata;
        this.Totalcon = Totalcon;
        this.TxtDayMobile = TxtDayMobile;
        this.TxtDayWifi = TxtDayWifi;
        this.TxtDownload = TxtDownload;
        this.TxtDownloadTotalData = TxtDownloadTotalData;
        this.TxtTotalMobileData = TxtTotalMobileData;
        this.TxtTotalWifiData = TxtTotalWifiData;
        this.TxtUploadTotalData = TxtUploadTotalData;
        this.TxtWeekProgressScore = TxtWeekProgressScore;
        this.WeekProgressViewTotal = WeekProgressViewTotal;
        this.layoutwifiMobile = layoutwifiMobile;
        this.rlBack = rlBack;
        this.txtAppTotalDataUsage = txtAppTotalDataUsage;
        this.txtUpload = txtUpload;
        this.viewTxt1 = viewTxt1;
    }

    /**
     * Typed as RelativeLayout rather than View because bind casts the root to that class before
     * constructing.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no LayoutParams from a parent
     * until something adds it.
     */
    @NonNull
    public static ActivityTotalDataUsageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTotalDataUsageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // Inflates with attachToRoot false even when attachment is asked for; parent is still
        // passed so the root's layout attributes produce LayoutParams for that parent type, and
        // the adding is done by hand below.
        View root = inflater.inflate(R.layout.activity_total_data_usage, parent, false);
        // When attachToRoot is true, parent must be non-null or addView throws a
        // NullPointerException; the root is attached before bind runs, so it stays in parent even
        // if bind then throws.
        if (attachToRoot) {
            parent.addView(root);
        }
        // Binds the inflated root, never the parent, so getRoot gives the layout's own top view
        // whether or not it was attached.
        return bind(root);
    }

    /**
     * Each lookup goes through ViewBindings.findChildViewById, which searches the descendants of
     * view, and each is nested inside the success of the one before it.
     */
    @NonNull
    public static ActivityTotalDataUsageBinding bind(@NonNull View view) {
        // id always holds the id of the lookup in progress, so when a lookup fails the throw at
        // the end reports exactly that view.
        int id = R.id.BtnLayoutTotalDataAppUsage;
        LinearLayout BtnLayoutTotalDataAppUsage = ViewBindings.findChildViewById(view, id);
        if (BtnLayoutTotalDataAppUsage != null) {
            id = R.id.DayScorelayout;
            LinearLayout DayScorelayout = ViewBindings.findChildViewById(view, id);
            if (DayScorelayout != null) {
                id = R.id.Showdatalayout;
                LinearLayout Showdatalayout = ViewBindings.findChildViewById(view, id);
                if (Showdatalayout != null) {
                    id = R.id.TotalDatalineChartdata;
                    LineChart TotalDatalineChartdata = ViewBindings.findChildViewById(view, id);
                    if (TotalDatalineChartdata != null) {
                        // The root itself is cast, not searched for, and id is not updated here; a
                        // root that is not a RelativeLayout throws ClassCastException rather than
                        // the missing-view error.
                        RelativeLayout Totalcon = (RelativeLayout) view;
                        id = R.id.TxtDayMobile;
                        TextView TxtDayMobile = ViewBindings.findChildViewById(view, id);
                        if (TxtDayMobile != null) {
                            id = R.id.TxtDayWifi;
                            TextView TxtDayWifi = ViewBindings.findChildViewById(view, id);
                            if (TxtDayWifi != null) {
                                id = R.id.TxtDownload;
                                TextView TxtDownload = ViewBindings.findChildViewById(view, id);
                                if (TxtDownload != null) {
                                    id = R.id.TxtDownloadTotalData;
                                    TextView TxtDownloadTotalData = ViewBindings.findChildViewById(view, id);
                                    if (TxtDownloadTotalData != null) {
                                        id = R.id.TxtTotalMobileData;
                                        TextView TxtTotalMobileData = ViewBindings.findChildViewById(view, id);
                                        if (TxtTotalMobileData != null) {
                                            id = R.id.TxtTotalWifiData;
                                            TextView TxtTotalWifiData = ViewBindings.findChildViewById(view, id);
                                            if (TxtTotalWifiData != null) {
                                                id = R.id.TxtUploadTotalData;
                                                TextView TxtUploadTotalData = ViewBindings.findChildViewById(view, id);
                                                if (TxtUploadTotalData != null) {
                                                    id = R.id.TxtWeekProgressScore;
                                                    TextView TxtWeekProgressScore = ViewBindings.findChildViewById(view, id);
                                                    if (TxtWeekProgressScore != null) {
                                                        id = R.id.WeekProgressViewTotal;
                                                        ColorfulRingProgressView WeekProgressViewTotal = ViewBindings.findChildViewById(view, id);
                                                        if (WeekProgressViewTotal != null) {
                                                            id = R.id.layoutwifiMobile;
                                                            LinearLayout layoutwifiMobile = ViewBindings.findChildViewById(view, id);
                                                            if (layoutwifiMobile != null) {
                                                                id = R.id.rlBack;
                                                                RelativeLayout rlBack = ViewBindings.findChildViewById(view, id);
                                                                if (rlBack != null) {
                                                                    id = R.id.txtAppTotalDataUsage;
                                                                    TextView txtAppTotalDataUsage = ViewBindings.findChildViewById(view, id);
                                                                    if (txtAppTotalDataUsage != null) {
                                                                        id = R.id.txtUpload;
                                                                        TextView txtUpload = ViewBindings.findChildViewById(view, id);
                                                                        if (txtUpload != null) {
                                                                            id = R.id.viewTxt_1;
                                                                            TextView viewTxt1 = ViewBindings.findChildViewById(view, id);
                                                                            if (viewTxt1 != null) {
                                                                                // Totalcon is passed twice, once as rootView and
                                                                                // once as the Totalcon field, since both stand for
                                                                                // the root.
                                                                                return new ActivityTotalDataUsageBinding(Totalcon,
                                                                                        BtnLayoutTotalDataAppUsage,
                                                                                        DayScorelayout,
                                                                                        Showdatalayout,
                                                                                        TotalDatalineChartdata,
                                                                                        Totalcon,
                                                                                        TxtDayMobile,
                                                                                        TxtDayWifi,
                                                                                        TxtDownload,
                                                                                        TxtDownloadTotalData,
                                                                                        TxtTotalMobileData,
                                                                                        TxtTotalWifiData,
                                                                                        TxtUploadTotalData,
                                                                                        TxtWeekProgressScore,
                                                                                        WeekProgressViewTotal,
                                                                                        layoutwifiMobile,
                                                                                        rlBack,
                                                                                        txtAppTotalDataUsage,
                                                                                        txtUpload,
                                                                                        viewTxt1);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. Example: if the layout lacked TxtDayWifi,
        // TxtDayMobile succeeds, id becomes R.id.TxtDayWifi, that lookup returns null, every
        // enclosing if falls through, and the message reads Missing required view with ID:
        // followed by the resource name in package:id/TxtDayWifi form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
