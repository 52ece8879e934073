/*
 * Binds the single radio button item layout. inflate loads R.layout.bima_services_item and passes
 * the root to bind, which finds radBimaServices by id and wraps it together with the root
 * LinearLayout. A missing radio button raises a NullPointerException naming its resource id, so
 * every instance holds both views.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;

public final class BimaServicesItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radBimaServices;

  private BimaServicesItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radBimaServices) {
    this.rootView = rootView;
    this.radBimaServices = radBimaServices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BimaServicesItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the error path can only ever name radBimaServices.
    missingId: {
      id = R.id.radBimaServices;
      RadioButton radBimaServices = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (radBimaServices == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new BimaServicesItemBinding((LinearLayout) rootView, radBimaServices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BimaServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BimaServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent supplies layout params only; with attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bima_services_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
