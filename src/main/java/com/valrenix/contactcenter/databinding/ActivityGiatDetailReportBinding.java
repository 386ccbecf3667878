/*
 * Connects the activity_giat_detail_report layout to code through a ConstraintLayout root and
 * seven child views: one image, one LinearLayout and five text fields. A caller inflates through
 * either inflate overload or hands an existing view to bind; all paths meet in bind, the only
 * place a binding is created. bind looks each child up by id and stops at the first absent one, so
 * a returned binding has all seven fields set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrenix.contactcenter.R;

public final class ActivityGiatDetailReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoLaporan;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvUsername;

  private ActivityGiatDetailReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePhoto, @NonNull LinearLayout layoutLocation,
      @NonNull TextView tvCalendar, @NonNull TextView tvLocation, @NonNull TextView tvNoLaporan,
      @NonNull TextView tvReport, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.imagePhoto = imagePhoto;
    this.layoutLocation = layoutLocation;
    this.tvCalendar = tvCalendar;
    this.tvLocation = tvLocation;
    this.tvNoLaporan = tvNoLaporan;
    this.tvReport = tvReport;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiatDetailReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the result still has to be placed, for example
    // through setContentView with getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiatDetailReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout itself; the manual addView
    // afterwards gives the same attachment while keeping that root in hand for bind.
    View root = inflater.inflate(R.layout.activity_giat_detail_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiatDetailReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Reaching the return needs all seven lookups to succeed, while any null leaves the block with
    // the failed id still in place for the error message.
    missingId: {
      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.layout_location;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_no_laporan;
      TextView tvNoLaporan = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLaporan == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise, and only after all children were found.
      return new ActivityGiatDetailReportBinding((ConstraintLayout) rootView, imagePhoto,
          layoutLocation, tvCalendar, tvLocation, tvNoLaporan, tvReport, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
