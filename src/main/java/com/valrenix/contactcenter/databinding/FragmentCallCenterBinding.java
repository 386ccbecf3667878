/*
 * Gives typed access to a layout holding a single WebView. inflate creates the layout detached
 * from the parent, attaches it by hand on request, and hands the root to bind. bind finds the
 * WebView by id and throws if it is absent, so a binding always carries a ConstraintLayout root
 * and a non-null WebView.
 */
package com.valrenix.contactcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrenix.contactcenter.R;

public final class FragmentCallCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView callcenterWebview;

  private FragmentCallCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView callcenterWebview) {
    this.rootView = rootView;
    this.callcenterWebview = callcenterWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the caller must add the returned root to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards means the returned view is the
    // ConstraintLayout that bind casts, never the parent.
    View root = inflater.inflate(R.layout.fragment_call_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.callcenter_webview;
      // A view with this id that is not a WebView fails the assignment with ClassCastException
      // rather than the missing-view error.
      WebView callcenterWebview = ViewBindings.findChildViewById(rootView, id);
      if (callcenterWebview == null) {
        break missingId;
      }

      return new FragmentCallCenterBinding((ConstraintLayout) rootView, callcenterWebview);
    }
    // callcenter_webview is the only lookup, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
