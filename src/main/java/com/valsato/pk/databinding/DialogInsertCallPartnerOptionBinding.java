/*
 * Data-binding holder for the call-partner option dialog layout. It holds two text options, two
 * picker icons and two row containers, plus one bindable SmsCodeListener variable. Instances come
 * from the static bindView and inflateLayout overloads, which pass the
 * dialog_insert_call_partner_option layout id to the library's bind or inflateInternal and use the
 * default binding component when none is given. The listener is kept in mHelper; setHelper is
 * abstract, so the subclass decides how a new value reaches the views, while getHelper just reads
 * the field.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.SmsCodeListener;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class DialogInsertCallPartnerOptionBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView callOnPhoneTV;

  @NonNull
  public final FontTextView callOnWhatsappTV;

  @NonNull
  public final AppCompatImageView contactPickerNumKeypadTV;

  @NonNull
  public final AppCompatImageView contactPickerPhoneBookTV;

  @NonNull
  public final RelativeLayout phoneBookRL;

  @NonNull
  public final RelativeLayout typeKarenRL;

  @Bindable
  protected SmsCodeListener mHelper;

  protected DialogInsertCallPartnerOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView callOnPhoneTV, FontTextView callOnWhatsappTV,
      AppCompatImageView contactPickerNumKeypadTV, AppCompatImageView contactPickerPhoneBookTV,
      RelativeLayout phoneBookRL, RelativeLayout typeKarenRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callOnPhoneTV = callOnPhoneTV;
    this.callOnWhatsappTV = callOnWhatsappTV;
    this.contactPickerNumKeypadTV = contactPickerNumKeypadTV;
    this.contactPickerPhoneBookTV = contactPickerPhoneBookTV;
    this.phoneBookRL = phoneBookRL;
    this.typeKarenRL = typeKarenRL;
  }

  /**
   * Binds a view already inflated from this dialog's layout, using the default component.
   */
  public static DialogInsertCallPartnerOptionBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInsertCallPartnerOptionBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (DialogInsertCallPartnerOptionBinding)bind(component, view, R.layout.dialog_insert_call_partner_option);
  }

  @NonNull
  public static DialogInsertCallPartnerOptionBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, so the layout is inflated without a parent and
    // not attached.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInsertCallPartnerOptionBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInsertCallPartnerOptionBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go unchanged to inflateInternal together with this dialog's layout id.
    return (DialogInsertCallPartnerOptionBinding)inflateInternal(inflater, R.layout.dialog_insert_call_partner_option, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogInsertCallPartnerOptionBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogInsertCallPartnerOptionBinding)inflateInternal(inflater, R.layout.dialog_insert_call_partner_option, null, false, component);
  }

  /**
   * Abstract here, so storing the value in mHelper and pushing it to the views both happen in the
   * subclass.
   */
  public abstract void setHelper(@Nullable SmsCodeListener helper);

  /**
   * Returns whatever setHelper last stored, or null before the first call.
   */
  @Nullable
  public SmsCodeListener getHelper() {
    return mHelper;
  }
}
