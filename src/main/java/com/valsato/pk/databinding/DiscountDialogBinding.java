/*
 * Abstract data-binding type for the discount_dialog layout, holding seven of its views as public
 * final fields. The fields are filled through the protected constructor. Every static factory ends
 * in ViewDataBinding.inflateInternal or bind, using the layout ID, and the library's generated
 * mapper creates the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent.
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

public abstract class DiscountDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView discountButton;

  @NonNull
  public final FontTextView discountLimit;

  @NonNull
  public final FontTextView discountTitle;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView headerBackground;

  @NonNull
  public final AppCompatImageView headerPercentage;

  @NonNull
  public final AppCompatImageView headerPercentageShadow;

  /**
   * Called by the concrete subclass with the views it mapped. _localFieldCount is the number of
   * observable slots that subclass tracks, and it is passed straight to the library.
   */
  protected DiscountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView discountButton, FontTextView discountLimit, FontTextView discountTitle,
      ConstraintLayout header, AppCompatImageView headerBackground,
      AppCompatImageView headerPercentage, AppCompatImageView headerPercentageShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountButton = discountButton;
    this.discountLimit = discountLimit;
    this.discountTitle = discountTitle;
    this.header = header;
    this.headerBackground = headerBackground;
    this.headerPercentage = headerPercentage;
    this.headerPercentageShadow = headerPercentageShadow;
  }

  @NonNull
  public static DiscountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form, but with a parent for layout params and an optional attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit-component form the other inflate overloads delegate to. The layout ID tells the
    // library which binding class to build.
    return ViewDataBinding.<DiscountDialogBinding>inflateInternal(inflater, R.layout.discount_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and false for attach.
    return ViewDataBinding.<DiscountDialogBinding>inflateInternal(inflater, R.layout.discount_dialog, null, false, component);
  }

  public static DiscountDialogBinding bind(@NonNull View view) {
    // Binds an already-inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the discount_dialog ID resolving to a subclass of this type.
    return (DiscountDialogBinding)bind(component, view, R.layout.discount_dialog);
  }
}
