/*
 * Binds layout_laporan_item, a ConstraintLayout root holding an image button, two EditText inputs
 * and three text views for one report field. The caller inflates through inflate or wraps an
 * existing tree with bind, which resolves all six children in a fixed order and constructs the
 * object only when each is found. The fields are then non-null and typed, so input can be read
 * from the EditText fields and the button wired without casts.
 */
package com.valrenix.contactcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrenix.contactcenter.R;

public final class LayoutLaporanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton rather than Button, so the view under this ID must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatButton buttonAmbilGambar;

  @NonNull
  public final EditText inputLaporanDescValue;

  /**
   * A TextView sitting between two EditText fields: it shows text but is not exposed as editable.
   */
  @NonNull
  public final TextView inputLaporanTextValue;

  @NonNull
  public final EditText inputLaporanValue;

  @NonNull
  public final TextView labelFileSelected;

  @NonNull
  public final TextView labelLaporanItem;

  private LayoutLaporanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonAmbilGambar, @NonNull EditText inputLaporanDescValue,
      @NonNull TextView inputLaporanTextValue, @NonNull EditText inputLaporanValue,
      @NonNull TextView labelFileSelected, @NonNull TextView labelLaporanItem) {
    this.rootView = rootView;
    this.buttonAmbilGambar = buttonAmbilGambar;
    this.inputLaporanDescValue = inputLaporanDescValue;
    this.inputLaporanTextValue = inputLaporanTextValue;
    this.inputLaporanValue = inputLaporanValue;
    this.labelFileSelected = labelFileSelected;
    this.labelLaporanItem = labelLaporanItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLaporanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLaporanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row root rather than the parent, so bind
    // receives the ConstraintLayout. addView then attaches it only when asked, and fails on a null
    // parent.
    View root = inflater.inflate(R.layout.layout_laporan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLaporanItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id first, so when a lookup returns null the block breaks with id naming
      // that view. For example, a missing input_laporan_value stops the search before
      // label_file_selected and label_laporan_item are tried.
      id = R.id.button_ambil_gambar;
      AppCompatButton buttonAmbilGambar = ViewBindings.findChildViewById(rootView, id);
      if (buttonAmbilGambar == null) {
        break missingId;
      }

      id = R.id.input_laporan_desc_value;
      EditText inputLaporanDescValue = ViewBindings.findChildViewById(rootView, id);
      if (inputLaporanDescValue == null) {
        break missingId;
      }

      id = R.id.input_laporan_text_value;
      TextView inputLaporanTextValue = ViewBindings.findChildViewById(rootView, id);
      if (inputLaporanTextValue == null) {
        break missingId;
      }

      id = R.id.input_laporan_value;
      EditText inputLaporanValue = ViewBindings.findChildViewById(rootView, id);
      if (inputLaporanValue == null) {
        break missingId;
      }

      id = R.id.label_file_selected;
      TextView labelFileSelected = ViewBindings.findChildViewById(rootView, id);
      if (labelFileSelected == null) {
        break missingId;
      }

      id = R.id.label_laporan_item;
      TextView labelLaporanItem = ViewBindings.findChildViewById(rootView, id);
      if (labelLaporanItem == null) {
        break missingId;
      }

      return new LayoutLaporanItemBinding((ConstraintLayout) rootView, buttonAmbilGambar,
          inputLaporanDescValue, inputLaporanTextValue, inputLaporanValue, labelFileSelected,
          labelLaporanItem);
    }
    // Converts the failing numeric id into its resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
