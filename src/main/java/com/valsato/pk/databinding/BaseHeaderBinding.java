/*
 * Wraps the views of the custom_toolbar_right layout in a data-binding object that exposes a
 * category image, a back button, the toolbar container and two title text views as final fields.
 * The inflate and bind overloads that take no component fetch the default component from
 * DataBindingUtil and forward to the deprecated overloads. Those pass the layout id on to
 * inflateInternal or to the base bind. Because the class is abstract, every factory returns
 * whatever concrete subclass the binding infrastructure builds for this layout.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class BaseHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgViewCategory;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTitleUrdu;

  /**
   * Receives views that a subclass has already looked up. _localFieldCount goes to the base class,
   * which uses it to size its table of observed fields.
   */
  protected BaseHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgViewCategory, ImageView ivBackBtn, LinearLayout toolbar,
      FontTextView tvTitle, FontTextView tvTitleUrdu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgViewCategory = imgViewCategory;
    this.ivBackBtn = ivBackBtn;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleUrdu = tvTitleUrdu;
  }

  @NonNull
  public static BaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseHeaderBinding>inflateInternal(inflater, R.layout.custom_toolbar_right, root, attachToRoot, component);
  }

  @NonNull
  public static BaseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attach false means no parent supplies layout params for the
    // inflated root.
    return ViewDataBinding.<BaseHeaderBinding>inflateInternal(inflater, R.layout.custom_toolbar_right, null, false, component);
  }

  @NonNull
  public static BaseHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from custom_toolbar_right, whose id is
    // passed along with it.
    return (BaseHeaderBinding)bind(component, view, R.layout.custom_toolbar_right);
  }
}
