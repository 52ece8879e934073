/*
 * Abstract binding for a list item that exposes an image card, a vehicle image, a category text
 * and a selector view, and carries one bindable vehicle value. getVehicle returns mVehicle, which
 * subclasses fill through the abstract setVehicle. Static factories inflate the item layout or
 * bind an existing view. The overloads without a component delegate through the default component.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData;

public abstract class ItemPdVehicleBinding extends ViewDataBinding {
  @NonNull
  public final CardView vehicleImageCard;

  @NonNull
  public final AppCompatImageView vehicleImage;

  @NonNull
  public final AppCompatTextView vehicleCategory;

  @NonNull
  public final View vehicleSelector;

  @Bindable
  protected VehicleListData mVehicle;

  /**
   * The constructor parameter names differ from the public field names, and each argument is
   * stored into the field in the same position.
   */
  protected ItemPdVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvVehicleImage, AppCompatImageView ivVehicleImage,
      AppCompatTextView tvVehicleCategory, View vehicleSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vehicleImageCard = cvVehicleImage;
    this.vehicleImage = ivVehicleImage;
    this.vehicleCategory = tvVehicleCategory;
    this.vehicleSelector = vehicleSelector;
  }

  public abstract void setVehicle(@Nullable VehicleListData vehicle);

  @Nullable
  public VehicleListData getVehicle() {
    return mVehicle;
  }

  @NonNull
  public static ItemPdVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPdVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the root's layout parameters are ignored. The overload that takes a
    // parent with attachToRoot false keeps them and still returns an unattached view.
    return (ItemPdVehicleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pd_vehicle, null, false, bindingComponent);
  }

  @NonNull
  public static ItemPdVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPdVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemPdVehicleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pd_vehicle, root, attachToRoot, bindingComponent);
  }

  public static ItemPdVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPdVehicleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemPdVehicleBinding)bind(bindingComponent, view, R.layout.item_pd_vehicle);
  }
}
