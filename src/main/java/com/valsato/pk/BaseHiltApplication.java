package com.valsato.pk;

import androidx.annotation.CallSuper;

import com.evvotro.tellotalksdk.TelloApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Base application class holding the Hilt component setup and member injection.
 */
abstract class BaseHiltApplication extends TelloApplication implements qd.d_2 {

    /**
     * The component is built with this application as its context module, and only when the
     * manager first asks for it.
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
    public final ApplicationComponentManager s() {
        return componentManager;
    }

    /**
     * Guards inject so repeated calls do nothing after the first.
     */
    private boolean injected = false;

    protected void inject() {
        if (!injected) {
            injected = true;
            ((AppComponent) this.l()).inject((PassengerApp) qd.i_2.a(this));
        }
    }

    @Override
    public final Object l() {
        return s().l();
    }

    @CallSuper
    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
