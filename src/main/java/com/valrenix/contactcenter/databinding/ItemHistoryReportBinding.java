/*
 * Binds the item_history_report layout: three TextViews beneath a FrameLayout root. inflate builds
 * the tree from the layout resource and calls bind. bind finds each view in turn and returns an
 * object with all three set, or throws naming the first id it could not find.
 */
package com.valrenix.contactcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrenix.contactcenter.R;

public final class ItemHistoryReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView personText;

  /**
   * Private, so instances come only from bind. All three parameters are TextViews, so their order
   * here and at the call in bind must match.
   */
  private ItemHistoryReportBinding(@NonNull FrameLayout rootView, @NonNull TextView dateText,
      @NonNull TextView messageText, @NonNull TextView personText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.messageText = messageText;
    this.personText = personText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does when asked, which makes a non-null parent
    // a requirement whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If message_text is missing, for example, id stays R.id.message_text, person_text is never
    // searched for, and the exception names message_text.
    missingId: {
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.person_text;
      TextView personText = ViewBindings.findChildViewById(rootView, id);
      if (personText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. The arguments go in the constructor's order of date,
      // message and person, which the compiler cannot check because the types are the same.
      return new ItemHistoryReportBinding((FrameLayout) rootView, dateText, messageText,
          personText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
