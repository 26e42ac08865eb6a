/*
 * Binds the views of the activity_mobile_data layout to typed fields, mostly TextViews plus one
 * TableLayout and several RelativeLayouts. inflate builds the tree from that layout and passes its
 * root to bind. bind looks up all 22 children by ID in a fixed order and passes them with the root
 * to the private constructor. A missing child ends binding with a NullPointerException naming its
 * ID. Unlike the other bindings, no field is the root itself: every field except rootView comes
 * from a lookup.
 */
package com.renveza.networkinfotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renveza.networkinfotools.R;

/**
 * Each field is final and set once by the private constructor, so a binding's views never change
 * after bind returns.
 */
public final class ActivityMobileDataBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; it is reachable only through getRoot because
   * every public field is a child lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID among the root's children rather than taken as the root, so it is a separate view
   * from getRoot.
   */
  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final TextView nwOperator;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as TableLayout, so table-specific methods can be called without a cast; a view with this
   * ID of another class fails binding with ClassCastException.
   */
  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtBindinfo;

  @NonNull
  public final TextView txtDualSim23;

  @NonNull
  public final TextView txtDualSupport;

  @NonNull
  public final TextView txtImei;

  @NonNull
  public final TextView txtImeiSim1;

  @NonNull
  public final TextView txtImeiSim2;

  @NonNull
  public final TextView txtOperatorName;

  @NonNull
  public final TextView txtPhonetype;

  @NonNull
  public final TextView txtReadySim1;

  @NonNull
  public final TextView txtReadySim2;

  @NonNull
  public final TextView txtRoaming;

  @NonNull
  public final TextView txtSimNumber;

  @NonNull
  public final TextView txtSimOprCode;

  @NonNull
  public final TextView txtSimOprName;

  @NonNull
  public final TextView txtSimSerial;

  @NonNull
  public final TextView txtSimState;

  /**
   * Only stores its arguments; bind has already checked each child for null before calling it.
   */
  private ActivityMobileDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainRl, @NonNull TextView nwOperator,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTitle,
      @NonNull TableLayout tableLayout, @NonNull TextView txt, @NonNull TextView txtBindinfo,
      @NonNull TextView txtDualSim23, @NonNull TextView txtDualSupport, @NonNull TextView txtImei,
      @NonNull TextView txtImeiSim1, @NonNull TextView txtImeiSim2,
      @NonNull TextView txtOperatorName, @NonNull TextView txtPhonetype,
      @NonNull TextView txtReadySim1, @NonNull TextView txtReadySim2, @NonNull TextView txtRoaming,
      @NonNull TextView txtSimNumber, @NonNull TextView txtSimOprCode,
      @NonNull TextView txtSimOprName, @NonNull TextView txtSimSerial,
      @NonNull TextView txtSimState) {
    this.rootView = rootView;
    this.mainRl = mainRl;
    this.nwOperator = nwOperator;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.tableLayout = tableLayout;
    this.txt = txt;
    this.txtBindinfo = txtBindinfo;
    this.txtDualSim23 = txtDualSim23;
    this.txtDualSupport = txtDualSupport;
    this.txtImei = txtImei;
    this.txtImeiSim1 = txtImeiSim1;
    this.txtImeiSim2 = txtImeiSim2;
    this.txtOperatorName = txtOperatorName;
    this.txtPhonetype = txtPhonetype;
    this.txtReadySim1 = txtReadySim1;
    this.txtReadySim2 = txtReadySim2;
    this.txtRoaming = txtRoaming;
    this.txtSimNumber = txtSimNumber;
    this.txtSimOprCode = txtSimOprCode;
    this.txtSimOprName = txtSimOprName;
    this.txtSimSerial = txtSimSerial;
    this.txtSimState = txtSimState;
  }

  /**
   * Returns the RelativeLayout type instead of View, so the root's RelativeLayout methods need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root has no layout params from a container.
   */
  @NonNull
  public static ActivityMobileDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root; with true it would return
    // parent and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.activity_mobile_data, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a RelativeLayout; the cast in the final return throws
   * ClassCastException otherwise, and only after all 22 lookups have succeeded.
   */
  @NonNull
  public static ActivityMobileDataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its ID can be reported.
    int id;
    // The success path returns inside this labelled block, so the statements after it run only
    // after a break, with id set to the failed lookup.
    missingId: {
      // The lookup order decides which ID is reported when several are missing; for example, if
      // both txt_imei and txt_sim_state were absent, only txt_imei would be named.
      id = R.id.main_rl;
      RelativeLayout mainRl = ViewBindings.findChildViewById(rootView, id);
      if (mainRl == null) {
        break missingId;
      }

      id = R.id.nw_operator;
      TextView nwOperator = ViewBindings.findChildViewById(rootView, id);
      if (nwOperator == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The resource ID keeps its camelCase name, so it reads R.id.tableLayout while most other
      // IDs use underscores.
      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_bindinfo;
      TextView txtBindinfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBindinfo == null) {
        break missingId;
      }

      id = R.id.txt_dual_sim_23;
      TextView txtDualSim23 = ViewBindings.findChildViewById(rootView, id);
      if (txtDualSim23 == null) {
        break missingId;
      }

      id = R.id.txt_dual_support;
      TextView txtDualSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtDualSupport == null) {
        break missingId;
      }

      id = R.id.txt_imei;
      TextView txtImei = ViewBindings.findChildViewById(rootView, id);
      if (txtImei == null) {
        break missingId;
      }

      id = R.id.txt_imei_sim_1;
      TextView txtImeiSim1 = ViewBindings.findChildViewById(rootView, id);
      if (txtImeiSim1 == null) {
        break missingId;
      }

      id = R.id.txt_imei_sim_2;
      TextView txtImeiSim2 = ViewBindings.findChildViewById(rootView, id);
      if (txtImeiSim2 == null) {
        break missingId;
      }

      id = R.id.txt_operator_name;
      TextView txtOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (txtOperatorName == null) {
        break missingId;
      }

      id = R.id.txt_phonetype;
      TextView txtPhonetype = ViewBindings.findChildViewById(rootView, id);
      if (txtPhonetype == null) {
        break missingId;
      }

      id = R.id.txt_ready_sim_1;
      TextView txtReadySim1 = ViewBindings.findChildViewById(rootView, id);
      if (txtReadySim1 == null) {
        break missingId;
      }

      id = R.id.txt_ready_sim_2;
      TextView txtReadySim2 = ViewBindings.findChildViewById(rootView, id);
      if (txtReadySim2 == null) {
        break missingId;
      }

      id = R.id.txt_roaming;
      TextView txtRoaming = ViewBindings.findChildViewById(rootView, id);
      if (txtRoaming == null) {
        break missingId;
      }

      id = R.id.txt_sim_number;
      TextView txtSimNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSimNumber == null) {
        break missingId;
      }

      id = R.id.txt_sim_opr_code;
      TextView txtSimOprCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSimOprCode == null) {
        break missingId;
      }

      id = R.id.txt_sim_opr_name;
      TextView txtSimOprName = ViewBindings.findChildViewById(rootView, id);
      if (txtSimOprName == null) {
        break missingId;
      }

      id = R.id.txt_sim_serial;
      TextView txtSimSerial = ViewBindings.findChildViewById(rootView, id);
      if (txtSimSerial == null) {
        break missingId;
      }

      id = R.id.txt_sim_state;
      TextView txtSimState = ViewBindings.findChildViewById(rootView, id);
      if (txtSimState == null) {
        break missingId;
      }

      // The root is passed only as rootView; all 22 other arguments are the children found above,
      // in the same order as the constructor's parameters.
      return new ActivityMobileDataBinding((RelativeLayout) rootView, mainRl, nwOperator, rlBack,
          rlTitle, tableLayout, txt, txtBindinfo, txtDualSim23, txtDualSupport, txtImei,
          txtImeiSim1, txtImeiSim2, txtOperatorName, txtPhonetype, txtReadySim1, txtReadySim2,
          txtRoaming, txtSimNumber, txtSimOprCode, txtSimOprName, txtSimSerial, txtSimState);
    }
    // Resolves the failed numeric ID to its full resource name, which ends in the form id/name,
    // e.g. id/txt_sim_state.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller gets either a fully bound object or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
