/*
 * Binds the item_data_pimpinan layout, whose root is a CardView, to twenty typed child views.
 * These are mostly TextViews, with three ImageViews, two LinearLayouts and two plain Views. The
 * inflate overloads build the tree and call bind, which looks each view up in the order written.
 * It constructs the object only after all twenty are found, and otherwise throws naming the first
 * missing id. As with every binding here, fields are set once and never reassigned, so an instance
 * is tied to the one tree it was bound to.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrenix.contactcenter.R;

public final class ItemDataPimpinanBinding implements ViewBinding {
  /**
   * The CardView found at the root; getRoot hands it back typed as CardView, so callers need no
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView hiperlinkLokasi;

  @NonNull
  public final ImageView imgKomandan;

  @NonNull
  public final ImageView imgLogoValrenix;

  @NonNull
  public final ImageView imgWadan;

  @NonNull
  public final TextView labelAlamat;

  @NonNull
  public final TextView labelLatlon;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutKomandan;

  /**
   * Both separators are held as plain View, so this binding places no class requirement on them
   * beyond having the id.
   */
  @NonNull
  public final View separatorFooter;

  @NonNull
  public final View separatorHeader;

  @NonNull
  public final TextView tvAlamatLengkap;

  @NonNull
  public final TextView tvEmailKomandan;

  @NonNull
  public final TextView tvEmailWadan;

  @NonNull
  public final TextView tvKesatuan;

  @NonNull
  public final TextView tvLatlon;

  @NonNull
  public final TextView tvNamaKomandan;

  @NonNull
  public final TextView tvNamaWadan;

  @NonNull
  public final TextView tvNotelpKomandan;

  @NonNull
  public final TextView tvNotelpWadan;

  @NonNull
  public final TextView tvSubDep;

  /**
   * Private, so bind is the only caller. Thirteen of the parameters are TextViews, and the
   * compiler cannot catch two of them swapped; each argument's position must match the field it is
   * meant to fill.
   */
  private ItemDataPimpinanBinding(@NonNull CardView rootView, @NonNull TextView hiperlinkLokasi,
      @NonNull ImageView imgKomandan, @NonNull ImageView imgLogoValrenix,
      @NonNull ImageView imgWadan, @NonNull TextView labelAlamat, @NonNull TextView labelLatlon,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutKomandan,
      @NonNull View separatorFooter, @NonNull View separatorHeader,
      @NonNull TextView tvAlamatLengkap, @NonNull TextView tvEmailKomandan,
      @NonNull TextView tvEmailWadan, @NonNull TextView tvKesatuan, @NonNull TextView tvLatlon,
      @NonNull TextView tvNamaKomandan, @NonNull TextView tvNamaWadan,
      @NonNull TextView tvNotelpKomandan, @NonNull TextView tvNotelpWadan,
      @NonNull TextView tvSubDep) {
    this.rootView = rootView;
    this.hiperlinkLokasi = hiperlinkLokasi;
    this.imgKomandan = imgKomandan;
    this.imgLogoValrenix = imgLogoValrenix;
    this.imgWadan = imgWadan;
    this.labelAlamat = labelAlamat;
    this.labelLatlon = labelLatlon;
    this.layoutHeader = layoutHeader;
    this.layoutKomandan = layoutKomandan;
    this.separatorFooter = separatorFooter;
    this.separatorHeader = separatorHeader;
    this.tvAlamatLengkap = tvAlamatLengkap;
    this.tvEmailKomandan = tvEmailKomandan;
    this.tvEmailWadan = tvEmailWadan;
    this.tvKesatuan = tvKesatuan;
    this.tvLatlon = tvLatlon;
    this.tvNamaKomandan = tvNamaKomandan;
    this.tvNamaWadan = tvNamaWadan;
    this.tvNotelpKomandan = tvNotelpKomandan;
    this.tvNotelpWadan = tvNotelpWadan;
    this.tvSubDep = tvSubDep;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataPimpinanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the CardView without layout params from its layout_ attributes until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataPimpinanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only to build matching layout params and never attaches.
    // addView below does that, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_data_pimpinan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataPimpinanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Twenty lookups run in sequence, each stopping the block at its first null. If only
    // tv_sub_dep is absent, the nineteen earlier lookups all succeed before the break, so id ends
    // as R.id.tv_sub_dep. If two views are absent, only the earlier of the two in this order is
    // reported.
    missingId: {
      id = R.id.hiperlink_lokasi;
      // findChildViewById searches the views below rootView, not rootView itself. The result is
      // cast to the declared type, so a view with this id but another class throws
      // ClassCastException rather than breaking out.
      TextView hiperlinkLokasi = ViewBindings.findChildViewById(rootView, id);
      if (hiperlinkLokasi == null) {
        break missingId;
      }

      id = R.id.img_komandan;
      ImageView imgKomandan = ViewBindings.findChildViewById(rootView, id);
      if (imgKomandan == null) {
        break missingId;
      }

      id = R.id.img_logo_valrenix;
      ImageView imgLogoValrenix = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoValrenix == null) {
        break missingId;
      }

      id = R.id.img_wadan;
      ImageView imgWadan = ViewBindings.findChildViewById(rootView, id);
      if (imgWadan == null) {
        break missingId;
      }

      id = R.id.label_alamat;
      TextView labelAlamat = ViewBindings.findChildViewById(rootView, id);
      if (labelAlamat == null) {
        break missingId;
      }

      id = R.id.label_latlon;
      TextView labelLatlon = ViewBindings.findChildViewById(rootView, id);
      if (labelLatlon == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_komandan;
      LinearLayout layoutKomandan = ViewBindings.findChildViewById(rootView, id);
      if (layoutKomandan == null) {
        break missingId;
      }

      // No check is made on these two Views' class; any view carrying the id passes.
      id = R.id.separator_footer;
      View separatorFooter = ViewBindings.findChildViewById(rootView, id);
      if (separatorFooter == null) {
        break missingId;
      }

      id = R.id.separator_header;
      View separatorHeader = ViewBindings.findChildViewById(rootView, id);
      if (separatorHeader == null) {
        break missingId;
      }

      id = R.id.tv_alamat_lengkap;
      TextView tvAlamatLengkap = ViewBindings.findChildViewById(rootView, id);
      if (tvAlamatLengkap == null) {
        break missingId;
      }

      id = R.id.tv_email_komandan;
      TextView tvEmailKomandan = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailKomandan == null) {
        break missingId;
      }

      id = R.id.tv_email_wadan;
      TextView tvEmailWadan = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailWadan == null) {
        break missingId;
      }

      id = R.id.tv_kesatuan;
      TextView tvKesatuan = ViewBindings.findChildViewById(rootView, id);
      if (tvKesatuan == null) {
        break missingId;
      }

      id = R.id.tv_latlon;
      TextView tvLatlon = ViewBindings.findChildViewById(rootView, id);
      if (tvLatlon == null) {
        break missingId;
      }

      id = R.id.tv_nama_komandan;
      TextView tvNamaKomandan = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaKomandan == null) {
        break missingId;
      }

      id = R.id.tv_nama_wadan;
      TextView tvNamaWadan = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaWadan == null) {
        break missingId;
      }

      id = R.id.tv_notelp_komandan;
      TextView tvNotelpKomandan = ViewBindings.findChildViewById(rootView, id);
      if (tvNotelpKomandan == null) {
        break missingId;
      }

      id = R.id.tv_notelp_wadan;
      TextView tvNotelpWadan = ViewBindings.findChildViewById(rootView, id);
      if (tvNotelpWadan == null) {
        break missingId;
      }

      id = R.id.tv_sub_dep;
      TextView tvSubDep = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDep == null) {
        break missingId;
      }

      // The cast requires a CardView root. The argument order mirrors the constructor's parameter
      // list exactly, which matters because most of the arguments share the TextView type.
      return new ItemDataPimpinanBinding((CardView) rootView, hiperlinkLokasi, imgKomandan,
          imgLogoValrenix, imgWadan, labelAlamat, labelLatlon, layoutHeader, layoutKomandan,
          separatorFooter, separatorHeader, tvAlamatLengkap, tvEmailKomandan, tvEmailWadan,
          tvKesatuan, tvLatlon, tvNamaKomandan, tvNamaWadan, tvNotelpKomandan, tvNotelpWadan,
          tvSubDep);
    }
    // getResourceName turns the integer id into a package:id/entry string, so the message names
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
