/*
 * Binds the activity_detail_report layout, keeping direct references to seven named views and the
 * ConstraintLayout root so callers skip repeated lookups. Both inflate overloads end in bind,
 * which searches the inflated tree once per view, in field order, and either builds the binding or
 * throws. The private constructor only stores what bind found, so every public field is non-null
 * whenever a binding exists. getRoot hands back that same root, the view an activity passes to
 * setContentView.
 */
package com.valrenix.contactcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrenix.contactcenter.R;

public final class ActivityDetailReportBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts it to ConstraintLayout, so a layout whose root is
   * another type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alamatReport;

  @NonNull
  public final TextView dateReport;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final ImageView imageReport;

  @NonNull
  public final TextView labelHistoryPenanganan;

  @NonNull
  public final TextView reportMessage;

  @NonNull
  public final Toolbar toolbarDetailReport;

  private ActivityDetailReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alamatReport, @NonNull TextView dateReport,
      @NonNull LinearLayout historyLayout, @NonNull ImageView imageReport,
      @NonNull TextView labelHistoryPenanganan, @NonNull TextView reportMessage,
      @NonNull Toolbar toolbarDetailReport) {
    this.rootView = rootView;
    this.alamatReport = alamatReport;
    this.dateReport = dateReport;
    this.historyLayout = historyLayout;
    this.imageReport = imageReport;
    this.labelHistoryPenanganan = labelHistoryPenanganan;
    this.reportMessage = reportMessage;
    this.toolbarDetailReport = toolbarDetailReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root, but
    // attaching is left to the next step, so this call returns the layout root rather than the
    // parent. With attachToParent true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_detail_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the constructor and leaves id at the view that was not
    // found; for example, if date_report is absent, id holds R.id.date_report and no later lookup
    // runs.
    missingId: {
      id = R.id.alamat_report;
      TextView alamatReport = ViewBindings.findChildViewById(rootView, id);
      if (alamatReport == null) {
        break missingId;
      }

      id = R.id.date_report;
      TextView dateReport = ViewBindings.findChildViewById(rootView, id);
      if (dateReport == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.image_report;
      ImageView imageReport = ViewBindings.findChildViewById(rootView, id);
      if (imageReport == null) {
        break missingId;
      }

      id = R.id.label_history_penanganan;
      TextView labelHistoryPenanganan = ViewBindings.findChildViewById(rootView, id);
      if (labelHistoryPenanganan == null) {
        break missingId;
      }

      id = R.id.report_message;
      TextView reportMessage = ViewBindings.findChildViewById(rootView, id);
      if (reportMessage == null) {
        break missingId;
      }

      id = R.id.toolbar_detail_report;
      Toolbar toolbarDetailReport = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetailReport == null) {
        break missingId;
      }

      return new ActivityDetailReportBinding((ConstraintLayout) rootView, alamatReport,
          dateReport, historyLayout, imageReport, labelHistoryPenanganan, reportMessage,
          toolbarDetailReport);
    }
    // getResourceName yields the package:type/name form, so the message names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
