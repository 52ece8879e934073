/*
 * Declares the data-binding type for the item_previous_users layout, with two AppCompatImageViews,
 * a LinearLayoutCompat and two AppCompatTextViews as final fields. The class is abstract, so the
 * inflate and bind overloads do not construct it. Instead they pass the layout id to
 * ViewDataBinding, which returns the binding it resolves for that layout. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(), which is null unless one was set.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public abstract class ItemPreviousUsersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivOption;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final LinearLayoutCompat llUserDetails;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Called by a subclass. The first three arguments go unchanged to ViewDataBinding, and the views
   * are stored as given, with no null check here.
   */
  protected ItemPreviousUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivOption, AppCompatImageView ivUser,
      LinearLayoutCompat llUserDetails, AppCompatTextView tvName, AppCompatTextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOption = ivOption;
    this.ivUser = ivUser;
    this.llUserDetails = llUserDetails;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ItemPreviousUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPreviousUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviousUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so no cast is written here. The object returned is the binding
    // that data binding resolves for R.layout.item_previous_users.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_previous_users, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPreviousUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_previous_users, null, false, component);
  }

  public static ItemPreviousUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviousUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike the ViewBinding classes in this package, this bind has no @NonNull and does no id
    // checks of its own. The lookup is left to ViewDataBinding.bind, and its result is cast to
    // this type.
    return (ItemPreviousUsersBinding)bind(component, view, R.layout.item_previous_users);
  }
}
