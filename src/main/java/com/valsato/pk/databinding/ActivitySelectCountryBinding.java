/*
 * Binds the activity_select_country layout for data binding, holding its search box, back button,
 * toolbar, title and country RecyclerView plus a CountriesViewModel variable. Every inflate and
 * bind overload ends in ViewDataBinding, passing the activity_select_country layout id and either
 * an explicit binding component or DataBindingUtil's default one. The class is abstract, so a
 * concrete subclass has to implement setViewModel. getViewModel simply returns mViewModel as it
 * stands, which is null until something assigns it.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.viewmodel.CountriesViewModel;

public abstract class ActivitySelectCountryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clSearch;

    @NonNull
    public final FontEditText etSearch;

    @NonNull
    public final AppCompatImageView ivBackBtn;

    @NonNull
    public final RecyclerView rvOtherCountries;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FontTextView tvTitle;

    @Bindable
    protected CountriesViewModel mViewModel;

    /**
     * The view arguments arrive already resolved from the layout. _localFieldCount goes to
     * ViewDataBinding, which uses it to size its tracking of observed fields.
     */
    protected ActivitySelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clSearch, FontEditText etSearch, AppCompatImageView ivBackBtn,
        RecyclerView rvOtherCountries, Toolbar toolbar, FontTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSearch = clSearch;
        this.etSearch = etSearch;
        this.ivBackBtn = ivBackBtn;
        this.rvOtherCountries = rvOtherCountries;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable CountriesViewModel viewModel);

    @Nullable
    public CountriesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false) with the default component, so the root is
        // created with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads reach this layout id, so each one can only produce a binding for
        // activity_select_country.
        return ViewDataBinding.<ActivitySelectCountryBinding>inflateInternal(inflater, com.valsato.pk.R.layout.activity_select_country, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectCountryBinding>inflateInternal(inflater, com.valsato.pk.R.layout.activity_select_country, null, false, component);
    }

    public static ActivitySelectCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectCountryBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_select_country, because
        // the lookup picks the binding class by that layout id.
        return (ActivitySelectCountryBinding)bind(component, view, com.valsato.pk.R.layout.activity_select_country);
    }
}
