/*
 * Base class for AddressSelectionMapFragment that hooks Hilt into the fragment lifecycle. On
 * attach it wraps the host context once and injects the fragment through
 * AddressSelectionMapFragmentInjector, which it takes from a FragmentComponentManager that is
 * built on first use. getContext and onGetLayoutInflater hand out Hilt-wrapped contexts, so views
 * and lookups reach the fragment component, and the default ViewModel factory is wrapped for Hilt
 * view models. The contextWrapper, the injected flag and the component manager last for the whole
 * instance, so a later attach reuses them.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.map;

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
 * Hilt base class of {@link AddressSelectionMapFragment}: wraps the fragment context and injects
 * the fragment when it is attached.
 */
public abstract class HiltAddressSelectionMapFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean hiltFlagEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltAddressSelectionMapFragment() {
    super();
  }

  HiltAddressSelectionMapFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Builds the wrapper only once, and later attaches keep the first one. That is why
   * onAttach(Activity) checks that the activity is the same.
   */
  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records whether the get-context fix is disabled. getContext reads this flag to decide what
      // to return once the fragment has no host context.
      hiltFlagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager, creating it once under a lock.
   */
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

  /**
   * Injects the fragment on first attach only.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      // Setting the flag before injecting means that when the framework calls both onAttach
      // overloads in one attach, injection still runs only once.
      injected = true;
      AddressSelectionMapFragmentInjector injector = (AddressSelectionMapFragmentInjector) generatedComponent();
      injector.inject((AddressSelectionMapFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The super call comes first so that super.getContext() returns the host context when
    // initializeContext builds the wrapper.
    super.onAttach(context);    initializeContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater is cloned around a new Hilt wrapper, so views inflated for this fragment can
    // reach the fragment component.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public Context getContext() {
    // With no host context, this returns null unless the fix is disabled. In that case it returns
    // the wrapper stored by an earlier attach.
    if (super.getContext() == null && !hiltFlagEnabled) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment that was already attached must come back to the same activity.
    boolean isHiltFragment =
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(isHiltFragment,
          "onAttach called multiple times with different Context! Hilt Fragments"
          + " should not be retained.");
    initializeContext();
    injectIfNeeded();
  }
}
