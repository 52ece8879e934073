/*
 * Base activity that wires DeliveryActivity into Hilt. A lazily created ActivityComponentManager
 * supplies the activity component, and members are injected once when a context becomes available.
 * The saved-state handle holder is set up in onCreate and cleared in onDestroy, and the default
 * view model factory is wrapped so Hilt view models can be created. Injection casts this to
 * DeliveryActivity, so the concrete subclass must be DeliveryActivity.
 */
package com.valsato.pk.screens.activities.delivery.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_DeliveryActivity extends FragmentActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private SavedStateHandleHolder activityComponentManager;

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock once the manager
    // is set, and the second null check under the lock stops two threads from each creating a
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initActivityComponent() {
    // Runs only when the application is a component manager; otherwise activityComponentManager
    // stays null and onDestroy skips clearing it.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      activityComponentManager = componentManager().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder, so a holder that already has extras keeps them.
      if (activityComponentManager.isInvalid()) {
        activityComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected void injectActivity() {
    // The flag turns repeat calls into no-ops, so a second context callback does not inject twice.
    if (!injected) {
      injected = true;
      ((DeliveryActivityInjector) generatedComponent()).injectDeliveryActivity((DeliveryActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  Hilt_DeliveryActivity() {
    super();

    // Registered in the constructor, so injection runs when the context becomes available during
    // super.onCreate, before initActivityComponent.
    registerContextListener();
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initActivityComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a component manager, because initActivityComponent then
    // never assigned it.
    if (activityComponentManager != null) {
      activityComponentManager.clear();
    }
  }

  Hilt_DeliveryActivity(int contentLayoutId) {
    super(contentLayoutId);

    registerContextListener();
  }
}
