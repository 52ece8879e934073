/*
 * Data-binding holder for the delivery-warning message layout, exposing its container, warning
 * icon and text views as fields. The static bindView and inflateLayout overloads all lead to the
 * library's bind or inflateInternal with the delivery_msg_in_ride layout id. When the caller gives
 * no binding component they fill in the default one, and they cast the result to this type. The
 * class is abstract, so a concrete subclass carries the actual binding work.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class DeliveryMsgInRideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeliveryMsg;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final FontTextView tvWarningMsg;

  /**
   * Unlike the other three views this one is annotated nullable, so callers must null-check it
   * before use.
   */
  @Nullable
  public final FontTextView tvWarningMsg1;

  protected DeliveryMsgInRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDeliveryMsg, AppCompatImageView ivWarning, FontTextView tvWarningMsg,
      FontTextView tvWarningMsg1) {
    // The component, root and field count go unchanged to ViewDataBinding; this class only adds
    // the four view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeliveryMsg = clDeliveryMsg;
    this.ivWarning = ivWarning;
    this.tvWarningMsg = tvWarningMsg;
    this.tvWarningMsg1 = tvWarningMsg1;
  }

  /**
   * Binds an already inflated view tree; the view should come from delivery_msg_in_ride, since
   * bind is given that layout id.
   */
  public static DeliveryMsgInRideBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryMsgInRideBinding bindView(@NonNull View view, @Nullable Object component) {
    return (DeliveryMsgInRideBinding)bind(component, view, R.layout.delivery_msg_in_ride);
  }

  @NonNull
  public static DeliveryMsgInRideBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload below, which inflates with a null root and no
    // attaching.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryMsgInRideBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds only the default component.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryMsgInRideBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeliveryMsgInRideBinding)inflateInternal(inflater, R.layout.delivery_msg_in_ride, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryMsgInRideBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DeliveryMsgInRideBinding)inflateInternal(inflater, R.layout.delivery_msg_in_ride, null, false, component);
  }
}
