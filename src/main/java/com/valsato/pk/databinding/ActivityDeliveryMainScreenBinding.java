/*
 * Gives typed access to six views of the delivery main screen layout, plus static ways to get that
 * access either by inflating the layout or by binding a view that is already inflated. Every
 * public path ends in one of two library calls: inflateInternal for inflation, or the inherited
 * bind for an existing view. Both are keyed to R.layout.activity_delivery_main_screen. The class
 * is abstract, so a subclass does the actual construction and must pass the views in the
 * constructor's parameter order.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class ActivityDeliveryMainScreenBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCod;

  @NonNull
  public final CardView cardDelivery;

  @NonNull
  public final RelativeLayout drsContainer;

  @NonNull
  public final FontTextView drsExtra10Tv;

  @NonNull
  public final FontTextView tvCod;

  @NonNull
  public final FontTextView tvDelivery;

  /**
   * Parameter names differ from field names (cvCod goes into cardCod, drsExtra10TV into
   * drsExtra10Tv), so a subclass supplies views by position, not by name.
   */
  protected ActivityDeliveryMainScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvCod, CardView cvDelivery, RelativeLayout drsContainer,
      FontTextView drsExtra10TV, FontTextView tvCod, FontTextView tvDelivery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCod = cvCod;
    this.cardDelivery = cvDelivery;
    this.drsContainer = drsContainer;
    this.drsExtra10Tv = drsExtra10TV;
    this.tvCod = tvCod;
    this.tvDelivery = tvDelivery;
  }

  @NonNull
  public static ActivityDeliveryMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component held by
    // DataBindingUtil, which is null until one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryMainScreenBinding>inflateInternal(inflater, R.layout.activity_delivery_main_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached root, which the caller must add to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityDeliveryMainScreenBinding>inflateInternal(inflater, R.layout.activity_delivery_main_screen, null, false, component);
  }

  public static ActivityDeliveryMainScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryMainScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which layout the given root view is expected to come from;
    // the result is then cast to this type.
    return (ActivityDeliveryMainScreenBinding)bind(component, view, R.layout.activity_delivery_main_screen);
  }
}
