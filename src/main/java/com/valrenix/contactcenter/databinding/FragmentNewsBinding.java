/*
 * Binds the fragment_news layout. The inflate overloads build the view tree and pass its root to
 * bind, which finds a banner ImageView, a ProgressBar and a WebView beneath that root. An instance
 * exists only when all three were found, so its public fields need no null checks. Otherwise a
 * missing view ends in an exception that names its id.
 */
package com.valrenix.contactcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrenix.contactcenter.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewsBanner;

  @NonNull
  public final ProgressBar newsProgressBar;

  @NonNull
  public final WebView newsWebview;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed a
   * null check there.
   */
  private FragmentNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNewsBanner,
      @NonNull ProgressBar newsProgressBar, @NonNull WebView newsWebview) {
    this.rootView = rootView;
    this.ivNewsBanner = ivNewsBanner;
    this.newsProgressBar = newsProgressBar;
    this.newsWebview = newsWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is always
    // left to addView below, so attachToParent set to true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return, so reaching the lines after this block means id holds the first
    // lookup that came back null. For example, with the progress bar absent, id stays
    // R.id.news_progress_bar and the web view is never searched for.
    missingId: {
      id = R.id.iv_news_banner;
      ImageView ivNewsBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsBanner == null) {
        break missingId;
      }

      id = R.id.news_progress_bar;
      ProgressBar newsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (newsProgressBar == null) {
        break missingId;
      }

      id = R.id.news_webview;
      WebView newsWebview = ViewBindings.findChildViewById(rootView, id);
      if (newsWebview == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentNewsBinding((ConstraintLayout) rootView, ivNewsBanner, newsProgressBar,
          newsWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
