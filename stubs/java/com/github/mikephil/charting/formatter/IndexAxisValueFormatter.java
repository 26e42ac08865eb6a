/* Stand-in for the MPAndroidChart library, which is not served here: a line chart that draws its
 * data sets' lines and icons with the axes' labels, keeping the settings the app makes. */
package com.github.mikephil.charting.formatter;

/** Labels axis values by index: the app gives the labels by overriding getFormattedValue. */
public class IndexAxisValueFormatter extends ValueFormatter {
}
