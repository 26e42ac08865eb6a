/*
 * Wraps the infos_dialog layout, whose LinearLayout root is the only view this binding holds. bind
 * has no children to look up and cannot fail on a missing view.
 */
package com.renveza.networkinfotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renveza.networkinfotools.R;

public final class InfosDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private InfosDialogBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfosDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfosDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned View is the layout's own root. Attaching, when
        // requested, is done by addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.infos_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfosDialogBinding bind(@NonNull View rootView) {
        // Without this check, casting null would succeed and the binding would hold a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new InfosDialogBinding((LinearLayout) rootView);
    }
}
