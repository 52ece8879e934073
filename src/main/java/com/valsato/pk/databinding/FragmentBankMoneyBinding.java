/*
 * Holds references to the views of the fragment_bank_money layout and offers static factories that
 * either inflate that layout or bind one already inflated. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_bank_money, and bind goes through the
 * inherited bind lookup keyed by the same layout. Where no component is given,
 * DataBindingUtil.getDefaultComponent() fills it in. The class is abstract, so the object returned
 * is a concrete subclass, whose constructor call supplies the views in the order of the protected
 * constructor's parameters.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public abstract class FragmentBankMoneyBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bookingBtn;

    @NonNull
    public final FontEditText accountNumberEdit;

    @NonNull
    public final FontEditText accountTitleEdit;

    @NonNull
    public final FontEditText amountEdit;

    @NonNull
    public final FontEditText cnicEdit;

    @NonNull
    public final RecyclerView slabsRecyclerView;

    @NonNull
    public final Spinner bankNamesSpinner;

    @NonNull
    public final FontTextView accountNoHintText;

    @NonNull
    public final FontTextView accountTitleHintText;

    @NonNull
    public final FontTextView amountHintText;

    @NonNull
    public final FontTextView bankNameHintText;

    @NonNull
    public final FontTextView cnicHintText;

    @NonNull
    public final FontTextView cashOnlineText;

    @NonNull
    public final FontTextView requestApprovalDaysText;

    /**
     * Views are taken by position: there are four FontEditTexts and six FontTextViews, so swapping
     * two of the same type compiles but binds the wrong view. Parameter names differ from field
     * names; for example, etAccountNumber ends up in accountNumberEdit and tvCNICHint in
     * cnicHintText.
     */
    protected FragmentBankMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bookingBtn, FontEditText etAccountNumber, FontEditText etAccountTitle,
        FontEditText etAmount, FontEditText etCnic, RecyclerView recyclerViewSlabs,
        Spinner spinnerBankNames, FontTextView tvAccountNoHint, FontTextView tvAccountTitleHint,
        FontTextView tvAmountHint, FontTextView tvBankNameHint, FontTextView tvCNICHint,
        FontTextView tvCashOnline, FontTextView tvRequestApprovalDays) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingBtn = bookingBtn;
        this.accountNumberEdit = etAccountNumber;
        this.accountTitleEdit = etAccountTitle;
        this.amountEdit = etAmount;
        this.cnicEdit = etCnic;
        this.slabsRecyclerView = recyclerViewSlabs;
        this.bankNamesSpinner = spinnerBankNames;
        this.accountNoHintText = tvAccountNoHint;
        this.accountTitleHintText = tvAccountTitleHint;
        this.amountHintText = tvAmountHint;
        this.bankNameHintText = tvBankNameHint;
        this.cnicHintText = tvCNICHint;
        this.cashOnlineText = tvCashOnline;
        this.requestApprovalDaysText = tvRequestApprovalDays;
    }

    @NonNull
    public static FragmentBankMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, this goes through the two-argument overload, which passes a null root
        // and attachToRoot false, so the returned root stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBankMoneyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; the inflated view is added to it only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBankMoneyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBankMoneyBinding>inflateInternal(inflater, R.layout.fragment_bank_money, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentBankMoneyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentBankMoneyBinding>inflateInternal(inflater, R.layout.fragment_bank_money, null, false, component);
    }

    public static FragmentBankMoneyBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_bank_money layout, because the lookup is
        // keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBankMoneyBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The inherited bind returns a ViewDataBinding, so the result is cast to this type.
        return (FragmentBankMoneyBinding)bind(component, view, R.layout.fragment_bank_money);
    }
}
