/*
 * Abstract binding for a layout that exposes a single recycler list, with static factories that
 * inflate that layout or bind an existing view. The inflate overloads without a component and the
 * one-argument bind pass the default component to the deprecated overloads, which do the work.
 * Inflating without a parent passes null and no attach.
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

public abstract class FragmentProblemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView problemList;

  protected FragmentProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProblemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.problemList = rvProblemList;
  }

  @NonNull
  public static FragmentProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned hierarchy is detached and the caller
    // must add it to a container itself.
    return (FragmentProblemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_problem, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentProblemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_problem, root, attachToRoot, bindingComponent);
  }

  public static FragmentProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProblemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to create for this view.
    return (FragmentProblemBinding)bind(bindingComponent, view, R.layout.fragment_problem);
  }
}
