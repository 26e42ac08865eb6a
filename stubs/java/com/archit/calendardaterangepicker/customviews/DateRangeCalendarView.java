/* Stand-in for the date range calendar picker library, which is not served here: a month grid whose
 * taps pick a start and then an end date. */
package com.archit.calendardaterangepicker.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * One month at a time, with arrows to the months before and after. The first tap picks the start
 * date; a tap on a later day picks the end; a tap after that, or on an earlier day, starts anew.
 */
public class DateRangeCalendarView extends LinearLayout {
    private final ImageView navLeft, navRight;
    private final TextView title;
    private final GridLayout grid;
    private final Calendar month = Calendar.getInstance();
    private Calendar startDate, endDate;
    private CalendarListener listener;

    /**
     * The attrs reach only LinearLayout, so this stub ignores the library's own XML attributes,
     * such as its colour settings, unlike the library, which styles the calendar from them; here
     * the selection colour is fixed in showMonth.
     */
    public DateRangeCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        navLeft = new ImageView(context);
        navRight = new ImageView(context);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        header.addView(navLeft);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(navRight);
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int field : new int[]{Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND}) {
            month.set(field, 0);
        }
        month.set(Calendar.DAY_OF_MONTH, 1);
        navLeft.setOnClickListener(view -> showMonth(-1));
        navRight.setOnClickListener(view -> showMonth(1));
        showMonth(0);
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public void setCalendarListener(CalendarListener listener) {
        this.listener = listener;
    }

    public void setNavLeftImage(Drawable drawable) {
        navLeft.setImageDrawable(drawable);
    }

    public void setNavRightImage(Drawable drawable) {
        navRight.setImageDrawable(drawable);
    }

    public void resetAllSelectedViews() {
        startDate = null;
        endDate = null;
        showMonth(0);
    }

    private void showMonth(int step) {
        month.add(Calendar.MONTH, step);
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        grid.removeAllViews();
        int blanks = (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
        for (int i = 0; i < blanks; i++) {
            grid.addView(new TextView(getContext()));
        }
        for (int day = 1; day <= month.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            Calendar date = (Calendar) month.clone();
            date.set(Calendar.DAY_OF_MONTH, day);
            TextView cell = new TextView(getContext());
            cell.setText(String.valueOf(day));
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(12, 12, 12, 12);
            boolean selected = sameDay(date, startDate) || sameDay(date, endDate)
                    || (startDate != null && endDate != null && date.after(startDate) && date.before(endDate));
            cell.setBackgroundColor(selected ? Color.rgb(78, 62, 179) : Color.TRANSPARENT);
            cell.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
            cell.setOnClickListener(view -> pick(date));
            grid.addView(cell);
        }
    }

    private void pick(Calendar date) {
        if (startDate == null || endDate != null || date.before(startDate)) {
            startDate = date;
            endDate = null;
            showMonth(0);
            if (listener != null) {
                listener.onFirstDateSelected(startDate);
            }
        } else {
            endDate = date;
            showMonth(0);
            if (listener != null) {
                listener.onDateRangeSelected(startDate, endDate);
            }
        }
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return b != null && a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
