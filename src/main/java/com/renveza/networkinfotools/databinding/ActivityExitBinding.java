/*
 * Holds typed views for the activity_exit layout: two Buttons, two TextViews and four
 * RelativeLayouts under a RelativeLayout root. inflate creates the tree and forwards the root to
 * bind. Unlike the other bindings, bind finds every field, all eight, by id, with none taken from
 * the root. A missing id makes bind throw NullPointerException with that resource name, and only a
 * fully resolved set of views reaches the private constructor. getRoot returns the root.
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

public final class ActivityExitBinding implements ViewBinding {
  /**
   * bind sets this from its argument, cast to RelativeLayout. It is separate from
   * dialogConformMainLayout, which bind finds below the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogConformBtnNo;

  @NonNull
  public final Button dialogConformBtnYes;

  @NonNull
  public final RelativeLayout dialogConformButtonLayout;

  @NonNull
  public final RelativeLayout dialogConformHeaderLayout;

  /**
   * Found by findChildViewById, which skips the root, so this is a descendant of rootView and
   * never rootView itself.
   */
  @NonNull
  public final RelativeLayout dialogConformMainLayout;

  @NonNull
  public final RelativeLayout dialogConformMessageLayout;

  @NonNull
  public final TextView dialogConformTxtHeader;

  @NonNull
  public final TextView dialogConformTxtMessage;

  /**
   * Only bind calls this, once all eight views are found, so no public field is null.
   */
  private ActivityExitBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogConformBtnNo, @NonNull Button dialogConformBtnYes,
      @NonNull RelativeLayout dialogConformButtonLayout,
      @NonNull RelativeLayout dialogConformHeaderLayout,
      @NonNull RelativeLayout dialogConformMainLayout,
      @NonNull RelativeLayout dialogConformMessageLayout,
      @NonNull TextView dialogConformTxtHeader, @NonNull TextView dialogConformTxtMessage) {
    this.rootView = rootView;
    this.dialogConformBtnNo = dialogConformBtnNo;
    this.dialogConformBtnYes = dialogConformBtnYes;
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
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root. The optional parent only shapes
    // its LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    // Requires a non-null parent, or the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // Tracks which id is being resolved, so the throw reports the one that was missing.
    int id;
    // A failed lookup breaks out to the throw. Finishing the block means all eight were found. A
    // view that has the id but the wrong type throws ClassCastException at its assignment instead.
    missingId: {
      id = R.id.dialog_conform_btn_no;
      Button dialogConformBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogConformBtnNo == null) {
        break missingId;
      }

      id = R.id.dialog_conform_btn_yes;
      Button dialogConformBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogConformBtnYes == null) {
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

      // If dialog_conform_header_layout were missing, id would equal it at the break, the last
      // four lookups would be skipped, and this constructor call would not run.
      return new ActivityExitBinding((RelativeLayout) rootView, dialogConformBtnNo,
          dialogConformBtnYes, dialogConformButtonLayout, dialogConformHeaderLayout,
          dialogConformMainLayout, dialogConformMessageLayout, dialogConformTxtHeader,
          dialogConformTxtMessage);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
