/*
 * Base class that injects a DeliveryPickupFragment when it attaches and gives it a context wrapped
 * by FragmentComponentManager. Either onAttach overload builds that wrapper once through
 * initializeInjector and then calls inject, and the injectCalled guard lets only the first attach
 * inject. getContext and the layout inflater both hand out wrapped contexts. The component manager
 * is created lazily under a lock and reused by every later call.
 */
package com.valsato.pk.screens.activities.home.delivery_pickup;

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

public abstract class Hilt_DeliveryPickupFragment extends Fragment implements GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;

    private boolean injected;

    /**
     * volatile, so the unlocked first check in componentManager sees a fully built manager that
     * another thread published.
     */
    private volatile FragmentComponentManager componentManagerInstance;

    private final Object componentManagerLock = new Object();

    private boolean injectCalled = false;

    Hilt_DeliveryPickupFragment() {}

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock once the manager is set, and the
        // inner test stops two threads that both saw null from each creating a manager.
        if (componentManagerInstance == null) {
            synchronized(componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }

        return componentManagerInstance;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injectCalled) {
            injectCalled = true;
            ((DeliveryPickupComponent)this.generatedComponent()).inject((DeliveryPickupFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and injected is false, as before the
        // first attach. When FragmentGetContextFix set injected to true, the existing wrapper is
        // returned even after the base context is gone.
        if (super.getContext() == null && !injected) {
            return null;
        } else {
            this.initializeInjector();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeInjector();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper made for this fragment, so views inflated through
        // it get that wrapped context instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    Hilt_DeliveryPickupFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.contextWrapper;
        // Fails when a later attach brings a different activity than the one the existing wrapper
        // was built around; a null wrapper, as on the first attach, always passes.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeInjector();
        this.inject();
    }

    private void initializeInjector() {
        // Runs once: later calls keep the first wrapper and the first injected value.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
