/*
 * Hilt support for RalteLorDetailFragment2 on a plain Fragment. The component manager is built
 * lazily under componentLock, and injection casts the resulting component to
 * RalteLorDetailFragmentGeneratedInjector. The context wrapper and the injected flag are plain
 * fields set on the attach path, while componentManager guards its own lazy creation with the
 * lock.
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

/**
 * Base for RalteLorDetailFragment2. It injects once on first attach and provides the wrapped
 * context, inflater and view-model factory.
 */
public abstract class HiltRalteLorDetailFragment2Base extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Wraps the context seen at first initialization together with this fragment; it is never reset,
   * so later attaches reuse it.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltRalteLorDetailFragment2Base() {
    super();
  }

  @SuppressWarnings("unused")
  HiltRalteLorDetailFragment2Base(int contentLayoutId) {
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
    // The fast path skips the lock once the volatile field is set; the second check stops a racing
    // thread from creating a second manager.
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
      // The flag is set first, then injection runs, so member injection for
      // RalteLorDetailFragment2 happens at most once per instance.
      injected = true;
      ((RalteLorDetailFragmentGeneratedInjector) this.generatedComponent()).injectRalteLorDetailFragment2(
              UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // super.getContext() reflects attachment, so a detached fragment yields null here unless the
    // fix flag is disabled.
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
    // Passes on first attach, when no wrapper exists yet, or when the old wrapper resolves to this
    // activity.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectIfNecessary();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // When the host has an activity, super.onAttach already ran the Activity overload, which did
    // this work; these calls then return early.
    super.onAttach(context);
    initializeContext();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Uses a new wrapper around the inflater's context rather than the cached componentContext.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
