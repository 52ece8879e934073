/*
 * Builds the application's Hilt singleton component through a component manager and injects the
 * PassengerApp fields once, before the parent class's onCreate runs.
 */
package com.valsato.pk;

import androidx.annotation.CallSuper;

import com.evvotro.tellotalksdk.TelloApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Base application class holding the Hilt component setup and member injection.
 */
abstract class BaseHiltApplication extends TelloApplication implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * The manager calls this supplier to build the component, with this application as its context
     * module.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return HiltComponents.builder()
                    .applicationContextModule(new ApplicationContextModule(BaseHiltApplication.this))
                    .build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    private boolean injected = false;

    protected void inject() {
        // The flag turns repeat calls into no-ops, so fields are injected at most once.
        if (!injected) {
            injected = true;
            ((AppComponent) this.generatedComponent()).inject((PassengerApp) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so PassengerApp's database and sharedPreferences
        // are already set when its onCreate continues.
        inject();
        super.onCreate();
    }
}
