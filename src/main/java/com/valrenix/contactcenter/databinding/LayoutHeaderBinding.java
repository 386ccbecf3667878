/*
 * Binds the layout_header layout: a LinearLayout root with a login label and a user-info card.
 * inflate produces the tree and bind finds both children by ID, building the object only when both
 * exist and otherwise throwing with the name of the first missing one.
 */
package com.valrenix.contactcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrenix.contactcenter.R;

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelUserLogin;

  /**
   * Typed as CardView, so card-specific properties can be set on it directly.
   */
  @NonNull
  public final CardView layoutUserInfo;

  private LayoutHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView labelUserLogin,
      @NonNull CardView layoutUserInfo) {
    this.rootView = rootView;
    this.labelUserLogin = labelUserLogin;
    this.layoutUserInfo = layoutUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the header root for bind rather than the parent.
    // The optional addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If labelUserLogin is missing, the block exits here and layout_user_info is never looked
      // up.
      id = R.id.label_user_login;
      TextView labelUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (labelUserLogin == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      CardView layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type getRoot returns.
      return new LayoutHeaderBinding((LinearLayout) rootView, labelUserLogin, layoutUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
