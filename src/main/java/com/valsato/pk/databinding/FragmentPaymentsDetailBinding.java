/*
 * Binding type for the fragment_payments_detail layout that exposes no view fields and no
 * variables, so an instance carries only the root view and what ViewDataBinding itself tracks. Its
 * factories take the same route as the other bindings: bind attaches to an inflated view, and the
 * inflate variants build the tree. Each passes this layout id and a component to ViewDataBinding,
 * using the default component unless one is given.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public abstract class FragmentPaymentsDetailBinding extends ViewDataBinding {
  /**
   * With no views or variables to keep, construction only forwards to ViewDataBinding.
   */
  protected FragmentPaymentsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentPaymentsDetailBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentsDetailBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPaymentsDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_payments_detail);
  }

  @NonNull
  public static FragmentPaymentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentsDetailBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentsDetailBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentPaymentsDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payments_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentsDetailBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container itself.
    return (FragmentPaymentsDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payments_detail, null, false, component);
  }
}
