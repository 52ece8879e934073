/*
 * Holds the inflated views of the purchase address selection screen together with a bindable view
 * model, so callers use typed fields instead of view lookups. Callers get an instance through
 * inflate or bind. The short overloads supply DataBindingUtil's default component and forward to
 * the deprecated overloads, which hand the layout id to the data binding library. Subclasses pass
 * each view into the protected constructor and must implement setViewModel, while getViewModel
 * reads the shared protected field.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.CustomMapView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.curvedPath.CurvedPolylineOverlayView;
import com.valsato.pk.screens.purchase.selection.PurchaseAddressSelectionViewModel;

public abstract class ActivityPurchaseAddressSelectionBinding extends ViewDataBinding {
  @NonNull
  public final View cardHolderAreaView;

  @NonNull
  public final CardView currentLocationCard;

  /**
   * This is the binding of an included layout rather than a plain view, so its own child fields
   * are reached through it.
   */
  @NonNull
  public final AddressBoxLoadboardBinding addressBox;

  @NonNull
  public final CurvedPolylineOverlayView mapOverlay;

  @NonNull
  public final CustomMapView map;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final FontTextView fenceErrorText;

  /**
   * Marked bindable so generated code can observe changes; it stays null until a subclass's
   * setViewModel stores a value.
   */
  @Bindable
  protected PurchaseAddressSelectionViewModel viewModel;

  protected ActivityPurchaseAddressSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cardHolderAreaView, CardView dasCurrentLocationCV,
      AddressBoxLoadboardBinding llAddressBox, CurvedPolylineOverlayView mapOverlayView,
      CustomMapView pasMapView, FrameLayout pasRootContainerRL, FontTextView tvFenceError) {
    // Java requires the super call first; only after it are the views stored under clearer field
    // names.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHolderAreaView = cardHolderAreaView;
    this.currentLocationCard = dasCurrentLocationCV;
    this.addressBox = llAddressBox;
    this.mapOverlay = mapOverlayView;
    this.map = pasMapView;
    this.rootContainer = pasRootContainerRL;
    this.fenceErrorText = tvFenceError;
  }

  /**
   * Each subclass decides how the given view model reaches the views.
   */
  public abstract void setViewModel(@Nullable PurchaseAddressSelectionViewModel viewModel);

  @Nullable
  public PurchaseAddressSelectionViewModel getViewModel() {
    // Returns null until a view model has been set, or after null has been set.
    return viewModel;
  }

  @NonNull
  public static ActivityPurchaseAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurchaseAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Maps a view already inflated from this layout onto a binding, using the default component.
   */
  public static ActivityPurchaseAddressSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseAddressSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_purchase_address_selection; when attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityPurchaseAddressSelectionBinding>inflateInternal(inflater, R.layout.activity_purchase_address_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree that has no parent layout parameters.
    return ViewDataBinding.<ActivityPurchaseAddressSelectionBinding>inflateInternal(inflater, R.layout.activity_purchase_address_selection, null, false, component);
  }

  @Deprecated
  public static ActivityPurchaseAddressSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so it is cast to this type.
    return (ActivityPurchaseAddressSelectionBinding)bind(component, view, R.layout.activity_purchase_address_selection);
  }
}
