/*
 * Bottom-sheet fragment base that injects Hilt dependencies on attach. Each onAttach overload
 * builds the Hilt context wrapper once and then injects once, through the entry point from the
 * lazily created component manager. getContext, the layout inflater and the default ViewModel
 * factory are all routed through Hilt, so views and ViewModels see injected bindings.
 */
package com.valsato.pk.bookbytime.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    // Lazy-initialized in componentManager();
    private volatile FragmentComponentManager componentManager;

    /**
     * Lock for the double-checked creation in componentManager(); the volatile field makes the
     * unlocked first read see a finished manager.
     */
    private final Object componentManagerLock = new Object();

    // Initialized lazily on attach or on the first getContext() call.
    private ContextWrapper contextWrapper;

    private boolean disableGetContextFix;

    /**
     * Both onAttach overloads can run for one attach, so this flag keeps injection to a single
     * time.
     */
    private boolean injected = false;

    BaseBottomSheetDialogFragment() {
    }

    BaseBottomSheetDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper kept from an earlier attach must belong to this same activity; attaching to a
        // different one fails here.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContextWrapper();
        injectIfNeeded();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a Hilt-wrapped context rather than the host's plain
        // context.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    private void initializeContextWrapper() {
        // Only the first call creates the wrapper and reads the flag; later calls keep both
        // values, even across later attaches.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectIfNeeded() {
        // The flag is set before injecting, so a later call never re-injects even if injection
        // throws; the cast assumes the instance is a BookByTimePolicyBottomSheetFragment.
        if (!injected) {
            injected = true;
            ((BookByTimeBottomSheetInjector) generatedComponent()).inject(UnsafeCasts.<BookByTimePolicyBottomSheetFragment>unsafeCast(this));
        }
    }

    // Returns null while detached, unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        // Example: once detached, super.getContext() is null; with the fix flag false this returns
        // null, and otherwise it falls through to the retained wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    /**
     * Creates the FragmentComponentManager for this fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns the FragmentComponentManager for this fragment.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check skips synchronizing once the manager exists; the locked recheck stops
        // two threads from both building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
