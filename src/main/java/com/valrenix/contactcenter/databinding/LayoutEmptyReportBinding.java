/*
 * Wraps the layout_empty_report layout, whose LinearLayout root is the only view it keeps, so
 * callers get no typed children and use getRoot directly.
 */
package com.valrenix.contactcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrenix.contactcenter.R;

public final class LayoutEmptyReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptyReportBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root is returned and passed to bind. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyReportBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, a null root is the only failure checked here. A root that is
    // not a LinearLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEmptyReportBinding((LinearLayout) rootView);
  }
}
