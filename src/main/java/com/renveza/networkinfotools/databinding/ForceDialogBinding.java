/*
 * Binds the force_dialog layout: cancel and continue Buttons, four RelativeLayouts and two
 * TextViews under a RelativeLayout root. It shares the layout and text ids of DialogRateBinding
 * but has cancel and continue buttons instead of no and yes. Inflating goes through bind, which
 * resolves the eight ids in order and builds the binding only if all are present; otherwise it
 * throws. The fields are final and set once by the private constructor.
 */
package com.renveza.networkinfotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renveza.networkinfotools.R;

public final class ForceDialogBinding implements ViewBinding {
  /**
   * The RelativeLayout root, given back by getRoot; bind casts the root it is given to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button; a view of another type under dialog_conform_btn_cancel makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final Button dialogConformBtnCancel;

  @NonNull
  public final Button dialogConformBtnContinue;

  @NonNull
  public final RelativeLayout dialogConformButtonLayout;

  @NonNull
  public final RelativeLayout dialogConformHeaderLayout;

  @NonNull
  public final RelativeLayout dialogConformMainLayout;

  @NonNull
  public final RelativeLayout dialogConformMessageLayout;

  @NonNull
  public final TextView dialogConformTxtHeader;

  @NonNull
  public final TextView dialogConformTxtMessage;

  private ForceDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogConformBtnCancel, @NonNull Button dialogConformBtnContinue,
      @NonNull RelativeLayout dialogConformButtonLayout,
      @NonNull RelativeLayout dialogConformHeaderLayout,
      @NonNull RelativeLayout dialogConformMainLayout,
      @NonNull RelativeLayout dialogConformMessageLayout, @NonNull TextView dialogConformTxtHeader,
      @NonNull TextView dialogConformTxtMessage) {
    this.rootView = rootView;
    this.dialogConformBtnCancel = dialogConformBtnCancel;
    this.dialogConformBtnContinue = dialogConformBtnContinue;
    this.dialogConformButtonLayout = dialogConformButtonLayout;
    this.dialogConformHeaderLayout = dialogConformHeaderLayout;
    this.dialogConformMainLayout = dialogConformMainLayout;
    this.dialogConformMessageLayout = dialogConformMessageLayout;
    this.dialogConformTxtHeader = dialogConformTxtHeader;
    this.dialogConformTxtMessage = dialogConformTxtMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the root, for instance as
    // dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; with attachToParent true the root is attached by
    // addView below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.force_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id first, so a break leaves the id of the view that failed; lookups after
    // that one are never run.
    missingId: {
      id = R.id.dialog_conform_btn_cancel;
      // findChildViewById returns null when no view has the id, which is the only case the null
      // check below handles.
      Button dialogConformBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogConformBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_conform_btn_continue;
      Button dialogConformBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (dialogConformBtnContinue == null) {
        break missingId;
      }

      id = R.id.dialog_conform_button_layout;
      RelativeLayout dialogConformButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogConformButtonLayout == null) {
        break missingId;
      }

      id = R.id.dialog_conform_header_layout;
      RelativeLayout dialogConformHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogConformHeaderLayout == null) {
        break missingId;
      }

      id = R.id.dialog_conform_main_layout;
      RelativeLayout dialogConformMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogConformMainLayout == null) {
        break missingId;
      }

      id = R.id.dialog_conform_message_layout;
      RelativeLayout dialogConformMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogConformMessageLayout == null) {
        break missingId;
      }

      id = R.id.dialog_conform_txt_header;
      TextView dialogConformTxtHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogConformTxtHeader == null) {
        break missingId;
      }

      id = R.id.dialog_conform_txt_message;
      TextView dialogConformTxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogConformTxtMessage == null) {
        break missingId;
      }

      // All eight views are known to be non-null here, matching the NonNull fields.
      return new ForceDialogBinding((RelativeLayout) rootView, dialogConformBtnCancel,
          dialogConformBtnContinue, dialogConformButtonLayout, dialogConformHeaderLayout,
          dialogConformMainLayout, dialogConformMessageLayout, dialogConformTxtHeader,
          dialogConformTxtMessage);
    }
    // Names the first missing id, for example
    // "com.renveza.networkinfotools:id/dialog_conform_btn_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, so the log shows which id the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
