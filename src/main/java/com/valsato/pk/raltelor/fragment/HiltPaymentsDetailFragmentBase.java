/*
 * Hilt support for PaymentsDetailFragment on a plain Fragment, with a no-arg constructor and a
 * layout-id constructor. The first attach wraps the host context with this fragment and injects
 * through PaymentsDetailFragmentComponent. That component comes from a manager created once under
 * componentLock. getContext, onGetLayoutInflater and the default view-model factory return
 * Hilt-wrapped versions, so code below the fragment sees its component.
 */
package com.valsato.pk.raltelor.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPaymentsDetailFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach, or a getContext call with a live host; once set it is never
   * cleared.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltPaymentsDetailFragmentBase() {
    super();
  }

  @SuppressWarnings("unused")
  HiltPaymentsDetailFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the creation behavior.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Inject the Fragment when necessary. */
  protected void injectIfNecessary() {
    if (!injected) {
      // Set before injecting; the component is cast to PaymentsDetailFragmentComponent and this
      // instance to the subclass type that inject expects.
      injected = true;
      ((PaymentsDetailFragmentComponent) this.generatedComponent()).inject(
              UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the Hilt flag turns the fix off, in which case the cached
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Catches reuse of one instance under another activity: a cached wrapper must resolve to the
    // activity now attaching.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectIfNecessary();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The superclass call reaches onAttach(Activity) when the host is an activity, so these two
    // calls then repeat work that is already done and change nothing.
    super.onAttach(context);
    initializeContext();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-bound view models are built from the component; the superclass factory is passed in for
    // all other view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
