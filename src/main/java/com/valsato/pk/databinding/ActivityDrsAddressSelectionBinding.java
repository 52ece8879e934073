/*
 * Binds the activity_drs_address_selection layout through the data binding library and exposes its
 * map, back button, address box, fence error text, root frame and a plain card holder view as
 * final fields. Callers get an instance from one of the static inflate or bind methods. The ones
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads, which hand the layout id to ViewDataBinding.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.CustomMapView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityDrsAddressSelectionBinding extends ViewDataBinding {
  @NonNull
  public final View cardHolderAreaView;

  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final CustomMapView mapView;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final AddressBoxLoadboardBinding addressBox;

  @NonNull
  public final FontTextView fenceErrorView;

  /**
   * Constructor parameters are named after layout ids while the fields carry other names, and the
   * pairing is by position. For example, jcBackIV becomes backButton and llAddressBox becomes
   * addressBox, so the argument order must match the field order.
   */
  protected ActivityDrsAddressSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cardHolderAreaView, FloatingActionButton jcBackIV,
      CustomMapView jcMapView, FrameLayout jcRootContainerRL, AddressBoxLoadboardBinding llAddressBox,
      FontTextView tvFenceError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHolderAreaView = cardHolderAreaView;
    this.backButton = jcBackIV;
    this.mapView = jcMapView;
    this.rootContainer = jcRootContainerRL;
    this.addressBox = llAddressBox;
    this.fenceErrorView = tvFenceError;
  }

  @NonNull
  public static ActivityDrsAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrsAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDrsAddressSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the two-argument deprecated overload, so the layout resource
   * id appears only in these methods and in the component-taking bind.
   */
  @Deprecated
  @NonNull
  public static ActivityDrsAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrsAddressSelectionBinding>inflateInternal(inflater, R.layout.activity_drs_address_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDrsAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDrsAddressSelectionBinding>inflateInternal(inflater, R.layout.activity_drs_address_selection, null, false, component);
  }

  /**
   * ViewDataBinding.bind returns the base type for the given layout id, hence the cast. The view
   * must already hold the inflated activity_drs_address_selection layout.
   */
  @Deprecated
  public static ActivityDrsAddressSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDrsAddressSelectionBinding)bind(component, view, R.layout.activity_drs_address_selection);
  }
}
