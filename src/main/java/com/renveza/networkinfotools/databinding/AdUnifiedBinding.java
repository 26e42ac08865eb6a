/*
 * Holds typed references to the views of the ad_unified layout, whose root is a NativeAdView from
 * the Google Mobile Ads SDK. The inflate overloads build the layout and hand the root to bind.
 * bind looks up twelve descendants by id in order and constructs the binding only if all are
 * present. A missing view ends in a NullPointerException naming its id, and the root is cast to
 * NativeAdView only after every lookup has succeeded.
 */
package com.renveza.networkinfotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renveza.networkinfotools.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * A view binding class for the layout ad_unified.xml.
 * Provides direct reference to views and eliminates the need for findViewById().
 */
public final class AdUnifiedBinding implements ViewBinding {

    /**
     * The root returned by getRoot, typed NativeAdView; unlike the other fields it has no id and
     * is not searched for.
     */
    private final NativeAdView rootView;
    public final TextView adAdvertiser;
    public final ImageView adAppIcon;
    public final TextView adAttribution;
    public final TextView adBody;
    /**
     * Typed Button, so the view under R.id.ad_call_to_action must be a Button or a subclass, or
     * bind throws ClassCastException at the assignment.
     */
    public final Button adCallToAction;
    public final TextView adHeadline;
    /**
     * The Mobile Ads MediaView found under R.id.ad_media; the same class rule applies as for the
     * other fields.
     */
    public final MediaView adMedia;
    public final TextView adPrice;
    public final RatingBar adStars;
    public final TextView adStore;
    public final LinearLayout linMainData;
    public final RelativeLayout relMainData;

    /**
     * Private; only bind creates instances, and with several TextView parameters among them, the
     * argument order in bind must match this list or views land in the wrong fields silently.
     */
    private AdUnifiedBinding(@NonNull NativeAdView rootView,
            @NonNull TextView adAdvertiser,
            @NonNull ImageView adAppIcon,
            @NonNull TextView adAttribution,
            @NonNull TextView adBody,
            @NonNull Button adCallToAction,
            @NonNull TextView adHeadline,
            @NonNull MediaView adMedia,
            @NonNull TextView adPrice,
            @NonNull RatingBar adStars,
            @NonNull TextView adStore,
            @NonNull LinearLayout linMainData,
            @NonNull RelativeLayout relMainData) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adAttribution = adAttribution;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adPrice = adPrice;
        this.adStars = adStars;
        this.adStore = adStore;
        this.linMainData = linMainData;
        this.relMainData = relMainData;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdUnifiedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // parent supplies LayoutParams only; attaching is manual below and needs a non-null parent
        // when attachToRoot is true.
        View root = inflater.inflate(R.layout.ad_unified, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // The root is already attached when bind runs, so a failing bind leaves it inside parent.
        return bind(root);
    }

    @NonNull
    public static AdUnifiedBinding bind(@NonNull View view) {
        // Lookups are nested in declaration order, and id tracks the one in progress so the
        // failure message can name it.
        int id = R.id.ad_advertiser;
        TextView adAdvertiser = ViewBindings.findChildViewById(view, id);
        if (adAdvertiser != null) {
            id = R.id.ad_app_icon;
            ImageView adAppIcon = ViewBindings.findChildViewById(view, id);
            if (adAppIcon != null) {
                id = R.id.ad_attribution;
                TextView adAttribution = ViewBindings.findChildViewById(view, id);
                if (adAttribution != null) {
                    id = R.id.ad_body;
                    TextView adBody = ViewBindings.findChildViewById(view, id);
                    if (adBody != null) {
                        id = R.id.ad_call_to_action;
                        Button adCallToAction = ViewBindings.findChildViewById(view, id);
                        if (adCallToAction != null) {
                            id = R.id.ad_headline;
                            TextView adHeadline = ViewBindings.findChildViewById(view, id);
                            if (adHeadline != null) {
                                id = R.id.ad_media;
                                MediaView adMedia = ViewBindings.findChildViewById(view, id);
                                if (adMedia != null) {
                                    id = R.id.ad_price;
                                    TextView adPrice = ViewBindings.findChildViewById(view, id);
                                    if (adPrice != null) {
                                        id = R.id.ad_stars;
                                        RatingBar adStars = ViewBindings.findChildViewById(view, id);
                                        if (adStars != null) {
                                            id = R.id.ad_store;
                                            TextView adStore = ViewBindings.findChildViewById(view, id);
                                            if (adStore != null) {
                                                id = R.id.lin_main_data;
                                                LinearLayout linMainData = ViewBindings.findChildViewById(view, id);
                                                if (linMainData != null) {
                                                    id = R.id.rel_main_data;
                                                    RelativeLayout relMainData = ViewBindings.findChildViewById(view, id);
                                                    if (relMainData != null) {
                                                        // The root cast is the final step, so a root of
                                                        // another class fails with ClassCastException only
                                                        // after all twelve lookups have succeeded.
                                                        return new AdUnifiedBinding((NativeAdView) view,
                                                                adAdvertiser,
                                                                adAppIcon,
                                                                adAttribution,
                                                                adBody,
                                                                adCallToAction,
                                                                adHeadline,
                                                                adMedia,
                                                                adPrice,
                                                                adStars,
                                                                adStore,
                                                                linMainData,
                                                                relMainData);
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
        // Example: if ad_price is missing, the lookups through ad_media succeed, id becomes
        // R.id.ad_price, that lookup returns null, and the message names its resource in
        // package:id/ad_price form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
