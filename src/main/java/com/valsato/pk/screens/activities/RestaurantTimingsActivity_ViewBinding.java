/*
 * Binds the three views of RestaurantTimingsActivity, namely the pick-up label, the timing list
 * and the map view, by id from the window's decor view or from a given root. Binding fails with an
 * exception if any of them is missing or of another class, and unbind nulls the fields again. No
 * click listeners are attached.
 */
package com.valsato.pk.screens.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.map.ValsatoMapView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class RestaurantTimingsActivity_ViewBinding implements Unbinder {
  private RestaurantTimingsActivity target;

  @UiThread
  public RestaurantTimingsActivity_ViewBinding(RestaurantTimingsActivity target) {
    // The decor view is the root, so the ids resolve anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestaurantTimingsActivity_ViewBinding(RestaurantTimingsActivity target, View source) {
    // Stored first so that unbind can tell whether the bindings are still live.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvPickUpName, "field 'tvPickUpName'");
    target.tvPickUpName = Utils.castView(view, R.id.tvPickUpName, "field 'tvPickUpName'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.rvRestaurantTiming, "field 'rvRestaurantTiming'");
    target.rvRestaurantTiming = Utils.castView(view, R.id.rvRestaurantTiming, "field 'rvRestaurantTiming'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.mapView = Utils.castView(view, R.id.mapView, "field 'mapView'", ValsatoMapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantTimingsActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPickUpName = null;
    target.rvRestaurantTiming = null;
    target.mapView = null;
  }
}
