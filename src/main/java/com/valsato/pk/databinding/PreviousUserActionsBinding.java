/*
 * An abstract binding for previous_user_actions that exposes a single delete button. The static
 * inflate and bind helpers go through ViewDataBinding with that layout id, using the default
 * DataBindingComponent unless a component is given.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontButton;

public abstract class PreviousUserActionsBinding extends ViewDataBinding {
    @NonNull
    public final FontButton btnDeleteUser;

    /**
     * The concrete subclass passes the button it found during mapping. _localFieldCount sets how
     * many observable fields the base class tracks.
     */
    protected PreviousUserActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, FontButton btnDeleteUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeleteUser = btnDeleteUser;
    }

    @NonNull
    public static PreviousUserActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component-taking overload with the default component, so both paths
        // create the same binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PreviousUserActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PreviousUserActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates previous_user_actions and attaches it to root only when attachToRoot is true.
        // The cast assumes the layout's registered binding extends this class.
        return (PreviousUserActionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.previous_user_actions, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PreviousUserActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent gives a detached view with no layout params taken from a container.
        return (PreviousUserActionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.previous_user_actions, null, false, component);
    }

    public static PreviousUserActionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreviousUserActionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated, which must be the root of previous_user_actions.
        return (PreviousUserActionsBinding) ViewDataBinding.bind(component, view, R.layout.previous_user_actions);
    }
}
