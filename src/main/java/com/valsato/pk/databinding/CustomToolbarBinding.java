/*
 * Abstract binding for the custom_toolbar layout, holding its back, right and WhatsApp icons, the
 * container and four text views as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.custom_toolbar, and bind goes through the
 * library's bind with that same layout id. The library then chooses and builds the concrete
 * subclass. Overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class CustomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final FontTextView rightText;

  @NonNull
  public final FontTextView rightTextEnglish;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView titleUrdu;

  @NonNull
  public final AppCompatImageView whatsappButton;

  /**
   * Subclasses pass in views already located in the layout. Each parameter is stored under a
   * different field name, such as ivBackBtn in backButton and rightIv in rightIcon.
   */
  protected CustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBackBtn, AppCompatImageView rightIv, FrameLayout toolbar,
      FontTextView tvRight, FontTextView tvRightEnglish, FontTextView tvTitle,
      FontTextView tvTitleUrdu, AppCompatImageView whatsappBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = ivBackBtn;
    this.rightIcon = rightIv;
    this.toolbar = toolbar;
    this.rightText = tvRight;
    this.rightTextEnglish = tvRightEnglish;
    this.title = tvTitle;
    this.titleUrdu = tvTitleUrdu;
    this.whatsappButton = whatsappBtn;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so the toolbar root is detached and gets no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_toolbar, null, false, component);
  }

  public static CustomToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic result is cast to this type; the layout id passed is custom_toolbar, so it must
    // match the view being bound.
    return (CustomToolbarBinding)bind(component, view, R.layout.custom_toolbar);
  }
}
