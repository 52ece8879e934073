/*
 * Declares typed fields for four views of the pick-and-drop detail layout and adds static
 * factories that inflate or bind that layout. The class is abstract. Every factory goes through
 * ViewDataBinding, which builds the binding class mapped to the layout id and returns it cast to
 * this type.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valsato.pk.R;

public abstract class FragmentRalteLorDetailBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeTabLayout;

  @NonNull
  public final AppCompatImageView ivBackButton;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called by the concrete subclass with views it has already found; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected FragmentRalteLorDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeTabLayout, AppCompatImageView ivBackButton,
      AppCompatTextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeTabLayout = composeTabLayout;
    this.ivBackButton = ivBackButton;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentRalteLorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered globally through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRalteLorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root of the returned binding is detached.
    return (FragmentRalteLorDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_pick_and_drop_detail, null, false, component);
  }

  @NonNull
  public static FragmentRalteLorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRalteLorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is added to root, while the binding
    // still refers to the layout's own views.
    return (FragmentRalteLorDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_pick_and_drop_detail, root, attachToRoot, component);
  }

  public static FragmentRalteLorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View view)}
   */
  @Deprecated
  public static FragmentRalteLorDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind, which builds the binding mapped to this
    // layout id over the given existing view.
    return (FragmentRalteLorDetailBinding)bind(component, view, R.layout.fragment_pick_and_drop_detail);
  }
}
