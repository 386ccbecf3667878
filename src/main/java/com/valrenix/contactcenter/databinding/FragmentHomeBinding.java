/*
 * Gives typed access to a home layout: an image carousel, a banner image, a highlight text, a
 * WebView, and an included menu section bound through LayoutMenuMainBinding. inflate builds the
 * layout detached, attaches it on request, and passes the root to bind. bind checks the carousel
 * and banner, binds the menu section, then checks the text and WebView, throwing with the resource
 * name of the first missing id. A returned binding has every field set, with the menu held as its
 * own binding object.
 */
package com.valrenix.contactcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrenix.contactcenter.R;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageCarousel carouselView;

  @NonNull
  public final ImageView ivNewsBanner;

  /**
   * This is a binding object, not a view; it was created from the view found under layout_menu.
   */
  @NonNull
  public final LayoutMenuMainBinding layoutMenu;

  @NonNull
  public final TextView textHighlight;

  @NonNull
  public final WebView webview;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageCarousel carouselView, @NonNull ImageView ivNewsBanner,
      @NonNull LayoutMenuMainBinding layoutMenu, @NonNull TextView textHighlight,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.carouselView = carouselView;
    this.ivNewsBanner = ivNewsBanner;
    this.layoutMenu = layoutMenu;
    this.textHighlight = textHighlight;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the ConstraintLayout that bind casts. The following
    // addView throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.carousel_view;
      // The carousel comes first in the order, so a tree missing it reports carousel_view whatever
      // else is absent.
      ImageCarousel carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.iv_news_banner;
      ImageView ivNewsBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsBanner == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      // Found as a plain View; its typed handling is left to LayoutMenuMainBinding.bind.
      View layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }
      // The nested bind runs between lookups. An exception from it exits immediately, so
      // text_highlight and webview are not checked, and the missingId message is not produced.
      LayoutMenuMainBinding binding_layoutMenu = LayoutMenuMainBinding.bind(layoutMenu);

      id = R.id.text_highlight;
      TextView textHighlight = ViewBindings.findChildViewById(rootView, id);
      if (textHighlight == null) {
        break missingId;
      }

      // This lookup is reached only after the nested menu binding succeeded, so a break here
      // leaves id as R.id.webview.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast comes after all lookups and the nested bind, and it throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, carouselView, ivNewsBanner,
          binding_layoutMenu, textHighlight, webview);
    }
    // Only the four plain lookups and the layout_menu lookup can lead here. Failures inside the
    // menu's own bind never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
