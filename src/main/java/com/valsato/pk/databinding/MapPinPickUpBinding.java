/*
 * Abstract data binding type for the map pin pick-up layout, with one bindable Boolean variable
 * and static factories. Callers set the flag through the abstract setPickUpFlag and read it back
 * through getPickUpFlag. Each inflate and bind overload resolves to the same layout id with the
 * default or given component.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public abstract class MapPinPickUpBinding extends ViewDataBinding {
  /**
   * Held as a Boolean object, so null is a state distinct from false; getPickUpFlag returns this
   * field as is, including null.
   */
  @Bindable
  protected Boolean mPickUpFlag;

  /**
   * No views are passed in, so this type exposes no view fields; _localFieldCount sizes the base
   * class observer table.
   */
  protected MapPinPickUpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPickUpFlag(@Nullable Boolean pickUpFlag);

  @Nullable
  public Boolean getPickUpFlag() {
    return mPickUpFlag;
  }

  @NonNull
  public static MapPinPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MapPinPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapPinPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; component is handed to the library as the data
    // binding component for the new binding.
    return ViewDataBinding.<MapPinPickUpBinding>inflateInternal(inflater, R.layout.map_pin_pick_up, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MapPinPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapPinPickUpBinding>inflateInternal(inflater, R.layout.map_pin_pick_up, null, false, component);
  }

  public static MapPinPickUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapPinPickUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result; view should be the root of a view inflated
    // from map_pin_pick_up.
    return (MapPinPickUpBinding)bind(component, view, R.layout.map_pin_pick_up);
  }
}
