/*
 * Abstract data binding for one row of the batch bookings list, with four view references and two
 * bindable variables: a BatchBooking and an ItemBindingAdapter.ItemClickListener kept in a field
 * named vehicleType. The getters read the protected fields directly. The setters are abstract, so
 * the concrete subclass decides how a new value is stored and when the views are rebound. The
 * static inflate and bind overloads resolve to the item_batch_bookings_list layout, and the
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.common.ItemBindingAdapter;
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBooking;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class ItemBatchBookingsListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView customMarkerIcon;

  @NonNull
  public final FontTextView customMarkerLabel;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final AppCompatImageView viewIcon;

  @Bindable
  protected BatchBooking batchBooking;

  /**
   * Holds the row's click listener under the name vehicleType, which is shared by the getter and
   * the abstract setter.
   */
  @Bindable
  protected ItemBindingAdapter.ItemClickListener vehicleType;

  /**
   * The views map by position: bblCustomMarkerIV to customMarkerIcon, bblCustomMarkerLabelTV to
   * customMarkerLabel, bblEditIV to editIcon, bblViewIV to viewIcon. Three of them are
   * AppCompatImageView, so their order matters even though a swap still compiles.
   */
  protected ItemBatchBookingsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bblCustomMarkerIV, FontTextView bblCustomMarkerLabelTV,
      AppCompatImageView bblEditIV, AppCompatImageView bblViewIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customMarkerIcon = bblCustomMarkerIV;
    this.customMarkerLabel = bblCustomMarkerLabelTV;
    this.editIcon = bblEditIV;
    this.viewIcon = bblViewIV;
  }

  /**
   * The subclass implements this and decides how the stored value reaches the views.
   */
  public abstract void setBatchBooking(@Nullable BatchBooking batchBooking);

  @Nullable
  public BatchBooking getBatchBooking() {
    // Returns null until setBatchBooking has been called.
    return batchBooking;
  }

  @NonNull
  public static ItemBatchBookingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBatchBookingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemBatchBookingsListBinding>inflateInternal(inflater, R.layout.item_batch_bookings_list, null, false, component);
  }

  @NonNull
  public static ItemBatchBookingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBatchBookingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form, and both use the same layout
    // id.
    return ViewDataBinding.<ItemBatchBookingsListBinding>inflateInternal(inflater, R.layout.item_batch_bookings_list, root, attachToRoot, component);
  }

  public static ItemBatchBookingsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBatchBookingsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_batch_bookings_list.
    return (ItemBatchBookingsListBinding)bind(component, view, R.layout.item_batch_bookings_list);
  }

  @Nullable
  public ItemBindingAdapter.ItemClickListener getVehicleType() {
    // Returns null until setVehicleType has been called.
    return vehicleType;
  }

  public abstract void setVehicleType(@Nullable ItemBindingAdapter.ItemClickListener vehicleType);
}
