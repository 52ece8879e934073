/*
 * Binds the discount promo dialog layout: the code entry field, tick and cross icons, error and
 * title texts and the next button, plus one bindable VehicleListData variable that the layout can
 * read. Factories inflate R.layout.dialog_discount_promo or bind an existing view through
 * ViewDataBinding, which returns a concrete subclass. That subclass implements setVehicleListData,
 * so callers set the data after they obtain the binding and can read it back through the getter.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData;
import com.valsato.pk.screens.helpers.widgets.FontEditText;

public abstract class DialogDiscountPromoBinding extends ViewDataBinding {
  @NonNull
  public final FontEditText etEnterCode;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageButton nextBtn;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected VehicleListData vehicleListData;

  protected DialogDiscountPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontEditText etEnterCode, AppCompatImageView ivCross, AppCompatImageView ivTick, View line,
      AppCompatImageButton nextBtn, AppCompatTextView tvError, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEnterCode = etEnterCode;
    this.ivCross = ivCross;
    this.ivTick = ivTick;
    this.line = line;
    this.nextBtn = nextBtn;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract here, so the concrete binding decides how the value is stored and when the layout is
   * refreshed; null is accepted.
   */
  public abstract void setVehicleListData(@Nullable VehicleListData vehicleListData);

  @Nullable
  public VehicleListData getVehicleListData() {
    return vehicleListData;
  }

  /**
   * Returns a detached root with the default component, which must be added to a dialog or parent
   * before it is shown.
   */
  @NonNull
  public static DialogDiscountPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDiscountPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiscountPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDiscountPromoBinding>inflateInternal(inflater, R.layout.dialog_discount_promo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDiscountPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDiscountPromoBinding>inflateInternal(inflater, R.layout.dialog_discount_promo, null, false, component);
  }

  public static DialogDiscountPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDiscountPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to come from dialog_discount_promo.
    return (DialogDiscountPromoBinding)bind(component, view, R.layout.dialog_discount_promo);
  }
}
