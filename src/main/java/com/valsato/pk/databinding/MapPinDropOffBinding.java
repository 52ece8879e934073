/*
 * Declares the typed binding for the map drop-off pin layout, with one bindable variable, dropOff,
 * held in mDropOff. Every inflate and bind overload goes through ViewDataBinding with
 * map_pin_drop_off, and the default binding component is used unless one is given. setDropOff is
 * left abstract for the concrete binding.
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

/**
 * The generated binding for the layout/map_pin_drop_off.xml root view.
 */
public abstract class MapPinDropOffBinding extends ViewDataBinding {
/**
 * This is a boxed Boolean, so it is null until a value is set, and getDropOff returns it
 * unchanged, null included.
 */
@Bindable
protected Boolean mDropOff;

protected MapPinDropOffBinding(Object _bindingComponent, View _root, int _localFieldCount) {
  super(_bindingComponent, _root, _localFieldCount);
}

@NonNull
public static MapPinDropOffBinding inflate(@NonNull LayoutInflater inflater) {
  // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), which is
  // null unless a default was registered.
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
public static MapPinDropOffBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static MapPinDropOffBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.<MapPinDropOffBinding>inflateInternal(inflater, R.layout.map_pin_drop_off, root, attachToRoot, component);
}

@NonNull
@Deprecated
public static MapPinDropOffBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
  // This passes a null parent and false, so the view comes back detached with no parent layout
  // params.
  return ViewDataBinding.<MapPinDropOffBinding>inflateInternal(inflater, R.layout.map_pin_drop_off, null, false, component);
}

public static MapPinDropOffBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static MapPinDropOffBinding bind(@NonNull View view, @Nullable Object component) {
  // component goes to ViewDataBinding untyped, and the result is cast to this abstract type.
  return (MapPinDropOffBinding)bind(component, view, R.layout.map_pin_drop_off);
}

@Nullable
public Boolean getDropOff() {
  return mDropOff;
}

public abstract void setDropOff(@Nullable Boolean dropOff);
}
