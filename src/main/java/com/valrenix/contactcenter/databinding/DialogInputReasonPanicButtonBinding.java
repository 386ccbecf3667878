/*
 * Gives typed access to a dialog layout with a title, a text input and a send button. inflate
 * builds the layout detached, adds it to the parent only on request, and passes the root to bind.
 * bind resolves the button, the input and the title in that order and throws with the resource
 * name of the first missing id, so every field of a returned binding is non-null.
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

public final class DialogInputReasonPanicButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view found under button_send_panic_status must be an AppCompatButton or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton buttonSendPanicStatus;

  @NonNull
  public final EditText inputReason;

  @NonNull
  public final TextView title;

  private DialogInputReasonPanicButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSendPanicStatus, @NonNull EditText inputReason,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonSendPanicStatus = buttonSendPanicStatus;
    this.inputReason = inputReason;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputReasonPanicButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // The root has no parent after this call, so showing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputReasonPanicButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the ConstraintLayout root. The optional addView that
    // follows throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_input_reason_panic_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputReasonPanicButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // The lookup order is button, input, title. When several are missing, this order decides
      // which id appears in the message; for example, a tree lacking both input_reason and title
      // reports input_reason.
      id = R.id.button_send_panic_status;
      AppCompatButton buttonSendPanicStatus = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendPanicStatus == null) {
        break missingId;
      }

      id = R.id.input_reason;
      EditText inputReason = ViewBindings.findChildViewById(rootView, id);
      if (inputReason == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast last and throws ClassCastException if it is not a ConstraintLayout.
      return new DialogInputReasonPanicButtonBinding((ConstraintLayout) rootView,
          buttonSendPanicStatus, inputReason, title);
    }
    // id still holds whichever of the three lookups failed, because each assignment happens just
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
