/*
 * Abstract data-binding base for the international login layout, exposing ten views: the country
 * picker pieces, the phone number input, its background and divider, a tick, an error text and the
 * login button. Callers get an instance only through the static factories. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated ones. Those hand
 * R.layout.activity_login_international to the library, which creates the concrete binding for
 * that layout and returns it as this type. The view fields are final and set once in the
 * constructor, so they stay tied to one inflated hierarchy.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityLoginInternationalBinding extends ViewDataBinding {
  /**
   * ConstraintLayout Group, so setting its visibility shows or hides all the views it references
   * together.
   */
  @NonNull
  public final Group countryGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final View inputBg;

  @NonNull
  public final CircleImageView ivCountryImage;

  @NonNull
  public final AppCompatImageView ivDownArrow;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final AppCompatImageButton loginBtn;

  @NonNull
  public final FontEditText phoneNumberEt;

  @NonNull
  public final FontTextView tvCountryCode;

  @NonNull
  public final FontTextView tvMobileNoError;

  /**
   * Every argument must come from the same inflated hierarchy as _root; the super call records the
   * component, root and observable field count before the ten view fields are set in declaration
   * order.
   */
  protected ActivityLoginInternationalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group countryGroup, View divider, View inputBg,
      CircleImageView ivCountryImage, AppCompatImageView ivDownArrow, AppCompatImageView ivTick,
      AppCompatImageButton loginBtn, FontEditText phoneNumberEt, FontTextView tvCountryCode,
      FontTextView tvMobileNoError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryGroup = countryGroup;
    this.divider = divider;
    this.inputBg = inputBg;
    this.ivCountryImage = ivCountryImage;
    this.ivDownArrow = ivDownArrow;
    this.ivTick = ivTick;
    this.loginBtn = loginBtn;
    this.phoneNumberEt = phoneNumberEt;
    this.tvCountryCode = tvCountryCode;
    this.tvMobileNoError = tvMobileNoError;
  }

  @NonNull
  public static ActivityLoginInternationalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: it forwards to the component overload below with DataBindingUtil's default
    // component, so the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginInternationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; root is used for layout params and, when
    // attachToRoot is true, as the parent the new view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginInternationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the creation of the concrete binding are left to the library for this layout
    // id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_international, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginInternationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root stays detached and takes no layout
    // params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_international, null, false, component);
  }

  public static ActivityLoginInternationalBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginInternationalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_login_international.
    return (ActivityLoginInternationalBinding)bind(component, view, R.layout.activity_login_international);
  }
}
