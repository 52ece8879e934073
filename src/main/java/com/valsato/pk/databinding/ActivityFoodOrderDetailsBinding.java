/*
 * Holds typed references to the views of the food order details layout and creates instances
 * either by inflating that layout or by attaching to a view already inflated from it. Every static
 * factory ends in ViewDataBinding.inflateInternal or the base bind method with
 * R.layout.activity_food_order_details. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object returned is a
 * concrete subclass that the data binding library picks for that layout. The constructor does
 * nothing but run the base setup and store the views it is handed.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class ActivityFoodOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout confirmBtn;

  @NonNull
  public final FontTextView fodAudioLengthTV;

  @NonNull
  public final SeekBar fodSeekBar;

  @NonNull
  public final FrameLayout fodVoiceNotePlayPauseFL;

  @NonNull
  public final AppCompatImageView fodVoiceNotePlayPauseIV;

  @NonNull
  public final LinearLayout linLayoutOrderDetails;

  @NonNull
  public final LinearLayout llPhoneCall;

  @NonNull
  public final LinearLayout llWhatsappCall;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final FontEditText orderDetails;

  @NonNull
  public final FontTextView phoneCall;

  @NonNull
  public final FontTextView restaurantDetails;

  @NonNull
  public final FontTextView restaurantName;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final RelativeLayout voiceNoteRL;

  @NonNull
  public final FontTextView whatsappCall;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument lands in the public
   * final field of the same name, so a subclass must pass them in exactly this order. Several
   * share a type (six are FontTextView), so a swap would still compile but would wire the wrong
   * view.
   */
  protected ActivityFoodOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout confirmBtn, FontTextView fodAudioLengthTV,
      SeekBar fodSeekBar, FrameLayout fodVoiceNotePlayPauseFL,
      AppCompatImageView fodVoiceNotePlayPauseIV, LinearLayout linLayoutOrderDetails,
      LinearLayout llPhoneCall, LinearLayout llWhatsappCall, ProgressBar loader,
      FontEditText orderDetails, FontTextView phoneCall, FontTextView restaurantDetails,
      FontTextView restaurantName, View toolbarLine, RelativeLayout voiceNoteRL,
      FontTextView whatsappCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.fodAudioLengthTV = fodAudioLengthTV;
    this.fodSeekBar = fodSeekBar;
    this.fodVoiceNotePlayPauseFL = fodVoiceNotePlayPauseFL;
    this.fodVoiceNotePlayPauseIV = fodVoiceNotePlayPauseIV;
    this.linLayoutOrderDetails = linLayoutOrderDetails;
    this.llPhoneCall = llPhoneCall;
    this.llWhatsappCall = llWhatsappCall;
    this.loader = loader;
    this.orderDetails = orderDetails;
    this.phoneCall = phoneCall;
    this.restaurantDetails = restaurantDetails;
    this.restaurantName = restaurantName;
    this.toolbarLine = toolbarLine;
    this.voiceNoteRL = voiceNoteRL;
    this.whatsappCall = whatsappCall;
  }

  @NonNull
  public static ActivityFoodOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is used and no parent is given, so the root comes back detached and
    // its XML layout params are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFoodOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library and returns the binding
    // built for it; the type parameter assumes this layout maps to this class.
    return ViewDataBinding.<ActivityFoodOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_food_order_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFoodOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the new view is never attached here.
    return ViewDataBinding.<ActivityFoodOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_food_order_details, null, false, component);
  }

  public static ActivityFoodOrderDetailsBinding bind(@NonNull View view) {
    // view should be the root of an activity_food_order_details layout, since the lookup uses that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoodOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id and the result is cast down to this
    // class.
    return (ActivityFoodOrderDetailsBinding)bind(component, view, R.layout.activity_food_order_details);
  }
}
