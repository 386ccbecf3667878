/*
 * Binds the activity_siap_gerak_report layout, whose root is a NestedScrollView, to fourteen typed
 * view references: six LinearLayouts and eight TextViews. bind resolves each one by id in
 * declaration order and builds the instance only when all are found. It throws a
 * NullPointerException naming the first absent id. The inflate overloads create the tree,
 * optionally attach it to a parent, and then delegate to bind.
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

public final class ActivitySiapGerakReportBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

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
  public final TextView tvContentJmlCadangan;

  @NonNull
  public final TextView tvContentJmlPelaksanaTugas;

  @NonNull
  public final TextView tvContentJmlRiil;

  @NonNull
  public final TextView tvContentJmlSiapOprs;

  @NonNull
  public final TextView tvContentKeterangan;

  @NonNull
  public final TextView tvContentSiapOperasional;

  @NonNull
  public final TextView tvRegionName;

  @NonNull
  public final TextView tvTanggal;

  /**
   * Private, so every instance passes through bind's checks and no field can end up null.
   */
  private ActivitySiapGerakReportBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutA, @NonNull LinearLayout layoutB, @NonNull LinearLayout layoutC,
      @NonNull LinearLayout layoutD, @NonNull LinearLayout layoutE, @NonNull LinearLayout layoutF,
      @NonNull TextView tvContentJmlCadangan, @NonNull TextView tvContentJmlPelaksanaTugas,
      @NonNull TextView tvContentJmlRiil, @NonNull TextView tvContentJmlSiapOprs,
      @NonNull TextView tvContentKeterangan, @NonNull TextView tvContentSiapOperasional,
      @NonNull TextView tvRegionName, @NonNull TextView tvTanggal) {
    this.rootView = rootView;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.layoutE = layoutE;
    this.layoutF = layoutF;
    this.tvContentJmlCadangan = tvContentJmlCadangan;
    this.tvContentJmlPelaksanaTugas = tvContentJmlPelaksanaTugas;
    this.tvContentJmlRiil = tvContentJmlRiil;
    this.tvContentJmlSiapOprs = tvContentJmlSiapOprs;
    this.tvContentKeterangan = tvContentKeterangan;
    this.tvContentSiapOperasional = tvContentSiapOperasional;
    this.tvRegionName = tvRegionName;
    this.tvTanggal = tvTanggal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiapGerakReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiapGerakReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters at this point. Attaching is done by
    // the addView that follows, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_siap_gerak_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, so the returned binding refers to
    // the tree that was added.
    return bind(root);
  }

  @NonNull
  public static ActivitySiapGerakReportBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // All six LinearLayouts are checked before any TextView. A layout missing both layout_c and
    // tv_tanggal is therefore reported as layout_c.
    missingId: {
      id = R.id.layout_a;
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

      id = R.id.tv_content_jml_cadangan;
      TextView tvContentJmlCadangan = ViewBindings.findChildViewById(rootView, id);
      if (tvContentJmlCadangan == null) {
        break missingId;
      }

      id = R.id.tv_content_jml_pelaksana_tugas;
      TextView tvContentJmlPelaksanaTugas = ViewBindings.findChildViewById(rootView, id);
      if (tvContentJmlPelaksanaTugas == null) {
        break missingId;
      }

      id = R.id.tv_content_jml_riil;
      TextView tvContentJmlRiil = ViewBindings.findChildViewById(rootView, id);
      if (tvContentJmlRiil == null) {
        break missingId;
      }

      id = R.id.tv_content_jml_siap_oprs;
      TextView tvContentJmlSiapOprs = ViewBindings.findChildViewById(rootView, id);
      if (tvContentJmlSiapOprs == null) {
        break missingId;
      }

      id = R.id.tv_content_keterangan;
      TextView tvContentKeterangan = ViewBindings.findChildViewById(rootView, id);
      if (tvContentKeterangan == null) {
        break missingId;
      }

      id = R.id.tv_content_siap_operasional;
      TextView tvContentSiapOperasional = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSiapOperasional == null) {
        break missingId;
      }

      id = R.id.tv_region_name;
      TextView tvRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionName == null) {
        break missingId;
      }

      // Last required lookup. Once it passes, every local below is non-null.
      id = R.id.tv_tanggal;
      TextView tvTanggal = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggal == null) {
        break missingId;
      }

      // The root must be a NestedScrollView. Another root type throws ClassCastException here even
      // though every child was found.
      return new ActivitySiapGerakReportBinding((NestedScrollView) rootView, layoutA, layoutB,
          layoutC, layoutD, layoutE, layoutF, tvContentJmlCadangan, tvContentJmlPelaksanaTugas,
          tvContentJmlRiil, tvContentJmlSiapOprs, tvContentKeterangan, tvContentSiapOperasional,
          tvRegionName, tvTanggal);
    }
    // Reached only through a break. id then names the failing lookup, and getResourceName turns it
    // into a readable package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
