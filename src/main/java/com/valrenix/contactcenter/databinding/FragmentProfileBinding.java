/*
 * Binds the fragment_profile layout to typed fields: an anchor view, an AppCompatButton, three
 * TextInputEditText inputs, a LinearLayout and a ProgressBar, all beneath a ConstraintLayout root.
 * Either inflate overload inflates the layout and hands the root to bind, which looks the seven
 * views up in a fixed order. It builds the object only if every lookup succeeds, and otherwise
 * throws with the name of the first id that is missing.
 */
package com.valrenix.contactcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.valrenix.contactcenter.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View anchorLoginView;

  @NonNull
  public final AppCompatButton buttonSimpan;

  @NonNull
  public final TextInputEditText inputNewpass;

  @NonNull
  public final TextInputEditText inputOldpass;

  @NonNull
  public final TextInputEditText inputRenewpass;

  @NonNull
  public final LinearLayout layoutUbahSandi;

  @NonNull
  public final ProgressBar progressbarView;

  /**
   * Private, so bind is the only way to get an instance. The three TextInputEditText parameters
   * share a type, so swapping two of them at the call in bind would still compile; their order
   * must match the field each one fills.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull View anchorLoginView, @NonNull AppCompatButton buttonSimpan,
      @NonNull TextInputEditText inputNewpass, @NonNull TextInputEditText inputOldpass,
      @NonNull TextInputEditText inputRenewpass, @NonNull LinearLayout layoutUbahSandi,
      @NonNull ProgressBar progressbarView) {
    this.rootView = rootView;
    this.anchorLoginView = anchorLoginView;
    this.buttonSimpan = buttonSimpan;
    this.inputNewpass = inputNewpass;
    this.inputOldpass = inputOldpass;
    this.inputRenewpass = inputRenewpass;
    this.layoutUbahSandi = layoutUbahSandi;
    this.progressbarView = progressbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to derive layout params from, so the root's own
    // layout_ attributes are dropped until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; addView below does the attaching, and it
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order written and stop at the first null. If both input_oldpass and
    // progressbar_view are absent, only input_oldpass is reported, because the later lookups never
    // run.
    missingId: {
      id = R.id.anchor_login_view;
      // anchorLoginView is declared as a plain View, so any view class with this id is accepted.
      // The typed lookups below throw ClassCastException instead if the view found has the wrong
      // class.
      View anchorLoginView = ViewBindings.findChildViewById(rootView, id);
      if (anchorLoginView == null) {
        break missingId;
      }

      id = R.id.button_simpan;
      AppCompatButton buttonSimpan = ViewBindings.findChildViewById(rootView, id);
      if (buttonSimpan == null) {
        break missingId;
      }

      id = R.id.input_newpass;
      TextInputEditText inputNewpass = ViewBindings.findChildViewById(rootView, id);
      if (inputNewpass == null) {
        break missingId;
      }

      id = R.id.input_oldpass;
      TextInputEditText inputOldpass = ViewBindings.findChildViewById(rootView, id);
      if (inputOldpass == null) {
        break missingId;
      }

      id = R.id.input_renewpass;
      TextInputEditText inputRenewpass = ViewBindings.findChildViewById(rootView, id);
      if (inputRenewpass == null) {
        break missingId;
      }

      id = R.id.layout_ubah_sandi;
      LinearLayout layoutUbahSandi = ViewBindings.findChildViewById(rootView, id);
      if (layoutUbahSandi == null) {
        break missingId;
      }

      id = R.id.progressbar_view;
      ProgressBar progressbarView = ViewBindings.findChildViewById(rootView, id);
      if (progressbarView == null) {
        break missingId;
      }

      return new FragmentProfileBinding((ConstraintLayout) rootView, anchorLoginView, buttonSimpan,
          inputNewpass, inputOldpass, inputRenewpass, layoutUbahSandi, progressbarView);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
