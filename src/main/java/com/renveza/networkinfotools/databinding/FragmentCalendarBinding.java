/*
 * Gives typed access to the views of the fragment_calendar layout. Either inflate overload builds
 * the view tree and hands its root to bind, which looks up each required child by ID in a fixed
 * order. If any child is absent, bind throws a NullPointerException naming the first one it could
 * not find. Otherwise it passes every view to the private constructor, so a returned binding never
 * holds a null view. The root must be a ConstraintLayout and serves as both rootView and
 * CalContainer.
 */
package com.renveza.networkinfotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.renveza.networkinfotools.R;

public final class FragmentCalendarBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot, and the same object as CalContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout BtnLayoutDataUsageCal;

    @NonNull
    public final LinearLayout BtnLayoutViewAppUsageCalq;

    /**
     * This is not a child lookup: bind stores the root itself here, so this field can never
     * trigger the missing-view error.
     */
    @NonNull
    public final ConstraintLayout CalContainer;

    @NonNull
    public final ImageView brnCalendarClose;

    @NonNull
    public final DateRangeCalendarView cdrvCalendar;

    @NonNull
    public final ConstraintLayout layoutfirst;

    @NonNull
    public final TextView txtChoosedate;

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only after every
     * lookup has returned non-null.
     */
    private FragmentCalendarBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout BtnLayoutDataUsageCal,
            @NonNull LinearLayout BtnLayoutViewAppUsageCalq,
            @NonNull ConstraintLayout CalContainer, @NonNull ImageView brnCalendarClose,
            @NonNull DateRangeCalendarView cdrvCalendar, @NonNull ConstraintLayout layoutfirst,
            @NonNull TextView txtChoosedate) {
        this.rootView = rootView;
        this.BtnLayoutDataUsageCal = BtnLayoutDataUsageCal;
        this.BtnLayoutViewAppUsageCalq = BtnLayoutViewAppUsageCalq;
        this.CalContainer = CalContainer;
        this.brnCalendarClose = brnCalendarClose;
        this.cdrvCalendar = cdrvCalendar;
        this.layoutfirst = layoutfirst;
        this.txtChoosedate = txtChoosedate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout's root layout_ attributes get no LayoutParams until the
        // caller attaches the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so it only supplies LayoutParams.
        // Attaching separately below keeps the returned View as the layout's own root, which bind
        // needs, rather than the parent.
        View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCalendarBinding bind(@NonNull View rootView) {
        // Leaving the labelled block means a required view was not found; id holds its ID.
        int id;
        // Lookups run in this order, so when several views are absent only the first is reported;
        // if both brnCalendarClose and txtChoosedate are missing, the message names
        // brnCalendarClose.
        missingId: {
            id = R.id.BtnLayoutDataUsageCal;
            // The found view is cast to the local's type, so an ID that belongs to another widget
            // class throws ClassCastException here instead of reaching the missing-view path.
            LinearLayout BtnLayoutDataUsageCal = ViewBindings.findChildViewById(rootView, id);
            if (BtnLayoutDataUsageCal == null) {
                break missingId;
            }

            id = R.id.BtnLayoutViewAppUsageCalq;
            LinearLayout BtnLayoutViewAppUsageCalq = ViewBindings.findChildViewById(rootView, id);
            if (BtnLayoutViewAppUsageCalq == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
            ConstraintLayout CalContainer = (ConstraintLayout) rootView;

            id = R.id.brnCalendarClose;
            ImageView brnCalendarClose = ViewBindings.findChildViewById(rootView, id);
            if (brnCalendarClose == null) {
                break missingId;
            }

            id = R.id.cdrvCalendar;
            DateRangeCalendarView cdrvCalendar = ViewBindings.findChildViewById(rootView, id);
            if (cdrvCalendar == null) {
                break missingId;
            }

            id = R.id.layoutfirst;
            ConstraintLayout layoutfirst = ViewBindings.findChildViewById(rootView, id);
            if (layoutfirst == null) {
                break missingId;
            }

            id = R.id.txtChoosedate;
            TextView txtChoosedate = ViewBindings.findChildViewById(rootView, id);
            if (txtChoosedate == null) {
                break missingId;
            }

            return new FragmentCalendarBinding((ConstraintLayout) rootView,
                    BtnLayoutDataUsageCal, BtnLayoutViewAppUsageCalq, CalContainer, brnCalendarClose,
                    cdrvCalendar, layoutfirst, txtChoosedate);
        }
        // getResourceName turns the int ID into package:type/entry form, so the message names the
        // view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
