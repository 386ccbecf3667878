/*
 * Gives typed access to a layout holding a close image and a YouTubePlayerView. inflate builds the
 * layout detached, attaches it by hand on request, and passes the root to bind. bind looks up the
 * close image first and the player second, stopping at the first one it cannot find. A binding is
 * made only when both are found and the root is a ConstraintLayout.
 */
package com.valrenix.contactcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubePlayerView;
import com.valrenix.contactcenter.R;

public final class ActivityYoutubeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  private ActivityYoutubeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand instead of through the inflater keeps the returned view as the layout
    // root, not the parent. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_youtube_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_close;
      // The close image is looked up first, so if both views are missing the message names
      // btn_close.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.youtube_player;
      // This lookup is reached only after btn_close was found, so a break here leaves id as
      // R.id.youtube_player. A view with this id of another type throws ClassCastException.
      YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a wrong root type shows up only once both
      // children were located.
      return new ActivityYoutubeViewBinding((ConstraintLayout) rootView, btnClose, youtubePlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
