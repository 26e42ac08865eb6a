/* Stand-in for the date range calendar picker library, which is not served here: a month grid whose
 * taps pick a start and then an end date. */
package com.archit.calendardaterangepicker.customviews;

import java.util.Calendar;

public interface CalendarListener {
    void onFirstDateSelected(Calendar startDate);

    void onDateRangeSelected(Calendar startDate, Calendar endDate);
}
