/*
 * Binds the layout_laporan_file layout, a ConstraintLayout root holding two text views found by
 * ID. inflate creates the tree and bind checks both children before the private constructor runs.
 * The fields are therefore non-null on every instance, and a missing one surfaces as an exception
 * naming its ID.
 */
package com.valrenix.contactcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrenix.contactcenter.R;

public final class LayoutLaporanFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ID is bound as EditText in other layouts; here the view only has to be a TextView, so
   * editing methods are not exposed.
   */
  @NonNull
  public final TextView inputLaporanDescValue;

  @NonNull
  public final TextView labelLaporanItem;

  private LayoutLaporanFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inputLaporanDescValue, @NonNull TextView labelLaporanItem) {
    this.rootView = rootView;
    this.inputLaporanDescValue = inputLaporanDescValue;
    this.labelLaporanItem = labelLaporanItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLaporanFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLaporanFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the ConstraintLayout root that bind needs. An attachToParent of
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_laporan_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLaporanFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so the exception names whichever of the two is found
      // missing first.
      id = R.id.input_laporan_desc_value;
      TextView inputLaporanDescValue = ViewBindings.findChildViewById(rootView, id);
      if (inputLaporanDescValue == null) {
        break missingId;
      }

      id = R.id.label_laporan_item;
      TextView labelLaporanItem = ViewBindings.findChildViewById(rootView, id);
      if (labelLaporanItem == null) {
        break missingId;
      }

      return new LayoutLaporanFileBinding((ConstraintLayout) rootView, inputLaporanDescValue,
          labelLaporanItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
