/*
 * Drives the data usage screens under Robolectric, with network statistics supplied through
 * FakeNetworkStats. It covers the day, week and month tabs, the date range calendar, the totals
 * screen for a range and the per-app list. Each test installs FakeNetworkStats on the activity's
 * base context before setup, so the first load already sees the added records. It then idles the
 * main looper or waits until results are drawn. Totals are checked as formatted sizes and as a
 * Wi-Fi share, for example 3 GB of Wi-Fi out of 4 GB gives 75%. The last test checks the Interval
 * ranges and size formatting directly.
 */
package com.renveza.networkinfotools.internetSpeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.github.mikephil.charting.charts.LineChart;
import com.renveza.networkinfotools.FakeNetworkStats;
import com.renveza.networkinfotools.R;
import com.renveza.networkinfotools.activity.AppUsageDataActivity;
import com.renveza.networkinfotools.activity.TotalDataUsage;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

import me.ibrahimsn.library.Interval;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FakeNetworkStats.ShadowManager.class, FakeNetworkStats.ShadowStats.class})
public class DataUsageTest {
    // 2^30 bytes, the unit getSize prints as GB, so 2 * GB reads "2.00 GB".
    private static final long GB = 1L << 30;
    // Taken once per test; records stamped now - 1000 fall inside today and inside the one-day and
    // two-day ranges used below.
    private final long now = System.currentTimeMillis();

    // Kept from the last start call so a test can move the same activity through its lifecycle
    // afterwards.
    private ActivityController<? extends Activity> controller;

    /** Builds the activity with the statistics service published: 3 GB of Wi-Fi and 1 GB of mobile today. */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        return start(type, intent, true);
    }

    // With wifi false only the 1 GB mobile record is added. Records go in after install and before
    // setup creates and resumes the activity, so the first load sees them.
    private <T extends Activity> T start(Class<T> type, Intent intent, boolean wifi) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        this.controller = controller;
        FakeNetworkStats.install(controller.get().getBaseContext());
        if (wifi) {
            FakeNetworkStats.add(ConnectivityManager.TYPE_WIFI, -1, now - 1000, 2 * GB, GB);
        }
        FakeNetworkStats.add(ConnectivityManager.TYPE_MOBILE, -1, now - 1000, GB, 0);
        T activity = controller.setup().get();
        // Two seconds of looper time lets delayed posts run, so the drawn values are in place when
        // the activity is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // The calendar's second child is taken as the day grid. Matching the whole label keeps day 1
    // from matching 10 or 12, and a missing day fails the test by name.
    private static View day(DateRangeCalendarView calendar, int day) {
        ViewGroup grid = (ViewGroup) calendar.getChildAt(1);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (String.valueOf(day).equals(((TextView) grid.getChildAt(i)).getText().toString())) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no day " + day);
    }

    @Test
    public void tabsChartWifiAndMobileUsage() {
        DataUsageActivity activity = start(DataUsageActivity.class, null);
        assertEquals("3.00 GB", text(activity, R.id.TxtDownloadDayData));
        assertEquals("1.00 GB", text(activity, R.id.TxtUploadDayData));
        // 75% is the Wi-Fi share of today's 4 GB: 3 GB / (3 GB + 1 GB).
        assertEquals("75%", text(activity, R.id.TxtDayProgressScoreDay));
        assertEquals(75f, ((ColorfulRingProgressView) activity.findViewById(R.id.WeekProgressView)).getPercent(), 0f);

        // Cleared after the day tab has loaded, so the check at the end covers only the week and
        // month loads.
        FakeNetworkStats.queriedOnMainThread = false; // the day tab's queries do
        activity.findViewById(R.id.TxtWeekDataUsage).performClick();
        // Week data loads off the main thread, so the test waits for the chart to receive data
        // before reading the totals.
        FakeNetworkStats.awaitShown(() -> ((LineChart) activity.findViewById(R.id.WeekLineChart)).getData() != null);
        assertEquals("3.00 GB", text(activity, R.id.TxtWeekWifiData));
        assertEquals("1.00 GB", text(activity, R.id.TxtWeekMobileData));
        assertEquals("75%", text(activity, R.id.TxtWeekProgressScoreDay));

        activity.findViewById(R.id.TxtMonthDataUsage).performClick();
        FakeNetworkStats.awaitShown(() -> ((LineChart) activity.findViewById(R.id.MonthLineChart)).getData() != null);
        // On the month tab the headline figure is the Wi-Fi total, equal to TxtMonthWifiData.
        assertEquals("3.00 GB", text(activity, R.id.TxtDownloaddata));
        assertEquals("3.00 GB", text(activity, R.id.TxtMonthWifiData));
        assertEquals("1.00 GB", text(activity, R.id.TxtMonthMobileData));
        assertFalse(FakeNetworkStats.queriedOnMainThread);

        // The calendar is added to the hierarchy on this click, and its close button removes it
        // again.
        activity.findViewById(R.id.img_cal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.calendar) instanceof DateRangeCalendarView);
    }

    @Test
    public void leavingWithinASecondOfOpeningDrawsNothing() {
        // No assertion: the test passes if work still posted when the activity is destroyed runs
        // without throwing.
        ActivityController<DataUsageActivity> controller = Robolectric.buildActivity(DataUsageActivity.class);
        FakeNetworkStats.install(controller.get().getBaseContext());
        controller.setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void backLeavesTheScreenFromAnyTab() {
        // a store install with no ad to show: the back press itself closes the screen
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setInstallSourceInfo(RuntimeEnvironment.getApplication().getPackageName(), "com.android.vending", "com.android.vending");
        // Application.onCreate runs again so anything it reads from the install source sees the
        // store installer set just above.
        RuntimeEnvironment.getApplication().onCreate();
        DataUsageActivity activity = start(DataUsageActivity.class, null);
        activity.findViewById(R.id.TxtWeekDataUsage).performClick();
        activity.findViewById(R.id.TxtMonthDataUsage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The week and month tabs were opened first, so back is pressed from the month tab.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNotNull(activity.findViewById(R.id.MonthLineChart));
    }

    @Test
    public void calendarOpensAgainAfterLeavingTheScreen() {
        DataUsageActivity activity = start(DataUsageActivity.class, null);
        activity.findViewById(R.id.img_cal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A full stop and restart between the two clicks checks that the calendar can be opened
        // again after the screen returns.
        controller.pause().stop().restart().resume();
        activity.findViewById(R.id.img_cal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.calendar) instanceof DateRangeCalendarView);
    }

    @Test
    public void calendarRangeOpensTotalsAndOneDateAsksForTheOther() {
        DataUsageActivity activity = start(DataUsageActivity.class, null);
        activity.findViewById(R.id.img_cal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DateRangeCalendarView calendar = activity.findViewById(R.id.calendar);

        // With only a start date chosen, the confirm button shows the select_date toast and starts
        // nothing.
        day(calendar, 10).performClick();
        activity.findViewById(R.id.BtnLayoutDataUsageCal).performClick();
        assertEquals(activity.getString(R.string.select_date), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        day(calendar, 12).performClick();
        activity.findViewById(R.id.BtnLayoutDataUsageCal).performClick();
        // The second date completes the range. The extras stretch it to whole days, from hour 0 on
        // the 10th to hour 23 on the 12th, and both days exist in every month.
        Intent total = shadowOf(activity).getNextStartedActivity();
        assertEquals(TotalDataUsage.class.getName(), total.getComponent().getClassName());
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(total.getLongExtra("start_date", 0));
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(total.getLongExtra("end_date", 0));
        assertEquals(10, start.get(Calendar.DAY_OF_MONTH));
        assertEquals(0, start.get(Calendar.HOUR_OF_DAY));
        assertEquals(12, end.get(Calendar.DAY_OF_MONTH));
        assertEquals(23, end.get(Calendar.HOUR_OF_DAY));

        // Closing removes the calendar from the hierarchy, so findViewById returns null
        // afterwards.
        activity.findViewById(R.id.brnCalendarClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.findViewById(R.id.calendar));
    }

    @Test
    public void totalsForTheRangeAndAppUsageForTheSameRange() {
        // Range of two days back to now; both test records fall inside it.
        long from = now - 2 * 86_400_000L;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TotalDataUsage.class).putExtra("start_date", from).putExtra("end_date", now);
        TotalDataUsage activity = start(TotalDataUsage.class, intent);
        assertEquals("3.00 GB", text(activity, R.id.TxtDownloadTotalData));
        assertEquals("1.00 GB", text(activity, R.id.TxtUploadTotalData));
        assertEquals("1.00 GB", text(activity, R.id.TxtTotalMobileData));
        assertEquals("3.00 GB", text(activity, R.id.TxtTotalWifiData));
        assertEquals(75f, ((ColorfulRingProgressView) activity.findViewById(R.id.WeekProgressViewTotal)).getPercent(), 0f);
        assertEquals("75%", text(activity, R.id.TxtWeekProgressScore));

        // The app usage button passes the same range on, with fragment type 4.
        activity.findViewById(R.id.BtnLayoutTotalDataAppUsage).performClick();
        Intent apps = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppUsageDataActivity.class.getName(), apps.getComponent().getClassName());
        assertEquals(4, apps.getIntExtra("fragmenttype", 0));
        assertEquals(from, apps.getLongExtra("start_date", 0));
        assertEquals(now, apps.getLongExtra("end_date", 0));
    }

    @Test
    public void totalsForAMobileOnlyRangeScoreNoWifi() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TotalDataUsage.class).putExtra("start_date", now - 86_400_000L).putExtra("end_date", now);
        // Only 1 GB of mobile data: zero Wi-Fi bytes out of 1 GB gives 0%.
        TotalDataUsage activity = start(TotalDataUsage.class, intent, false);
        assertEquals("1.00 GB", text(activity, R.id.TxtTotalMobileData));
        assertEquals("0%", text(activity, R.id.TxtWeekProgressScore));
    }

    // Registers a package with the given uid. With internet true it requests INTERNET and marks it
    // granted, otherwise both arrays are empty. The uids match the uid argument of the records
    // added in the test.
    private static void install(String name, int uid, boolean internet) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.uid = uid;
        info.applicationInfo.name = name;
        info.requestedPermissions = internet ? new String[]{Manifest.permission.INTERNET} : new String[0];
        info.requestedPermissionsFlags = internet ? new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED} : new int[0];
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void appUsageListsInternetAppsHighestFirst() {
        install("org.example.small", 10101, true);
        install("org.example.big", 10102, true);
        // Has no INTERNET permission, so the list must leave it out.
        install("org.example.offline", 10103, false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppUsageDataActivity.class)
                .putExtra("fragmenttype", 4).putExtra("start_date", now - 86_400_000L).putExtra("end_date", now);
        ActivityController<AppUsageDataActivity> controller = Robolectric.buildActivity(AppUsageDataActivity.class, intent);
        FakeNetworkStats.install(controller.get().getBaseContext());
        FakeNetworkStats.add(ConnectivityManager.TYPE_WIFI, 10101, now - 1000, 100, 10);
        // big has 5000 and 3000 bytes in the first count and 7 in the second, while small has 100
        // and 10, so big sorts first.
        FakeNetworkStats.add(ConnectivityManager.TYPE_WIFI, 10102, now - 1000, 5000, 0);
        FakeNetworkStats.add(ConnectivityManager.TYPE_MOBILE, 10102, now - 1000, 3000, 7);
        // Three days old and outside the one-day range; counting it would push big's figure far
        // above 7.81 KB.
        FakeNetworkStats.add(ConnectivityManager.TYPE_WIFI, 10102, now - 3 * 86_400_000L, 999_999, 0);
        AppUsageDataActivity activity = controller.setup().get();
        FakeNetworkStats.awaitShown(() -> activity.findViewById(R.id.progress_Bar).getVisibility() == View.GONE);

        RecyclerView list = activity.findViewById(R.id.RVAppDataUsages);
        // Measuring and laying out by hand makes the RecyclerView bind rows, so getChildAt returns
        // views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(View.GONE, activity.findViewById(R.id.progress_Bar).getVisibility());
        TextView first = list.getChildAt(0).findViewById(R.id.txt_app_name), second = list.getChildAt(1).findViewById(R.id.txt_app_name);
        assertEquals("org.example.big", first.getText().toString());
        // 7.81 KB is big's first counts only: 5000 + 3000 = 8000 bytes, and 8000 / 1024 = 7.8125.
        assertEquals("7.81 KB", ((TextView) list.getChildAt(0).findViewById(R.id.txt_vdowndatauses)).getText().toString());
        assertEquals("org.example.small", second.getText().toString());
        assertFalse(FakeNetworkStats.queriedOnMainThread);
        // getChildAt returns null past the rows laid out, hence the null check.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.getChildAt(i);
            assertFalse(row != null && "org.example.offline".equals(((TextView) row.findViewById(R.id.txt_app_name)).getText().toString()));
        }
    }

    @Test
    public void intervalsCoverWholeDaysUpToNow() {
        assertEquals(7, Interval.INSTANCE.getLast7dayarray().size());
        assertEquals(4, Interval.INSTANCE.getLast4montarray().size());
        assertTrue(Interval.INSTANCE.getLast7day().getEnd() >= now);
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(Interval.INSTANCE.getLast4montarray().get(0).getStart());
        // The first of the four monthly ranges starts at midnight on the 1st.
        assertEquals(1, first.get(Calendar.DAY_OF_MONTH));
        assertEquals(0, first.get(Calendar.HOUR_OF_DAY));
        // Two days back to now touches three calendar days, giving three intervals.
        assertEquals(3, Interval.INSTANCE.getInvrlBetDatsMill(now - 2 * 86_400_000L, now).size());
        // A single day spans 86,400,000 ms minus one. The one-hour tolerance allows for a day
        // lengthened or shortened by a daylight saving change.
        assertEquals(86_400_000L - 1, Interval.INSTANCE.getSingleDate(now).get(0).getEnd() - Interval.INSTANCE.getSingleDate(now).get(0).getStart(), 3_600_000L);

        assertEquals("512 B", Interval.INSTANCE.getSize(RuntimeEnvironment.getApplication(), 512));
        // 1536 / 1024 = 1.5, printed with two decimals, while 512 stays in bytes.
        assertEquals("1.50 KB", Interval.INSTANCE.getSize(RuntimeEnvironment.getApplication(), 1536));
        assertEquals("2.00 GB", Interval.INSTANCE.getSize(RuntimeEnvironment.getApplication(), 2 * GB));
    }
}
