/*
 * Binds the header_layout_main layout: two TextViews, an ImageView and a LinearLayout beneath a
 * ConstraintLayout root. The inflate overloads build the tree from the layout resource and call
 * bind, which finds each view by id in a fixed order. It returns an object whose fields are all
 * non-null, or throws naming the first id it could not find.
 */
package com.valrenix.contactcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrenix.contactcenter.R;

public final class HeaderLayoutMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView grettingText;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView labelSignin;

  @NonNull
  public final LinearLayout layoutBtnLogout;

  /**
   * Private; bind alone calls this, after every view has been found. grettingText and labelSignin
   * are both TextViews, so the compiler would not notice those two arguments swapped.
   */
  private HeaderLayoutMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView grettingText, @NonNull ImageView imgLogo, @NonNull TextView labelSignin,
      @NonNull LinearLayout layoutBtnLogout) {
    this.rootView = rootView;
    this.grettingText = grettingText;
    this.imgLogo = imgLogo;
    this.labelSignin = labelSignin;
    this.layoutBtnLogout = layoutBtnLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params until a container adds
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView instead of by the inflater. The parent is still passed so the
    // root's layout params fit it, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.header_layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup must succeed to reach the return at the end of this block. If, say, img_logo is
    // absent, id keeps R.id.img_logo, label_signin and layout_btn_logout are skipped, and the
    // exception below names img_logo.
    missingId: {
      id = R.id.gretting_text;
      TextView grettingText = ViewBindings.findChildViewById(rootView, id);
      if (grettingText == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.label_signin;
      TextView labelSignin = ViewBindings.findChildViewById(rootView, id);
      if (labelSignin == null) {
        break missingId;
      }

      id = R.id.layout_btn_logout;
      LinearLayout layoutBtnLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnLogout == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout.
      return new HeaderLayoutMainBinding((ConstraintLayout) rootView, grettingText, imgLogo,
          labelSignin, layoutBtnLogout);
    }
    // The integer id becomes a package:id/entry name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
