/*
 * Binds the activity_privacy_policy layout, holding its RelativeLayout root, a child
 * RelativeLayout with id main, and a WebView. Instances come from inflate or bind, and bind throws
 * NullPointerException naming whichever of the two children is missing first.
 */
package com.renveza.networkinfotools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renveza.networkinfotools.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final WebView privacyWebView;

  private ActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout main, @NonNull WebView privacyWebView) {
    this.rootView = rootView;
    this.main = main;
    this.privacyWebView = privacyWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it is returned; a true attachToParent then adds it
    // by hand, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.main;
      // main is searched for beneath the root, so it must be a descendant and not the root object,
      // which is cast separately when the binding is built.
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.privacy_web_view;
      WebView privacyWebView = ViewBindings.findChildViewById(rootView, id);
      if (privacyWebView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView, main, privacyWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
