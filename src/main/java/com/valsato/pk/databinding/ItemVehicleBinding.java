/*
 * Abstract data binding for the item_vehicle layout, exposing its five views and a bindable
 * vehicle. A concrete subclass applies that vehicle to the views through setVehicle. getVehicle
 * returns whatever that setter last stored, or null before the first call. The static factories
 * inflate or bind with R.layout.item_vehicle, using the default component unless one is given.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData;

public abstract class ItemVehicleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout vehicleImageLayout;

  @NonNull
  public final AppCompatImageView vehicleImage;

  @NonNull
  public final AppCompatTextView fareText;

  @NonNull
  public final AppCompatTextView vehicleCategoryText;

  @NonNull
  public final View vehicleSelector;

  /**
   * Stored only by the subclass's setVehicle and read back unchanged by getVehicle.
   */
  @Bindable
  protected VehicleListData vehicle;

  /**
   * Parameter names differ from field names, for example clVehicleImage becomes vehicleImageLayout
   * and tvFare becomes fareText, so argument order decides which view lands in which field.
   */
  protected ItemVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVehicleImage, AppCompatImageView ivVehicleImage,
      AppCompatTextView tvFare, AppCompatTextView tvVehicleCategory, View vehicleSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vehicleImageLayout = clVehicleImage;
    this.vehicleImage = ivVehicleImage;
    this.fareText = tvFare;
    this.vehicleCategoryText = tvVehicleCategory;
    this.vehicleSelector = vehicleSelector;
  }

  public abstract void setVehicle(@Nullable VehicleListData vehicle);

  @Nullable
  public VehicleListData getVehicle() {
    return vehicle;
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through inflateBinding, the component-taking variant with no parent, rather than
    // through another inflate overload.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_vehicle under root and returns the binding typed as ItemVehicleBinding.
    return ViewDataBinding.<ItemVehicleBinding>inflateInternal(inflater, R.layout.item_vehicle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVehicleBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleBinding>inflateInternal(inflater, R.layout.item_vehicle, null, false, component);
  }

  public static ItemVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // Same lookup as the inflate methods, but for a view tree that already exists; the cast throws
    // a ClassCastException if another binding type is returned.
    return (ItemVehicleBinding)bind(component, view, R.layout.item_vehicle);
  }
}
