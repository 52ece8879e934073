/*
 * Holds typed references to the views of the address_selection_map_fragment layout: a card, a
 * current-location image, a proceed button row, an included address box binding and a custom map
 * view. Each inflate overload fills in the default binding component where the caller gives none
 * and ends in ViewDataBinding.inflateInternal with that one layout id. The bind overloads attach
 * to a view already inflated from that layout. The class is abstract, so the instance a caller
 * gets back is always a concrete subclass.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.CustomMapView;

public abstract class AddressSelectionMapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView addressSelectionCardView;

  @NonNull
  public final AppCompatImageView currentLocationIv;

  @NonNull
  public final LinearLayout proceedButton;

  @NonNull
  public final AddressBoxBinding addressBox;

  @NonNull
  public final CustomMapView mapView;

  /**
   * Parameter names differ from the fields they fill, for example
   * fragmentAddressSelectionProceedButton goes to proceedButton and llAddressBox to addressBox, so
   * the assignments below decide which view lands in which field.
   */
  protected AddressSelectionMapFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView addressSelectionMapFragmentCardView,
      AppCompatImageView currentLocationIv, LinearLayout fragmentAddressSelectionProceedButton,
      AddressBoxBinding llAddressBox, CustomMapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSelectionCardView = addressSelectionMapFragmentCardView;
    this.currentLocationIv = currentLocationIv;
    this.proceedButton = fragmentAddressSelectionProceedButton;
    this.addressBox = llAddressBox;
    this.mapView = mapView;
  }

  @NonNull
  public static AddressSelectionMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent container is given, so the layout's root gets no layout params from a parent; use
    // the three-argument overload when those matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressSelectionMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; attachToRoot is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressSelectionMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressSelectionMapFragmentBinding>inflateInternal(inflater, R.layout.address_selection_map_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddressSelectionMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressSelectionMapFragmentBinding>inflateInternal(inflater, R.layout.address_selection_map_fragment, null, false, component);
  }

  public static AddressSelectionMapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressSelectionMapFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the cast narrows
    // the result to this type.
    return (AddressSelectionMapFragmentBinding)bind(component, view, R.layout.address_selection_map_fragment);
  }
}
