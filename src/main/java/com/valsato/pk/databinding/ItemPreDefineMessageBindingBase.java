/*
 * An abstract binding for the item_complain_department_reason row layout. It exposes the row's
 * trailing image and its text view, plus a bindable PreDefineMessage whose setter each concrete
 * subclass supplies. Every static inflate and bind helper ends in ViewDataBinding.inflateInternal
 * or bind with that layout id, using the default DataBindingComponent unless one is passed in.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.data.PreDefineMessage;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class ItemPreDefineMessageBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivRight;
    @NonNull
    public final FontTextView tvProblemItem;
    @Bindable
    protected PreDefineMessage preDefineMessage;

    /**
     * _localFieldCount is the number of observable fields the concrete subclass will watch. The
     * two views arrive already found by the subclass's view mapping.
     */
    protected ItemPreDefineMessageBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivRight, FontTextView tvProblemItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRight = ivRight;
        this.tvProblemItem = tvProblemItem;
    }

    public abstract void setPreDefineMessage(@Nullable PreDefineMessage preDefineMessage);

    @Nullable
    public PreDefineMessage getPreDefineMessage() {
        return preDefineMessage;
    }

    @NonNull
    public static ItemPreDefineMessageBindingBase inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // This forwards to the component-taking overload with the default component, so both entry
        // points produce the same binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPreDefineMessageBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPreDefineMessageBindingBase inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the row, attaches it to root when attachToRoot is true, and
        // returns the binding registered for that layout. The cast assumes that binding extends
        // this class.
        return (ItemPreDefineMessageBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_complain_department_reason, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPreDefineMessageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false returns a detached row whose layout params are
        // not taken from any parent.
        return (ItemPreDefineMessageBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_complain_department_reason, null, false, component);
    }

    public static ItemPreDefineMessageBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPreDefineMessageBindingBase bind(@NonNull View view, @Nullable Object component) {
        // This wraps a view that is already inflated. The view must be the root of
        // item_complain_department_reason, or the cast or the lookup fails.
        return (ItemPreDefineMessageBindingBase) ViewDataBinding.bind(component, view, R.layout.item_complain_department_reason);
    }
}
