/*
 * Base fragment that gives PartnersOffersFragment Hilt injection, extending Fragment directly
 * rather than ShimmerFragment. On attach it wraps the host context with FragmentComponentManager,
 * then injects the fragment once through PartnersOffersFragmentInjector, using the component that
 * componentManager() creates lazily under a lock. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so anything resolving dependencies from the fragment's context or inflated
 * views reaches the fragment component. The view-model factory is wrapped the same way.
 */
package com.valsato.pk.screens.fragments.bidding;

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

public abstract class HiltPartnersOffersBaseFragment extends Fragment implements
    GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean flagEnabled;

  /**
   * Volatile so the double-checked creation in componentManager() hands other threads a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  HiltPartnersOffersBaseFragment() {
  }

  /**
   * Passes the layout id to Fragment, whose default onCreateView inflates that layout.
   */
  HiltPartnersOffersBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Builds the wrapper only once; flagEnabled records whether getContext should keep returning the
   * wrapper after the host context is gone.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      flagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // Both onAttach overloads call this, and the Context overload can reach the Activity one, so
    // the flag limits injection to one run per instance.
    if (!injected) {
      injected = true;
      ((PartnersOffersFragmentInjector) generatedComponent()).inject((PartnersOffersFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null once detached unless flagEnabled is set; otherwise the wrapper is built on
    // first use and returned.
    if (super.getContext() == null && !flagEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if the fragment was already wrapped for a different activity, which happens when one
    // instance is attached again to a new host.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
