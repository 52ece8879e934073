/*
 * Declares typed view fields for the withdrawal success layout on top of the data binding runtime,
 * which picks the concrete subclass. Every bind and inflate overload funnels into
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.activity_withdrawal_success. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Each result is cast to this abstract type, so callers
 * never name the implementation class.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class ActivityWithdrawalSuccessBinding extends ViewDataBinding {

    @NonNull
    public final FontTextView closeIV;

    @NonNull
    public final AppCompatImageView ivTick;

    @NonNull
    public final FontTextView tvDesc;

    @NonNull
    public final FontTextView tvThankYou;

    /**
     * _localFieldCount goes to the superclass unchanged, and the four view references are stored
     * as given, with no null checks here.
     */
    protected ActivityWithdrawalSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FontTextView closeIV, AppCompatImageView ivTick, FontTextView tvDesc, FontTextView tvThankYou) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIV = closeIV;
        this.ivTick = ivTick;
        this.tvDesc = tvDesc;
        this.tvThankYou = tvThankYou;
    }

    public static ActivityWithdrawalSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithdrawalSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWithdrawalSuccessBinding)ViewDataBinding.bind(component, view, R.layout.activity_withdrawal_success);
    }

    @NonNull
    public static ActivityWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityWithdrawalSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdrawal_success, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attaching, so the root gets no parent layout params.
        return (ActivityWithdrawalSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdrawal_success, null, false, component);
    }
}
