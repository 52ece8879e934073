/*
 * Base for the data-bound layout R.layout.activity_pick_and_drop, exposing a fragment container, a
 * progress bar and an error text view. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those hand the work
 * to ViewDataBinding and type or cast the result as this class.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valsato.pk.R;

public abstract class RalteLorBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvError;

  protected RalteLorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragmentRalteLor, ProgressBar progressBar, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container arrives as navHostFragmentRalteLor and is kept under the public name
    // navHostFragment; the other two views keep their names.
    this.navHostFragment = navHostFragmentRalteLor;
    this.progressBar = progressBar;
    this.tvError = tvError;
  }

  @NonNull
  public static RalteLorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RalteLorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RalteLorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RalteLorBinding>inflateInternal(inflater, R.layout.activity_pick_and_drop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RalteLorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is always unattached: the caller adds the returned root to a parent.
    return ViewDataBinding.<RalteLorBinding>inflateInternal(inflater, R.layout.activity_pick_and_drop, null, false, component);
  }

  public static RalteLorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RalteLorBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view was inflated from R.layout.activity_pick_and_drop, since the result is cast
    // straight to this class.
    return (RalteLorBinding)bind(component, view, R.layout.activity_pick_and_drop);
  }
}
