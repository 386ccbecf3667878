/*
 * Gives typed, ready-resolved access to the views of the activity_register layout. Either inflate
 * overload builds the view tree and hands its root to bind, or a caller can pass a root it already
 * has straight to bind. bind looks up nine required child views by id in a fixed order, then
 * passes them with the root to the private constructor. Every reference is final, so each instance
 * stays tied to the one tree it was bound against.
 */
package com.valrenix.contactcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.valrenix.contactcenter.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind performs the ConstraintLayout cast before
   * this is stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText inputRegDetail;

  @NonNull
  public final EditText inputRegEmail;

  @NonNull
  public final TextInputEditText inputRegPassword;

  @NonNull
  public final TextInputEditText inputRegUlangiPassword;

  @NonNull
  public final ProgressBar progressRegister;

  @NonNull
  public final Button simpanButton;

  @NonNull
  public final TextView textDepartment;

  @NonNull
  public final TextView textPosisi;

  @NonNull
  public final TextView textRegion;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputRegDetail, @NonNull EditText inputRegEmail,
      @NonNull TextInputEditText inputRegPassword,
      @NonNull TextInputEditText inputRegUlangiPassword, @NonNull ProgressBar progressRegister,
      @NonNull Button simpanButton, @NonNull TextView textDepartment, @NonNull TextView textPosisi,
      @NonNull TextView textRegion) {
    this.rootView = rootView;
    this.inputRegDetail = inputRegDetail;
    this.inputRegEmail = inputRegEmail;
    this.inputRegPassword = inputRegPassword;
    this.inputRegUlangiPassword = inputRegUlangiPassword;
    this.progressRegister = progressRegister;
    this.simpanButton = simpanButton;
    this.textDepartment = textDepartment;
    this.textPosisi = textPosisi;
    this.textRegion = textRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent is still passed so the root gets layout
    // parameters that suit it. When attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups stop at the first absent view. For example, if both input_reg_email and text_region
    // are missing, only input_reg_email is reported, because id still holds its value at the
    // break.
    missingId: {
      id = R.id.input_reg_detail;
      EditText inputRegDetail = ViewBindings.findChildViewById(rootView, id);
      if (inputRegDetail == null) {
        break missingId;
      }

      id = R.id.input_reg_email;
      EditText inputRegEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputRegEmail == null) {
        break missingId;
      }

      id = R.id.input_reg_password;
      TextInputEditText inputRegPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputRegPassword == null) {
        break missingId;
      }

      id = R.id.input_reg_ulangi_password;
      TextInputEditText inputRegUlangiPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputRegUlangiPassword == null) {
        break missingId;
      }

      id = R.id.progress_register;
      ProgressBar progressRegister = ViewBindings.findChildViewById(rootView, id);
      if (progressRegister == null) {
        break missingId;
      }

      id = R.id.simpan_button;
      Button simpanButton = ViewBindings.findChildViewById(rootView, id);
      if (simpanButton == null) {
        break missingId;
      }

      id = R.id.text_department;
      TextView textDepartment = ViewBindings.findChildViewById(rootView, id);
      if (textDepartment == null) {
        break missingId;
      }

      id = R.id.text_posisi;
      TextView textPosisi = ViewBindings.findChildViewById(rootView, id);
      if (textPosisi == null) {
        break missingId;
      }

      id = R.id.text_region;
      TextView textRegion = ViewBindings.findChildViewById(rootView, id);
      if (textRegion == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout. Any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, inputRegDetail, inputRegEmail,
          inputRegPassword, inputRegUlangiPassword, progressRegister, simpanButton, textDepartment,
          textPosisi, textRegion);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/entry, so the
    // message names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
