/*
 * Gives typed access to the zone fragment layout, which has a LinearLayout root and three children
 * found by id. inflate builds the view tree and hands it to bind. bind looks up each id in turn
 * and either builds the binding or throws, naming the first id it could not find.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class FragmentZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlFromCity;

  @NonNull
  public final RecyclerView rvZones;

  @NonNull
  public final FontTextView spCities;

  private FragmentZoneBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlFromCity,
      @NonNull RecyclerView rvZones, @NonNull FontTextView spCities) {
    this.rootView = rootView;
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
  public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the return value is the layout root, then attaches it by
    // hand. parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoneBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any lookup that returns null breaks out here, with id still holding the id of
    // the view that was not found.
    missingId: {
      id = R.id.rlFromCity;
      RelativeLayout rlFromCity = ViewBindings.findChildViewById(rootView, id);
      if (rlFromCity == null) {
        break missingId;
      }

      id = R.id.rvZones;
      RecyclerView rvZones = ViewBindings.findChildViewById(rootView, id);
      if (rvZones == null) {
        break missingId;
      }

      id = R.id.spCities;
      FontTextView spCities = ViewBindings.findChildViewById(rootView, id);
      if (spCities == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayout root of fragment_zone.
      return new FragmentZoneBinding((LinearLayout) rootView, rlFromCity, rvZones, spCities);
    }
    // For example, if rvZones is absent, id is R.id.rvZones and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
