/*
 * Supplies the Hilt plumbing for activities that extend it, and casts itself to BaseActivity when
 * injecting. A lazily created ActivityComponentManager provides the generated component. Either
 * constructor registers a context-available listener that calls inject(), and a flag makes that
 * injection happen once. onCreate links the SavedStateHandleHolder to the default view-model
 * creation extras, and onDestroy clears it. getDefaultViewModelProviderFactory wraps the platform
 * factory with Hilt's activity factory.
 */
package com.valsato.pk.screens.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltBaseActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  private final Object componentLock = new Object();
  /**
   * Volatile so that the double-checked locking in componentManager() hands every thread a fully
   * built manager.
   */
  private volatile ActivityComponentManager generatedComponentManager;
  private SavedStateHandleHolder savedStateHandleHolder;

  HiltBaseActivity() {
    setupContextListener();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Acts only when the application is a Hilt component manager. If the holder reports isInvalid,
   * it is given this activity's default view-model creation extras.
   */
  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  /**
   * Overridable factory, called at most once per instance and only while componentLock is held.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Injects the activity's members once, when its context becomes available.
  protected void inject() {

    if (injected) {
      return;
    }
    // The flag is set before the component is fetched, so later listener calls skip injection.
    injected = true;
    ((BaseActivityInjector) generatedComponent()).injectBaseActivity((BaseActivity) UnsafeCasts.unsafeCast(this));

  }

  private boolean injected = false;

  @Override public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holder is linked only once the activity has been created.
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  HiltBaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    setupContextListener();
  }
}
