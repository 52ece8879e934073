/*
 * Base class that hooks SelectAddressActivity into Hilt's activity component. Both constructors
 * register a context-available listener, so inject runs once the activity gets its context, and
 * the injected flag limits it to one pass. The component manager is built lazily under
 * double-checked locking and is shared by inject, generatedComponent and the saved-state setup.
 * onCreate attaches the saved-state holder after the superclass runs and onDestroy clears it. The
 * view model factory is wrapped so that Hilt-bound view models can be created.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_SelectAddressActivity extends FragmentActivity implements
    dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Null until componentManager first runs. It is volatile so that a thread reading it outside the
   * lock sees a fully built manager.
   */
  private volatile ActivityComponentManager generatedComponentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before injection starts, so any later call to inject does nothing.
   */
  private boolean injected = false;

  Hilt_SelectAddressActivity() {
    super();
    this._initHiltInternal();
  }

  Hilt_SelectAddressActivity(int contentLayoutId) {
    super(contentLayoutId);
    this._initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHolder() {
    // Runs only when the application implements dagger.hilt.internal.GeneratedComponentManager. Otherwise the holder stays null and
    // onDestroy skips clearing it.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder gets this activity's default creation extras; a valid one keeps the
      // extras it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (generatedComponentManager == null) {
      // The outer null check skips locking once the manager exists. The inner check stops two
      // threads that both saw null from each building a manager.
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SelectAddressActivityInjector) generatedComponent()).injectSelectAddressActivity(
              dagger.hilt.internal.UnsafeCasts.<SelectAddressActivity>unsafeCast(this)
      );
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
