/*
 * Binds the item_menu_home layout: an ImageView, a TextView and a LinearLayout beneath a
 * FrameLayout root. Either inflate overload creates the tree and passes it to bind. bind finds the
 * three views by id and returns an object holding all of them, or throws with the name of the
 * first missing id.
 */
package com.valrenix.contactcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrenix.contactcenter.R;

public final class ItemMenuHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconMenu;

  @NonNull
  public final TextView labelMenu;

  @NonNull
  public final LinearLayout layoutMenuApi;

  private ItemMenuHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconMenu,
      @NonNull TextView labelMenu, @NonNull LinearLayout layoutMenuApi) {
    this.rootView = rootView;
    this.iconMenu = iconMenu;
    this.labelMenu = labelMenu;
    this.layoutMenuApi = layoutMenuApi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from its layout_ attributes, so the
    // container that later adds it decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView below attaches it, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups stop at the first null. If icon_menu and label_menu are both missing, only
    // icon_menu is reported, because id is never advanced past it.
    missingId: {
      id = R.id.icon_menu;
      ImageView iconMenu = ViewBindings.findChildViewById(rootView, id);
      if (iconMenu == null) {
        break missingId;
      }

      id = R.id.label_menu;
      TextView labelMenu = ViewBindings.findChildViewById(rootView, id);
      if (labelMenu == null) {
        break missingId;
      }

      id = R.id.layout_menu_api;
      LinearLayout layoutMenuApi = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuApi == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a FrameLayout, or ClassCastException is
      // thrown here.
      return new ItemMenuHomeBinding((FrameLayout) rootView, iconMenu, labelMenu, layoutMenuApi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
