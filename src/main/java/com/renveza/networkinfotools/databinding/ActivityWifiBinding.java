/*
 * Holds typed references to the views of the activity_wifi layout, whose root is a
 * SwipeRefreshLayout. The inflate overloads build the layout and hand the root to bind. bind finds
 * four descendants by id, takes the root itself as swipe, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.renveza.networkinfotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renveza.networkinfotools.R;

/**
 * A view binding class for the layout activity_wifi.xml.
 * Provides direct reference to views and eliminates the need for findViewById().
 */
public final class ActivityWifiBinding implements ViewBinding {

    /**
     * Same object as swipe, since bind passes the cast root for both.
     */
    private final SwipeRefreshLayout rootView;
    public final RelativeLayout mainRl;
    public final RelativeLayout rlBack;
    public final SwipeRefreshLayout swipe;
    public final RelativeLayout titleLl;
    public final RecyclerView wifiList;

    private ActivityWifiBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RelativeLayout mainRl,
            @NonNull RelativeLayout rlBack,
            @NonNull SwipeRefreshLayout swipe,
            @NonNull RelativeLayout titleLl,
            @NonNull RecyclerView wifiList) {
        this.rootView = rootView;
        this.mainRl = mainRl;
        this.rlBack = rlBack;
        this.swipe = swipe;
        this.titleLl = titleLl;
        this.wifiList = wifiList;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // parent only supplies LayoutParams and attaching is done by hand, so with attachToRoot
        // true a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_wifi, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWifiBinding bind(@NonNull View view) {
        int id = R.id.main_rl;
        RelativeLayout mainRl = ViewBindings.findChildViewById(view, id);
        if (mainRl != null) {
            id = R.id.rlBack;
            RelativeLayout rlBack = ViewBindings.findChildViewById(view, id);
            if (rlBack != null) {
                // Not a lookup, so id keeps R.id.rlBack; a root of another class fails here with
                // ClassCastException.
                SwipeRefreshLayout swipe = (SwipeRefreshLayout) view;
                id = R.id.title_ll;
                RelativeLayout titleLl = ViewBindings.findChildViewById(view, id);
                if (titleLl != null) {
                    id = R.id.wifi_list;
                    RecyclerView wifiList = ViewBindings.findChildViewById(view, id);
                    if (wifiList != null) {
                        return new ActivityWifiBinding(swipe,
                                mainRl,
                                rlBack,
                                swipe,
                                titleLl,
                                wifiList);
                    }
                }
            }
        }
        // Example: with main_rl and rlBack present but title_ll absent, id is R.id.title_ll when
        // its lookup returns null, so that resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
