/*
 * Base binding for a country picker row: it holds three views from item_select_country and two
 * bindable values, a country and a country handler. Static factories inflate the layout or bind an
 * existing view through the inherited data binding lookup, filling in the default component when
 * none is given. Storing the two values is left to a concrete subclass through the abstract
 * setters, while the getters here only read the protected fields.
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
import com.valsato.pk.models.data.CountriesListModel;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils;

public abstract class ItemSelectCountryBinding extends ViewDataBinding {

    /**
     * Starts null; getCountry returns whatever it currently holds.
     */
    @Bindable
    protected CountriesListModel mCountry;

    /**
     * Starts null; getCountryHandler returns it as is.
     */
    @Bindable
    protected AppUtils mCountryHandler;

    @NonNull
    public final AppCompatImageView countryImageView;

    @NonNull
    public final FontTextView countryCodeText;

    @NonNull
    public final FontTextView countryNameText;

    /**
     * Views are assigned in parameter order: image, code text, name text. The two FontTextViews
     * share a type, so swapped arguments would still compile but fill the wrong fields.
     */
    protected ItemSelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivCountryImage, FontTextView tvCountryCode, FontTextView tvCountryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryImageView = ivCountryImage;
        this.countryCodeText = tvCountryCode;
        this.countryNameText = tvCountryName;
    }

    @NonNull
    public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: the two-argument overload passes a null root and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when given, supplies layout parameters and receives the view only if attachToRoot
        // is true.
        return ViewDataBinding.<ItemSelectCountryBinding>inflateInternal(inflater, R.layout.item_select_country, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemSelectCountryBinding>inflateInternal(inflater, R.layout.item_select_country, null, false, component);
    }

    public static ItemSelectCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectCountryBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed on R.layout.item_select_country, so view must be the root of that
        // layout.
        return (ItemSelectCountryBinding)bind(component, view, R.layout.item_select_country);
    }

    /**
     * Abstract: the concrete binding decides how the value is stored and when views are refreshed.
     */
    public abstract void setCountryHandler(@Nullable AppUtils countryHandler);

    @Nullable
    public AppUtils getCountryHandler() {
        return mCountryHandler;
    }

    public abstract void setCountry(@Nullable CountriesListModel country);

    @Nullable
    public CountriesListModel getCountry() {
        return mCountry;
    }

}
