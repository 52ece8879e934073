/*
 * Connects BatchUiActivity to Hilt. Both constructors register a context-available listener, so
 * injection runs inside super.onCreate, before the subclass's own code after that call; the
 * injected flag limits it to one run. The component manager is created lazily on first use. The
 * saved state handle holder it supplies is set up in onCreate and cleared in onDestroy.
 */
package com.valsato.pk.utils.deliveryUi;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BatchUiActivity extends ComponentActivity
    implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder componentManager;

  private volatile ActivityComponentManager generatedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a second context-available event does nothing.
   */
  private boolean injected = false;

  Hilt_BatchUiActivity() {
    super();
    addContextListener();
  }

  Hilt_BatchUiActivity(int contentLayoutId) {
    super(contentLayoutId);
    addContextListener();
  }

  // Initialize the saved state handle holder on the ComponentActivity creation event.
  private void initComponentManager() {
    // Only a Hilt application provides the holder; otherwise componentManager stays null, and
    // onDestroy skips the clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager = componentManager().getSavedStateHandleHolder();
      if (componentManager.isInvalid()) {
        componentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  // Inject the activity as soon as a context is available.
  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager(), so the first injection creates the manager if nothing asked
    // for it earlier.
    return componentManager().generatedComponent();
  }

  protected void injectActivity() {
    if (!injected) {
      // The cast holds because BatchUiActivityInjector is installed in ActivityComponent;
      // UnsafeCasts only narrows this to the subclass type.
      injected = true;
      ((BatchUiActivityInjector) generatedComponent()).injectBatchUiActivity(UnsafeCasts.<BatchUiActivity>unsafeCast(this));
    }
  }
  
  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initComponentManager();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Release the saved state handle holder when the activity is destroyed.
    if (componentManager != null) {
      componentManager.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field lets later calls skip the lock, and the second
    // check inside it stops two threads from both creating a manager.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  /**
   * Creates the ActivityComponentManager upon first access.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the ComponentActivity's own factory, so ViewModels Hilt knows about are built with
    // injection and all others fall back to the default factory.
    return DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
