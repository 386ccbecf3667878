/*
 * Gives typed access to a report list layout: a title, a progress bar, a RecyclerView, a
 * LinearLayout, and an included section held as its own LayoutEmptyReportBinding. inflate creates
 * the layout and calls bind. bind resolves the included section first, then the four plain views,
 * and breaks out at the first id it cannot find. The included section's root is found by its id
 * here and then handed to LayoutEmptyReportBinding.bind, so any lookups inside that section happen
 * in that class.
 */
package com.valrenix.contactcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrenix.contactcenter.R;

public final class FragmentDataPimpinanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a binding object rather than a view. The view found under empty_report_layout is
   * what was passed to create it.
   */
  @NonNull
  public final LayoutEmptyReportBinding emptyReportLayout;

  @NonNull
  public final LinearLayout layoutDataPimpinan;

  @NonNull
  public final ProgressBar progressReport;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final TextView titleReport;

  private FragmentDataPimpinanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyReportBinding emptyReportLayout,
      @NonNull LinearLayout layoutDataPimpinan, @NonNull ProgressBar progressReport,
      @NonNull RecyclerView rvReport, @NonNull TextView titleReport) {
    this.rootView = rootView;
    this.emptyReportLayout = emptyReportLayout;
    this.layoutDataPimpinan = layoutDataPimpinan;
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
  public static FragmentDataPimpinanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataPimpinanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_data_pimpinan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataPimpinanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.empty_report_layout;
      // Found as a plain View; turning it into a typed binding is left to
      // LayoutEmptyReportBinding.bind.
      View emptyReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyReportLayout == null) {
        break missingId;
      }
      // The nested bind runs before layout_data_pimpinan is looked up. Any exception it throws
      // leaves this method at once, without passing through the missingId block, so later ids are
      // never checked.
      LayoutEmptyReportBinding binding_emptyReportLayout = LayoutEmptyReportBinding.bind(emptyReportLayout);

      // If a break is taken from here on, id names one of this layout's own views, never one
      // inside the included section.
      id = R.id.layout_data_pimpinan;
      LinearLayout layoutDataPimpinan = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataPimpinan == null) {
        break missingId;
      }

      id = R.id.progress_report;
      ProgressBar progressReport = ViewBindings.findChildViewById(rootView, id);
      if (progressReport == null) {
        break missingId;
      }

      id = R.id.rv_report;
      // A view with this id that is not a RecyclerView fails with ClassCastException on
      // assignment, not with the missing-view error.
      RecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.title_report;
      TextView titleReport = ViewBindings.findChildViewById(rootView, id);
      if (titleReport == null) {
        break missingId;
      }

      // The nested binding is stored instead of the included root view, which stays reachable
      // through the tree under getRoot. The root cast runs last.
      return new FragmentDataPimpinanBinding((ConstraintLayout) rootView,
          binding_emptyReportLayout, layoutDataPimpinan, progressReport, rvReport, titleReport);
    }
    // id holds the last id assigned before the break. Example: if progress_report is absent, the
    // message names progress_report even though title_report was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
