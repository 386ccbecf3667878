/*
 * Binds the activity_report_detail layout to four typed view references under a ConstraintLayout
 * root. The inflate overloads create the tree and delegate to bind, which resolves each view by id
 * and builds the instance only when all are present. Otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package com.valrenix.contactcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrenix.contactcenter.R;

public final class ActivityReportDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alamatReport;

  @NonNull
  public final TextView dateReport;

  @NonNull
  public final ImageView imageReport;

  @NonNull
  public final TextView reportMessage;

  private ActivityReportDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alamatReport, @NonNull TextView dateReport, @NonNull ImageView imageReport,
      @NonNull TextView reportMessage) {
    this.rootView = rootView;
    this.alamatReport = alamatReport;
    this.dateReport = dateReport;
    this.imageReport = imageReport;
    this.reportMessage = reportMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root matching layout parameters
    // without adding it. The explicit addView below then does the attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // The order of lookups decides which id is reported. If image_report and report_message were
    // both absent, the message would name image_report.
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

      id = R.id.image_report;
      ImageView imageReport = ViewBindings.findChildViewById(rootView, id);
      if (imageReport == null) {
        break missingId;
      }

      id = R.id.report_message;
      TextView reportMessage = ViewBindings.findChildViewById(rootView, id);
      if (reportMessage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityReportDetailBinding((ConstraintLayout) rootView, alamatReport, dateReport,
          imageReport, reportMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
