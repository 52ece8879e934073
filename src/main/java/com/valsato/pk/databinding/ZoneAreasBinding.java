/*
 * View binding for the zone areas layout. Inflation creates the layout, and bind looks up
 * ivRight0, the rlFromCity container, the rvZones RecyclerView and the spCities Spinner under the
 * root LinearLayout. The holder keeps these as final fields and is built only through bind, which
 * checks that every view exists before construction.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;

public final class ZoneAreasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight0;

  @NonNull
  public final RelativeLayout rlFromCity;

  @NonNull
  public final RecyclerView rvZones;

  @NonNull
  public final Spinner spCities;

  private ZoneAreasBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight0,
      @NonNull RelativeLayout rlFromCity, @NonNull RecyclerView rvZones,
      @NonNull Spinner spCities) {
    this.rootView = rootView;
    this.ivRight0 = ivRight0;
    this.rlFromCity = rlFromCity;
    this.rvZones = rvZones;
    this.spCities = spCities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoneAreasBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoneAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters; the explicit addView below attaches only
    // when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zone_areas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneAreasBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order and each sets id first, so if rlFromCity is absent after
      // ivRight0 was found, id is R.id.rlFromCity and the exception names that view.
      id = R.id.ivRight0;
      ImageView ivRight0 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight0 == null) {
        break missingId;
      }

      id = R.id.rlFromCity;
      RelativeLayout rlFromCity = ViewBindings.findChildViewById(rootView, id);
      if (rlFromCity == null) {
        break missingId;
      }

      id = R.id.rvZones;
      // findChildViewById searches below rootView and returns null when nothing matches, which
      // triggers the break.
      RecyclerView rvZones = ViewBindings.findChildViewById(rootView, id);
      if (rvZones == null) {
        break missingId;
      }

      id = R.id.spCities;
      Spinner spCities = ViewBindings.findChildViewById(rootView, id);
      if (spCities == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout for the cast.
      return new ZoneAreasBinding((LinearLayout) rootView, ivRight0, rlFromCity, rvZones, spCities);
    }
    // Converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
