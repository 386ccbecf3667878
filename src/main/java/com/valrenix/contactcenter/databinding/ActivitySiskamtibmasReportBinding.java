/*
 * Gives typed access to a report screen's layout: a scroll root, nine LinearLayouts, nine content
 * TextViews, a region name text and a date text. Callers either call inflate, which builds the
 * layout and passes its root to bind, or call bind directly on a view tree they already hold. bind
 * checks every required view in a fixed order. It either returns a binding with every field set or
 * throws, so a returned instance never holds a null field.
 */
package com.valrenix.contactcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrenix.contactcenter.R;

public final class ActivitySiskamtibmasReportBinding implements ViewBinding {
  /**
   * This is the same object the caller passed to bind, cast to NestedScrollView, so it is the top
   * of the tree that holds every view below.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * All twenty public view fields are final and assigned once in the constructor. They keep
   * pointing at the views found during bind even if the tree is changed later.
   */
  @NonNull
  public final LinearLayout layoutA;

  @NonNull
  public final LinearLayout layoutB;

  @NonNull
  public final LinearLayout layoutC;

  @NonNull
  public final LinearLayout layoutD;

  @NonNull
  public final LinearLayout layoutE;

  @NonNull
  public final LinearLayout layoutF;

  @NonNull
  public final LinearLayout layoutG;

  @NonNull
  public final LinearLayout layoutH;

  @NonNull
  public final LinearLayout layoutI;

  @NonNull
  public final TextView tvContentA;

  @NonNull
  public final TextView tvContentB;

  @NonNull
  public final TextView tvContentC;

  @NonNull
  public final TextView tvContentD;

  @NonNull
  public final TextView tvContentE;

  @NonNull
  public final TextView tvContentF;

  @NonNull
  public final TextView tvContentG;

  @NonNull
  public final TextView tvContentH;

  @NonNull
  public final TextView tvContentI;

  @NonNull
  public final TextView tvRegionName;

  @NonNull
  public final TextView tvTanggal;

  private ActivitySiskamtibmasReportBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutA, @NonNull LinearLayout layoutB, @NonNull LinearLayout layoutC,
      @NonNull LinearLayout layoutD, @NonNull LinearLayout layoutE, @NonNull LinearLayout layoutF,
      @NonNull LinearLayout layoutG, @NonNull LinearLayout layoutH, @NonNull LinearLayout layoutI,
      @NonNull TextView tvContentA, @NonNull TextView tvContentB, @NonNull TextView tvContentC,
      @NonNull TextView tvContentD, @NonNull TextView tvContentE, @NonNull TextView tvContentF,
      @NonNull TextView tvContentG, @NonNull TextView tvContentH, @NonNull TextView tvContentI,
      @NonNull TextView tvRegionName, @NonNull TextView tvTanggal) {
    // The constructor is private, so bind is the only place instances are made, and it runs only
    // after every lookup has succeeded.
    this.rootView = rootView;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.layoutE = layoutE;
    this.layoutF = layoutF;
    this.layoutG = layoutG;
    this.layoutH = layoutH;
    this.layoutI = layoutI;
    this.tvContentA = tvContentA;
    this.tvContentB = tvContentB;
    this.tvContentC = tvContentC;
    this.tvContentD = tvContentD;
    this.tvContentE = tvContentE;
    this.tvContentF = tvContentF;
    this.tvContentG = tvContentG;
    this.tvContentH = tvContentH;
    this.tvContentI = tvContentI;
    this.tvRegionName = tvRegionName;
    this.tvTanggal = tvTanggal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root reference itself, so placing it in a window or container also places every
    // view held in the fields.
    return rootView;
  }

  @NonNull
  public static ActivitySiskamtibmasReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root's layout parameters have no parent to be
    // resolved against, and the caller must put the root on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiskamtibmasReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so the returned view is the
    // layout's own root rather than the parent, which keeps the cast in bind valid. If
    // attachToParent is true and parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_siskamtibmas_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySiskamtibmasReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error message.
    int id;
    // The labeled block turns each failed lookup into a jump past the return. Because id is
    // updated before every lookup, it holds the id that was not found after the jump. Example: if
    // layout_a exists but layout_b does not, the break at layout_b leaves id as R.id.layout_b, and
    // the message names that entry.
    missingId: {
      id = R.id.layout_a;
      // findChildViewById searches below rootView. A view with this id that is not a LinearLayout
      // fails the assignment with ClassCastException instead of the missing-view error.
      LinearLayout layoutA = ViewBindings.findChildViewById(rootView, id);
      if (layoutA == null) {
        break missingId;
      }

      id = R.id.layout_b;
      LinearLayout layoutB = ViewBindings.findChildViewById(rootView, id);
      if (layoutB == null) {
        break missingId;
      }

      id = R.id.layout_c;
      LinearLayout layoutC = ViewBindings.findChildViewById(rootView, id);
      if (layoutC == null) {
        break missingId;
      }

      id = R.id.layout_d;
      LinearLayout layoutD = ViewBindings.findChildViewById(rootView, id);
      if (layoutD == null) {
        break missingId;
      }

      id = R.id.layout_e;
      LinearLayout layoutE = ViewBindings.findChildViewById(rootView, id);
      if (layoutE == null) {
        break missingId;
      }

      id = R.id.layout_f;
      LinearLayout layoutF = ViewBindings.findChildViewById(rootView, id);
      if (layoutF == null) {
        break missingId;
      }

      id = R.id.layout_g;
      LinearLayout layoutG = ViewBindings.findChildViewById(rootView, id);
      if (layoutG == null) {
        break missingId;
      }

      id = R.id.layout_h;
      LinearLayout layoutH = ViewBindings.findChildViewById(rootView, id);
      if (layoutH == null) {
        break missingId;
      }

      id = R.id.layout_i;
      LinearLayout layoutI = ViewBindings.findChildViewById(rootView, id);
      if (layoutI == null) {
        break missingId;
      }

      // The text views are checked only after all nine layouts are found, so a tree missing both a
      // layout and a text reports the layout.
      id = R.id.tv_content_a;
      TextView tvContentA = ViewBindings.findChildViewById(rootView, id);
      if (tvContentA == null) {
        break missingId;
      }

      id = R.id.tv_content_b;
      TextView tvContentB = ViewBindings.findChildViewById(rootView, id);
      if (tvContentB == null) {
        break missingId;
      }

      id = R.id.tv_content_c;
      TextView tvContentC = ViewBindings.findChildViewById(rootView, id);
      if (tvContentC == null) {
        break missingId;
      }

      id = R.id.tv_content_d;
      TextView tvContentD = ViewBindings.findChildViewById(rootView, id);
      if (tvContentD == null) {
        break missingId;
      }

      id = R.id.tv_content_e;
      TextView tvContentE = ViewBindings.findChildViewById(rootView, id);
      if (tvContentE == null) {
        break missingId;
      }

      id = R.id.tv_content_f;
      TextView tvContentF = ViewBindings.findChildViewById(rootView, id);
      if (tvContentF == null) {
        break missingId;
      }

      id = R.id.tv_content_g;
      TextView tvContentG = ViewBindings.findChildViewById(rootView, id);
      if (tvContentG == null) {
        break missingId;
      }

      id = R.id.tv_content_h;
      TextView tvContentH = ViewBindings.findChildViewById(rootView, id);
      if (tvContentH == null) {
        break missingId;
      }

      id = R.id.tv_content_i;
      TextView tvContentI = ViewBindings.findChildViewById(rootView, id);
      if (tvContentI == null) {
        break missingId;
      }

      // Region name and date come last in the order, so a missing tv_tanggal is reported only when
      // every earlier view is present.
      id = R.id.tv_region_name;
      TextView tvRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionName == null) {
        break missingId;
      }

      id = R.id.tv_tanggal;
      TextView tvTanggal = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggal == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has succeeded, and it throws
      // ClassCastException if the passed view is not a NestedScrollView.
      return new ActivitySiskamtibmasReportBinding((NestedScrollView) rootView, layoutA, layoutB,
          layoutC, layoutD, layoutE, layoutF, layoutG, layoutH, layoutI, tvContentA, tvContentB,
          tvContentC, tvContentD, tvContentE, tvContentF, tvContentG, tvContentH, tvContentI,
          tvRegionName, tvTanggal);
    }
    // Turns the numeric id left by the break into its resource name, so the message identifies the
    // view without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw happens before any binding is constructed, so no partly filled instance reaches
    // the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
