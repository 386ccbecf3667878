/*
 * Binds layout_detail_youtube_player, a ConstraintLayout root containing a YouTubePlayerView from
 * the YouTube Android Player API. The caller inflates through inflate or wraps an existing tree
 * with bind, then drives playback through youtubePlayer. bind fails fast if that view is missing,
 * so the field is never null.
 */
package com.valrenix.contactcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubePlayerView;
import com.valrenix.contactcenter.R;

public final class LayoutDetailYoutubePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the player view is exposed; other children of the layout remain reachable through
   * getRoot.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayer;

  private LayoutDetailYoutubePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation hands bind the ConstraintLayout root. An attachToParent of true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_detail_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailYoutubePlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.youtube_player;
      YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      return new LayoutDetailYoutubePlayerBinding((ConstraintLayout) rootView,
          youtubePlayer);
    }
    // Reached only after the player lookup failed; the message carries the full resource name of
    // youtube_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
