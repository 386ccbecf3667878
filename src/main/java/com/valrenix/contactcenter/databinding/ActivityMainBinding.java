/*
 * Binds the activity_main layout: a ConstraintLayout root, the bottom navigation, a toolbar, a
 * floating action button and an included header that gets its own LayoutHeaderBinding. inflate
 * builds the tree and delegates to bind, which walks the ids in order and stops at the first one
 * missing. The header is found as a plain view and then handed to LayoutHeaderBinding.bind, so its
 * inner views are reached through headerView rather than through fields of this class.
 */
package com.valrenix.contactcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valrenix.contactcenter.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomMenuLayout;

  /**
   * A nested binding, not a view; its root is the view found under header_view.
   */
  @NonNull
  public final LayoutHeaderBinding headerView;

  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final FloatingActionButton menuCallCenter;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomMenuLayout, @NonNull LayoutHeaderBinding headerView,
      @NonNull Toolbar homeToolbar, @NonNull FloatingActionButton menuCallCenter) {
    this.rootView = rootView;
    this.bottomMenuLayout = bottomMenuLayout;
    this.headerView = headerView;
    this.homeToolbar = homeToolbar;
    this.menuCallCenter = menuCallCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_menu_layout;
      BottomNavigationView bottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.header_view;
      // Typed as View because only the include's root is needed here; its children are resolved by
      // the nested bind on the next line, before home_toolbar is searched.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_headerView = LayoutHeaderBinding.bind(headerView);

      id = R.id.home_toolbar;
      Toolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.menu_call_center;
      FloatingActionButton menuCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (menuCallCenter == null) {
        break missingId;
      }

      // binding_headerView is passed rather than the raw header view, so callers reach the
      // header's children through headerView.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomMenuLayout,
          binding_headerView, homeToolbar, menuCallCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
