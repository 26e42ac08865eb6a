/*
 * Holds typed, final references to the views of the activity_wifinetwork layout, so callers need
 * no lookups of their own. The inflate overloads build the layout and pass its root to bind, which
 * can also be used on a root inflated elsewhere. bind finds twenty-two descendants by id, one
 * after another, takes the root itself as appRelMain, and builds the binding only when all are
 * present. The first missing id aborts with a NullPointerException that names it. A view of the
 * wrong class under an expected id aborts with ClassCastException.
 */
package com.renveza.networkinfotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renveza.networkinfotools.R;

/**
 * A view binding class for the layout activity_wifinetwork.xml.
 * Provides direct reference to views and eliminates the need for findViewById().
 */
public final class ActivityWifinetworkBinding implements ViewBinding {

    /**
     * The root given to bind; appRelMain refers to the same view, since bind passes the root for
     * both.
     */
    private final RelativeLayout rootView;
    /**
     * Found by R.id.app_main_layout and, like every public view field after it, non-null once the
     * constructor has run, because bind checks each before constructing.
     */
    public final RelativeLayout appMainLayout;
    public final RelativeLayout appRelHeader;
    /**
     * The root view itself, cast in bind instead of looked up, so no id belongs to this field.
     */
    public final RelativeLayout appRelMain;
    /**
     * Assigned in bind from a generic lookup result, so the ImageView class check happens at that
     * assignment and a view of another class throws ClassCastException.
     */
    public final ImageView imgNetwork;
    public final ImageView infoBtn;
    public final RelativeLayout networkRl;
    public final RelativeLayout rlAvailWifi;
    public final RelativeLayout rlBack;
    public final RelativeLayout rlConnWifi;
    /**
     * Looked up by R.id.rl_Number; the field name drops the underscore of the id name.
     */
    public final RelativeLayout rlNumber;
    public final RelativeLayout rlSim1;
    public final RelativeLayout rlSim2;
    public final TextView txtAvailWifi;
    public final TextView txtConnWifi;
    public final TextView txtSim1;
    public final TextView txtSim1No;
    public final TextView txtSim2;
    public final TextView txtSim2No;
    /**
     * txtSimNum1 and txtSimNumber1 are separate views under R.id.txt_simNum1 and
     * R.id.txt_simNumber1; the near-identical names must not be swapped when editing the layout or
     * this class.
     */
    public final TextView txtSimNum1;
    public final TextView txtSimNumber1;
    public final TextView txtWifiCount;
    public final TextView txtWifiName;
    /**
     * Typed as plain View, so any view class under R.id.v1 passes bind, and callers get only the
     * View API without a cast.
     */
    public final View v1;

    /**
     * Private; only bind constructs it. It stores the references in parameter order with no
     * checks, and because many parameters share a type, the argument order in bind must match this
     * list exactly or views would be wired to the wrong fields without any error.
     */
    private ActivityWifinetworkBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout appMainLayout,
            @NonNull RelativeLayout appRelHeader,
            @NonNull RelativeLayout appRelMain,
            @NonNull ImageView imgNetwork,
            @NonNull ImageView infoBtn,
            @NonNull RelativeLayout networkRl,
            @NonNull RelativeLayout rlAvailWifi,
            @NonNull RelativeLayout rlBack,
            @NonNull RelativeLayout rlConnWifi,
            @NonNull RelativeLayout rlNumber,
            @NonNull RelativeLayout rlSim1,
            @NonNull RelativeLayout rlSim2,
            @NonNull TextView txtAvailWifi,
            @NonNull TextView txtConnWifi,
            @NonNull TextView txtSim1,
            @NonNull TextView txtSim1No,
            @NonNull TextView txtSim2,
            @NonNull TextView txtSim2No,
            @NonNull TextView txtSimNum1,
            @NonNull TextView txtSimNumber1,
            @NonNull TextView txtWifiCount,
            @NonNull TextView txtWifiName,
            @NonNull View v1) {
        this.rootView = rootView;
        this.appMainLayout = appMainLayout;
        this.appRelHeader = appRelHeader;
        this.appRelMain = appRelMain;
        this.imgNetwork = imgNetwork;
        this.infoBtn = infoBtn;
        this.networkRl = networkRl;
        this.rlAvailWifi = rlAvailWifi;
        this.rlBack = rlBack;
        this.rlConnWifi = rlConnWifi;
        this.rlNumber = rlNumber;
        this.rlSim1 = rlSim1;
        this.rlSim2 = rlSim2;
        this.txtAvailWifi = txtAvailWifi;
        this.txtConnWifi = txtConnWifi;
        this.txtSim1 = txtSim1;
        this.txtSim1No = txtSim1No;
        this.txtSim2 = txtSim2;
        this.txtSim2No = txtSim2No;
        this.txtSimNum1 = txtSimNum1;
        this.txtSimNumber1 = txtSimNumber1;
        this.txtWifiCount = txtWifiCount;
        this.txtWifiName = txtWifiName;
        this.v1 = v1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Typed RelativeLayout because bind casts the root to that class.
        return rootView;
    }

    @NonNull
    public static ActivityWifinetworkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no parent LayoutParams and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWifinetworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // parent is used only to build LayoutParams; attaching is done below by addView, which
        // needs a non-null parent when attachToRoot is true.
        View root = inflater.inflate(R.layout.activity_wifinetwork, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // bind runs after attaching, so if it throws, the inflated root is already in parent.
        return bind(root);
    }

    @NonNull
    public static ActivityWifinetworkBinding bind(@NonNull View view) {
        // Lookups are nested: each runs only if every earlier one found its view, and id is
        // updated before each so the failure message can name it.
        int id = R.id.app_main_layout;
        RelativeLayout appMainLayout = ViewBindings.findChildViewById(view, id);
        if (appMainLayout != null) {
            id = R.id.app_rel_header;
            RelativeLayout appRelHeader = ViewBindings.findChildViewById(view, id);
            if (appRelHeader != null) {
                // Cast rather than lookup, and id still holds R.id.app_rel_header; a root that is
                // not a RelativeLayout throws ClassCastException here, before any later lookup
                // runs.
                RelativeLayout appRelMain = (RelativeLayout) view;
                id = R.id.img_network;
                ImageView imgNetwork = ViewBindings.findChildViewById(view, id);
                if (imgNetwork != null) {
                    id = R.id.info_btn;
                    ImageView infoBtn = ViewBindings.findChildViewById(view, id);
                    if (infoBtn != null) {
                        id = R.id.network_rl;
                        RelativeLayout networkRl = ViewBindings.findChildViewById(view, id);
                        if (networkRl != null) {
                            id = R.id.rl_availWifi;
                            RelativeLayout rlAvailWifi = ViewBindings.findChildViewById(view, id);
                            if (rlAvailWifi != null) {
                                id = R.id.rlBack;
                                RelativeLayout rlBack = ViewBindings.findChildViewById(view, id);
                                if (rlBack != null) {
                                    id = R.id.rl_connWifi;
                                    RelativeLayout rlConnWifi = ViewBindings.findChildViewById(view, id);
                                    if (rlConnWifi != null) {
                                        id = R.id.rl_Number;
                                        RelativeLayout rlNumber = ViewBindings.findChildViewById(view, id);
                                        if (rlNumber != null) {
                                            id = R.id.rl_sim1;
                                            RelativeLayout rlSim1 = ViewBindings.findChildViewById(view, id);
                                            if (rlSim1 != null) {
                                                id = R.id.rl_sim2;
                                                RelativeLayout rlSim2 = ViewBindings.findChildViewById(view, id);
                                                if (rlSim2 != null) {
                                                    id = R.id.txt_avail_wifi;
                                                    TextView txtAvailWifi = ViewBindings.findChildViewById(view, id);
                                                    if (txtAvailWifi != null) {
                                                        id = R.id.txt_conn_wifi;
                                                        TextView txtConnWifi = ViewBindings.findChildViewById(view, id);
                                                        if (txtConnWifi != null) {
                                                            id = R.id.txt_sim1;
                                                            TextView txtSim1 = ViewBindings.findChildViewById(view, id);
                                                            if (txtSim1 != null) {
                                                                id = R.id.txt_sim1No;
                                                                TextView txtSim1No = ViewBindings.findChildViewById(view, id);
                                                                if (txtSim1No != null) {
                                                                    id = R.id.txt_sim2;
                                                                    TextView txtSim2 = ViewBindings.findChildViewById(view, id);
                                                                    if (txtSim2 != null) {
                                                                        id = R.id.txt_sim2No;
                                                                        TextView txtSim2No = ViewBindings.findChildViewById(view, id);
                                                                        if (txtSim2No != null) {
                                                                            id = R.id.txt_simNum1;
                                                                            TextView txtSimNum1 = ViewBindings.findChildViewById(view, id);
                                                                            if (txtSimNum1 != null) {
                                                                                id = R.id.txt_simNumber1;
                                                                                TextView txtSimNumber1 = ViewBindings.findChildViewById(view, id);
                                                                                if (txtSimNumber1 != null) {
                                                                                    id = R.id.txt_wifiCount;
                                                                                    TextView txtWifiCount = ViewBindings.findChildViewById(view, id);
                                                                                    if (txtWifiCount != null) {
                                                                                        id = R.id.txt_wifiName;
                                                                                        TextView txtWifiName = ViewBindings.findChildViewById(view, id);
                                                                                        if (txtWifiName != null) {
                                                                                            // The last lookup; success here is the only path to
                                                                                            // a constructed binding.
                                                                                            id = R.id.v1;
                                                                                            View v1 = ViewBindings.findChildViewById(view, id);
                                                                                            if (v1 != null) {
                                                                                                // The root is cast a second time for rootView; it is
                                                                                                // the same object as appRelMain, which was already
                                                                                                // cast without error.
                                                                                                return new ActivityWifinetworkBinding((RelativeLayout) view,
                                                                                                        appMainLayout,
                                                                                                        appRelHeader,
                                                                                                        appRelMain,
                                                                                                        imgNetwork,
                                                                                                        infoBtn,
                                                                                                        networkRl,
                                                                                                        rlAvailWifi,
                                                                                                        rlBack,
                                                                                                        rlConnWifi,
                                                                                                        rlNumber,
                                                                                                        rlSim1,
                                                                                                        rlSim2,
                                                                                                        txtAvailWifi,
                                                                                                        txtConnWifi,
                                                                                                        txtSim1,
                                                                                                        txtSim1No,
                                                                                                        txtSim2,
                                                                                                        txtSim2No,
                                                                                                        txtSimNum1,
                                                                                                        txtSimNumber1,
                                                                                                        txtWifiCount,
                                                                                                        txtWifiName,
                                                                                                        v1);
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
                    }
                }
            }
        }
        // Example: if every view up to txt_sim2No exists but txt_simNum1 is absent, id equals
        // R.id.txt_simNum1 when the chain falls through, and the message ends with its resource
        // name in package:id/txt_simNum1 form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
