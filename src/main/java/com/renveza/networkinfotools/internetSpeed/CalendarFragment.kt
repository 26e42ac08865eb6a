/*
 * Lets the user pick a date range on a calendar view and opens TotalDataUsage for it. The listener
 * records the start time when a first date is tapped, and the end time, pushed to the day's last
 * millisecond, when a range completes. The confirm button checks the calendar's own start and end
 * dates and passes their millisecond values as the start_date and end_date extras. A close icon
 * pops the back stack, and loadFragment swaps a child fragment into CalContainer.
 */
package com.renveza.networkinfotools.internetSpeed

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.archit.calendardaterangepicker.customviews.CalendarListener
import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView
import com.renveza.networkinfotools.R
import com.renveza.networkinfotools.activity.TotalDataUsage

import java.util.Calendar

class CalendarFragment : Fragment() {

    val TAG = CalendarFragment::class.java.simpleName
    var calendar: DateRangeCalendarView?=null
    var push_animation : Animation?= null
    var start_date : Long = 0
    var end_date : Long = 0
    var is_open = false



    /**
     * Both callbacks read the dates from the calendar field, not from their Calendar arguments, so
     * calendar must be set before any selection is made.
     */
    private val calendarListener: CalendarListener = object : CalendarListener {
        override fun onFirstDateSelected(startDate: Calendar) {
            // A new first tap clears any earlier end time, so a half-chosen range has end_date 0.
            end_date = 0
            start_date = calendar!!.startDate!!.timeInMillis
            Log.d(TAG, "Selected dates: Start: "+ calendar!!.startDate.toString() +" End:"+ calendar!!.endDate)

        }

        override fun onDateRangeSelected(startDate: Calendar, endDate: Calendar) {
            // Extend the selected end date to the last millisecond of that day
            val selectedEnd = calendar!!.endDate!!
            // For example, an end day picked at midnight becomes 23:59:59.999 of that day, so the
            // range covers the whole day.
            selectedEnd.set(Calendar.HOUR_OF_DAY,23)
            selectedEnd.set(Calendar.MINUTE,59)
            selectedEnd.set(Calendar.SECOND,59)
            selectedEnd.set(Calendar.MILLISECOND,999)
            end_date = selectedEnd.timeInMillis
            Log.d(TAG, "Selected dates: Start: "+ calendar!!.startDate.toString() +" End:"+ calendar!!.endDate)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_calendar, container, false)
        push_animation = AnimationUtils.loadAnimation(activity,R.anim.button_push)
        // is_open stays true from view creation until the view is destroyed.
        is_open = true
        return rootView

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<LinearLayout>(R.id.BtnLayoutDataUsageCal).isSelected = true

        calendar = view.findViewById(R.id.calendar)
        calendar!!.setCalendarListener(calendarListener)
        calendar!!.setNavLeftImage(resources.getDrawable(R.drawable.ic_left_24))
        calendar!!.setNavRightImage(resources.getDrawable(R.drawable.ic_right_24))

        view.findViewById<ImageView>(R.id.brnCalendarClose).setOnClickListener {
            fragmentManager?.popBackStack()
        }

        // Both times reset whenever the view is created again, so a returning user starts with no
        // stored range.
        start_date = 0
        end_date = 0
        view.findViewById<LinearLayout>(R.id.BtnLayoutDataUsageCal).setOnClickListener {

            Log.d(
                TAG,
                "Selected dates: Start: " + start_date + " End:" + end_date
            )

            // Both dates are required. The intent reads the calendar view's dates directly, while
            // the start_date and end_date fields are only logged.
            if (calendar!!.startDate == null || calendar!!.endDate == null ) {
                Toast.makeText(context, getString(R.string.select_date), Toast.LENGTH_SHORT).show()
            } else {
                startActivity(Intent(context, TotalDataUsage::class.java).putExtra("start_date", (calendar!!.startDate!!.timeInMillis)).putExtra("end_date", (if(calendar!!.endDate==null){0L}else{calendar!!.endDate!!.timeInMillis})))

            }

        }

        // Clicking the cdrvCalendar view clears every selection shown on calendar.
        view.findViewById<DateRangeCalendarView>(R.id.cdrvCalendar).setOnClickListener {
            calendar?.resetAllSelectedViews()
        }


    }
    fun loadFragment(someFragment: Fragment?) {
        // Touch input to the whole activity window is turned off before the child fragment is
        // swapped in.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        val transaction: FragmentTransaction =
            childFragmentManager.beginTransaction()
        // someFragment must not be null. Adding the transaction to the child back stack lets Back
        // undo the swap.
        transaction.replace(R.id.CalContainer, someFragment!!)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here, so is_open is true only while the calendar's view exists.
        is_open = false
        Log.d("qazdismiss", "true")
    }

}
