/*
 * Binds the fragment_report layout: a ProgressBar, a RecyclerView, a TextView, and a nested
 * binding for an included empty-report layout, under a ConstraintLayout root. inflate creates the
 * view tree and bind walks it. bind builds the child binding as soon as the included view is
 * found, then continues with the remaining lookups.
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

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding, not a view; that layout's root view is reached through
   * emptyReportLayout.getRoot().
   */
  @NonNull
  public final LayoutEmptyReportBinding emptyReportLayout;

  @NonNull
  public final ProgressBar progressReport;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final TextView titleReport;

  private FragmentReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyReportBinding emptyReportLayout, @NonNull ProgressBar progressReport,
      @NonNull RecyclerView rvReport, @NonNull TextView titleReport) {
    this.rootView = rootView;
    this.emptyReportLayout = emptyReportLayout;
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
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and always false for attaching; addView
    // below attaches, so the flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_report_layout;
      // The included layout is first found as a plain View and only then wrapped by its own
      // binding class.
      View emptyReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyReportLayout == null) {
        break missingId;
      }
      // The nested bind checks the views inside the included layout. If one of them is missing it
      // throws its own exception, naming that inner id, before progress_report is ever looked up.
      LayoutEmptyReportBinding binding_emptyReportLayout = LayoutEmptyReportBinding.bind(emptyReportLayout);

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

      // Passes the nested binding object, not the view found under empty_report_layout. The cast
      // requires a ConstraintLayout root.
      return new FragmentReportBinding((ConstraintLayout) rootView, binding_emptyReportLayout,
          progressReport, rvReport, titleReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
