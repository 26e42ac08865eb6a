/*
 * Binds the dialog_loading layout: a RelativeLayout root holding two RelativeLayouts, a message
 * TextView and a ProgressBar. Either inflate method creates the tree and passes it to bind, which
 * checks the four ids in order and builds the binding from them or throws naming the first one it
 * could not find. Instances are only built by bind through the private constructor.
 */
package com.renveza.networkinfotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renveza.networkinfotools.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogLoadingMessageLayout;

  @NonNull
  public final RelativeLayout dialogLoadingRelMain;

  @NonNull
  public final TextView dialogLoadingTxtMessage;

  /**
   * The ProgressBar under round_progress, held directly so a caller can show or hide it.
   */
  @NonNull
  public final ProgressBar roundProgress;

  private DialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogLoadingMessageLayout,
      @NonNull RelativeLayout dialogLoadingRelMain, @NonNull TextView dialogLoadingTxtMessage,
      @NonNull ProgressBar roundProgress) {
    this.rootView = rootView;
    this.dialogLoadingMessageLayout = dialogLoadingMessageLayout;
    this.dialogLoadingRelMain = dialogLoadingRelMain;
    this.dialogLoadingTxtMessage = dialogLoadingTxtMessage;
    this.roundProgress = roundProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attachToParent true makes addView
    // run on parent, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labelled block lets each failed lookup leave by a single break, with id still holding
    // the id that was just tried.
    missingId: {
      id = R.id.dialog_loading_message_layout;
      RelativeLayout dialogLoadingMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingMessageLayout == null) {
        break missingId;
      }

      id = R.id.dialog_loading_rel_main;
      RelativeLayout dialogLoadingRelMain = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingRelMain == null) {
        break missingId;
      }

      id = R.id.dialog_loading_txt_message;
      TextView dialogLoadingTxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingTxtMessage == null) {
        break missingId;
      }

      id = R.id.round_progress;
      ProgressBar roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }

      // The cast assumes the root of dialog_loading is a RelativeLayout and throws
      // ClassCastException otherwise.
      return new DialogLoadingBinding((RelativeLayout) rootView, dialogLoadingMessageLayout,
          dialogLoadingRelMain, dialogLoadingTxtMessage, roundProgress);
    }
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // binding with a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
