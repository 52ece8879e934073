/*
 * Exposes the single RecyclerView of the fragment_complain_reason layout through the data binding
 * library. All factories share this one layout id, funnelling into inflateInternal or the
 * inherited bind with the default component unless one is given.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;

public abstract class FragmentComplainReasonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProblemList;

  /**
   * rvProblemList is final and assigned once here. Its adapter and layout manager are left for
   * callers to set.
   */
  protected FragmentComplainReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProblemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProblemList = rvProblemList;
  }

  @NonNull
  public static FragmentComplainReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and produces a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentComplainReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplainReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, which must then be non-null.
    return ViewDataBinding.<FragmentComplainReasonBinding>inflateInternal(inflater, R.layout.fragment_complain_reason, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentComplainReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentComplainReasonBinding>inflateInternal(inflater, R.layout.fragment_complain_reason, null, false, component);
  }

  public static FragmentComplainReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComplainReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_complain_reason, since the layout id selects
    // the class that is cast here.
    return (FragmentComplainReasonBinding)bind(component, view, R.layout.fragment_complain_reason);
  }
}
