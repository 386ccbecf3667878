/*
 * Gives typed access to the card-rooted item_riwayat_terkirim layout and its seven text views, so
 * a caller can fill one report entry without repeated findViewById calls. Both inflate overloads
 * build the view tree and pass its root to bind, which looks up each child by ID and only then
 * calls the private constructor. If any child is absent, bind throws rather than returning a
 * partial object, so every public field is non-null on any instance that exists.
 */
package com.valrenix.contactcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrenix.contactcenter.R;

public final class ItemRiwayatTerkirimBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateReport;

  @NonNull
  public final TextView locationLaporan;

  @NonNull
  public final TextView noLaporan;

  @NonNull
  public final TextView textDepartment;

  @NonNull
  public final TextView textLaporan;

  @NonNull
  public final TextView textRegion;

  @NonNull
  public final TextView textSubcategory;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ItemRiwayatTerkirimBinding(@NonNull CardView rootView, @NonNull TextView dateReport,
      @NonNull TextView locationLaporan, @NonNull TextView noLaporan,
      @NonNull TextView textDepartment, @NonNull TextView textLaporan, @NonNull TextView textRegion,
      @NonNull TextView textSubcategory) {
    this.rootView = rootView;
    this.dateReport = dateReport;
    this.locationLaporan = locationLaporan;
    this.noLaporan = noLaporan;
    this.textDepartment = textDepartment;
    this.textLaporan = textLaporan;
    this.textRegion = textRegion;
    this.textSubcategory = textSubcategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiwayatTerkirimBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new tree gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiwayatTerkirimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root rather than the
    // parent, which is what bind needs. The parent still supplies layout params, and attaching is
    // done by hand below. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_riwayat_terkirim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiwayatTerkirimBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still holds the first ID not found,
      // in this fixed order.
      id = R.id.date_report;
      TextView dateReport = ViewBindings.findChildViewById(rootView, id);
      if (dateReport == null) {
        break missingId;
      }

      id = R.id.location_laporan;
      TextView locationLaporan = ViewBindings.findChildViewById(rootView, id);
      if (locationLaporan == null) {
        break missingId;
      }

      id = R.id.no_laporan;
      TextView noLaporan = ViewBindings.findChildViewById(rootView, id);
      if (noLaporan == null) {
        break missingId;
      }

      id = R.id.text_department;
      TextView textDepartment = ViewBindings.findChildViewById(rootView, id);
      if (textDepartment == null) {
        break missingId;
      }

      id = R.id.text_laporan;
      TextView textLaporan = ViewBindings.findChildViewById(rootView, id);
      if (textLaporan == null) {
        break missingId;
      }

      id = R.id.text_region;
      TextView textRegion = ViewBindings.findChildViewById(rootView, id);
      if (textRegion == null) {
        break missingId;
      }

      id = R.id.text_subcategory;
      TextView textSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (textSubcategory == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The cast expects the layout root to be
      // a CardView and throws ClassCastException otherwise.
      return new ItemRiwayatTerkirimBinding((CardView) rootView, dateReport, locationLaporan,
          noLaporan, textDepartment, textLaporan, textRegion, textSubcategory);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
