/*
 * Binds the activity_save_report layout to typed view references under a ConstraintLayout root.
 * bind resolves eight required views in order and aborts on the first one it cannot find. It also
 * looks up space_layout_bottom, which may be absent without error. The inflate overloads only
 * create the tree and hand its root to bind.
 */
package com.valrenix.contactcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrenix.contactcenter.R;

public final class ActivitySaveReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  /**
   * Held as a plain View, so the layout may use any widget type under this id without the lookup
   * failing on type.
   */
  @NonNull
  public final View buttonKirimLaporan;

  @NonNull
  public final TextView fileLaporan;

  @NonNull
  public final TextView formLabel;

  @NonNull
  public final TextView formNameLabel;

  @NonNull
  public final TextView labelTanggalLaporan;

  @NonNull
  public final LinearLayout layoutItemLaporan;

  /**
   * The only reference that may be null. It is null whenever the bound layout has no
   * space_layout_bottom view, so callers must check it before use.
   */
  @Nullable
  public final View spaceLayoutBottom;

  @NonNull
  public final TextView tanggalLaporan;

  private ActivitySaveReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull View buttonKirimLaporan,
      @NonNull TextView fileLaporan, @NonNull TextView formLabel, @NonNull TextView formNameLabel,
      @NonNull TextView labelTanggalLaporan, @NonNull LinearLayout layoutItemLaporan,
      @Nullable View spaceLayoutBottom, @NonNull TextView tanggalLaporan) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.buttonKirimLaporan = buttonKirimLaporan;
    this.fileLaporan = fileLaporan;
    this.formLabel = formLabel;
    this.formNameLabel = formNameLabel;
    this.labelTanggalLaporan = labelTanggalLaporan;
    this.layoutItemLaporan = layoutItemLaporan;
    this.spaceLayoutBottom = spaceLayoutBottom;
    this.tanggalLaporan = tanggalLaporan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since the inflater itself is never
    // told to attach.
    View root = inflater.inflate(R.layout.activity_save_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveReportBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.button_kirim_laporan;
      View buttonKirimLaporan = ViewBindings.findChildViewById(rootView, id);
      if (buttonKirimLaporan == null) {
        break missingId;
      }

      id = R.id.file_laporan;
      TextView fileLaporan = ViewBindings.findChildViewById(rootView, id);
      if (fileLaporan == null) {
        break missingId;
      }

      id = R.id.form_label;
      TextView formLabel = ViewBindings.findChildViewById(rootView, id);
      if (formLabel == null) {
        break missingId;
      }

      id = R.id.form_name_label;
      TextView formNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (formNameLabel == null) {
        break missingId;
      }

      id = R.id.label_tanggal_laporan;
      TextView labelTanggalLaporan = ViewBindings.findChildViewById(rootView, id);
      if (labelTanggalLaporan == null) {
        break missingId;
      }

      id = R.id.layout_item_laporan;
      LinearLayout layoutItemLaporan = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemLaporan == null) {
        break missingId;
      }

      // This lookup has no null check and leaves id unchanged. A missing spacer therefore neither
      // stops binding nor changes which id a later failure reports. For example, if
      // tanggal_laporan is missing, the message still names tanggal_laporan.
      View spaceLayoutBottom = ViewBindings.findChildViewById(rootView, R.id.space_layout_bottom);

      id = R.id.tanggal_laporan;
      TextView tanggalLaporan = ViewBindings.findChildViewById(rootView, id);
      if (tanggalLaporan == null) {
        break missingId;
      }

      // Arguments follow constructor order. spaceLayoutBottom is passed through as found, possibly
      // null.
      return new ActivitySaveReportBinding((ConstraintLayout) rootView, addressText,
          buttonKirimLaporan, fileLaporan, formLabel, formNameLabel, labelTanggalLaporan,
          layoutItemLaporan, spaceLayoutBottom, tanggalLaporan);
    }
    // id holds the last required id assigned before the break, which is the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
