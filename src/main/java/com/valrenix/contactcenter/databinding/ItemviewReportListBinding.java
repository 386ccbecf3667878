/*
 * Wraps the card-rooted itemview_report_list layout and exposes eleven child views of mixed types
 * (borders, icons, texts and two container layouts) as typed fields for one report list row.
 * Either inflate overload feeds bind, which resolves each child by ID beneath the root and
 * constructs the object only when all are present. A single missing ID aborts with an exception
 * naming it, so no field is ever left null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrenix.contactcenter.R;

public final class ItemviewReportListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Both borders are kept as plain View, so only View methods are reachable through them without a
   * cast.
   */
  @NonNull
  public final View border1Type1;

  @NonNull
  public final View border2Type1;

  @NonNull
  public final TextView dateReportType1;

  @NonNull
  public final ImageView iconCalendar;

  @NonNull
  public final ImageView iconLocationType1;

  @NonNull
  public final ImageView iconStatusType1;

  /**
   * Container fields let a caller change a whole group of children at once, for example its
   * visibility.
   */
  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final ConstraintLayout layoutType1;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocationType1;

  @NonNull
  public final TextView tvStatusType1;

  /**
   * Private because bind is the only path that creates instances, and it passes only views it has
   * already checked.
   */
  private ItemviewReportListBinding(@NonNull CardView rootView, @NonNull View border1Type1,
      @NonNull View border2Type1, @NonNull TextView dateReportType1,
      @NonNull ImageView iconCalendar, @NonNull ImageView iconLocationType1,
      @NonNull ImageView iconStatusType1, @NonNull LinearLayout layoutLocation,
      @NonNull ConstraintLayout layoutType1, @NonNull TextView tvDesc,
      @NonNull TextView tvLocationType1, @NonNull TextView tvStatusType1) {
    this.rootView = rootView;
    this.border1Type1 = border1Type1;
    this.border2Type1 = border2Type1;
    this.dateReportType1 = dateReportType1;
    this.iconCalendar = iconCalendar;
    this.iconLocationType1 = iconLocationType1;
    this.iconStatusType1 = iconStatusType1;
    this.layoutLocation = layoutLocation;
    this.layoutType1 = layoutType1;
    this.tvDesc = tvDesc;
    this.tvLocationType1 = tvLocationType1;
    this.tvStatusType1 = tvStatusType1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no container layout params and stays detached until added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the inflated root instead of the parent, while parent
    // still provides layout params. The manual addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.itemview_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewReportListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in declaration order and id is updated before each, so on a break it
      // identifies exactly the first child that could not be found. Later IDs are never checked.
      id = R.id.border_1_type1;
      View border1Type1 = ViewBindings.findChildViewById(rootView, id);
      if (border1Type1 == null) {
        break missingId;
      }

      id = R.id.border_2_type1;
      View border2Type1 = ViewBindings.findChildViewById(rootView, id);
      if (border2Type1 == null) {
        break missingId;
      }

      id = R.id.date_report_type1;
      TextView dateReportType1 = ViewBindings.findChildViewById(rootView, id);
      if (dateReportType1 == null) {
        break missingId;
      }

      id = R.id.icon_calendar;
      ImageView iconCalendar = ViewBindings.findChildViewById(rootView, id);
      if (iconCalendar == null) {
        break missingId;
      }

      id = R.id.icon_location_type1;
      ImageView iconLocationType1 = ViewBindings.findChildViewById(rootView, id);
      if (iconLocationType1 == null) {
        break missingId;
      }

      id = R.id.icon_status_type1;
      ImageView iconStatusType1 = ViewBindings.findChildViewById(rootView, id);
      if (iconStatusType1 == null) {
        break missingId;
      }

      id = R.id.layout_location;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_type1;
      // findChildViewById is generic, so the result is typed by assignment. A view of a different
      // class under this ID fails with ClassCastException rather than yielding null.
      ConstraintLayout layoutType1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutType1 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_location_type1;
      TextView tvLocationType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationType1 == null) {
        break missingId;
      }

      id = R.id.tv_status_type1;
      TextView tvStatusType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusType1 == null) {
        break missingId;
      }

      // The root cast requires a CardView at the top of the layout.
      return new ItemviewReportListBinding((CardView) rootView, border1Type1, border2Type1,
          dateReportType1, iconCalendar, iconLocationType1, iconStatusType1, layoutLocation,
          layoutType1, tvDesc, tvLocationType1, tvStatusType1);
    }
    // The resource name, in package:id/name form, makes the message point at the layout entry that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
