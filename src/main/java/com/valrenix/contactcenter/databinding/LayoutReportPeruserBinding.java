/*
 * Wraps the per-user report layout, exposing its root ConstraintLayout plus a ProgressBar, a
 * RecyclerView and a title TextView as final fields. Inflation always goes through the
 * three-argument inflate, which inflates without attaching and then passes the root to bind. bind
 * resolves the children in a fixed order (progress, list, title) and throws on the first one it
 * cannot find, naming its resource. A constructed binding therefore always holds all three views.
 */
package com.valrenix.contactcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrenix.contactcenter.R;

public final class LayoutReportPeruserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressReport;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final TextView titleReport;

  private LayoutReportPeruserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressReport, @NonNull RecyclerView rvReport,
      @NonNull TextView titleReport) {
    this.rootView = rootView;
    this.progressReport = progressReport;
    this.rvReport = rvReport;
    this.titleReport = titleReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportPeruserBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload returns a detached root; the caller is responsible for placing it in a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportPeruserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater returns the inflated root, not the parent; the
    // optional attach is done separately.
    View root = inflater.inflate(R.layout.layout_report_peruser, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportPeruserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first failed lookup exits here and skips the rest. If progress_report is present but
    // rv_report is missing, id ends as R.id.rv_report and title_report is never searched.
    missingId: {
      id = R.id.progress_report;
      ProgressBar progressReport = ViewBindings.findChildViewById(rootView, id);
      if (progressReport == null) {
        break missingId;
      }

      id = R.id.rv_report;
      RecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.title_report;
      TextView titleReport = ViewBindings.findChildViewById(rootView, id);
      if (titleReport == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other type
      // fails with ClassCastException.
      return new LayoutReportPeruserBinding((ConstraintLayout) rootView, progressReport, rvReport,
          titleReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
