/*
 * Wraps the menu layout so its root ConstraintLayout and three required children (a title
 * TextView, a RecyclerView and a ProgressBar) are reachable as typed fields. Both inflate methods
 * end up in the three-argument one, which inflates the layout and hands the root to bind. bind
 * looks up each child by id and only then calls the private constructor, so no instance exists
 * with a missing view.
 */
package com.valrenix.contactcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrenix.contactcenter.R;

public final class LayoutMenuMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelTitleMenu;

  @NonNull
  public final RecyclerView listMenu;

  @NonNull
  public final ProgressBar loadingBar;

  private LayoutMenuMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelTitleMenu, @NonNull RecyclerView listMenu,
      @NonNull ProgressBar loadingBar) {
    this.rootView = rootView;
    this.labelTitleMenu = labelTitleMenu;
    this.listMenu = listMenu;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs. Attaching then happens by hand below.
    View root = inflater.inflate(R.layout.layout_menu_main, parent, false);
    // Attaching requires a non-null parent, because the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still holding the failed id. For example,
    // if list_menu is absent, the title already found is dropped and the message names list_menu.
    missingId: {
      id = R.id.label_title_menu;
      TextView labelTitleMenu = ViewBindings.findChildViewById(rootView, id);
      if (labelTitleMenu == null) {
        break missingId;
      }

      id = R.id.list_menu;
      RecyclerView listMenu = ViewBindings.findChildViewById(rootView, id);
      if (listMenu == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutMenuMainBinding((ConstraintLayout) rootView, labelTitleMenu, listMenu,
          loadingBar);
    }
    // Converts the numeric id into its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
