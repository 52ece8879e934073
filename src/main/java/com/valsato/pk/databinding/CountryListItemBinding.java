/*
 * Binds one country row, made of a flag image, a phone-code text and a country name, all read from
 * a CountriesListModel. setCountry stores the model, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x4. executeBindings copies and clears the flags. When either bit is set, it
 * reads the model and picks nameEn or nameUr by the app language. A null model leaves all three
 * values null.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.utils.AppUtils;
import com.valsato.pk.BR;

public class CountryListItemBinding extends com.valsato.pk.databinding.ItemSelectCountryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public CountryListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 4 slots: slot 0 is the root, slot 1 is the image, and slots 2 and 3 are the two
        // texts. There are no includes or id-only views, so both tables are null.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CountryListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[3]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[2]
        );
        this.countryImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countryCodeText.setTag(null);
        this.countryNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 falls inside the 0x5 mask in executeBindings, so a full invalidate rereads the model.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 and 50 are the BR ids of the item and utils variables
        if (BR.item == variableId) {
            setCountry((com.valsato.pk.models.data.CountriesListModel) variable);
        }
        else if (BR.utils == variableId) {
            setCountryHandler((AppUtils) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCountry(@Nullable com.valsato.pk.models.data.CountriesListModel Item) {
        // The model is kept in mCountry, which executeBindings reads. Bit 0x1 is set
        // before the rebind is requested, so the rebind sees it.
        this.mCountry = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setCountryHandler(@Nullable AppUtils Utils) {
        this.mCountryHandler = Utils;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a setCountry call during the pass sets
     * 0x1 again and gets its own rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsato.pk.models.data.CountriesListModel country = this.mCountry;
        java.lang.String countryEnglishcountryNameText = null;
        java.lang.String countryUrducountryNameText = null;
        java.lang.String countrycountryCodecountryCodeText = null;
        java.lang.String countrycountryCodeToLowerCasecountryImageView = null;
        java.lang.String countryphoneCodecountryCodeText = null;

        // The 0x5 mask covers 0x1 (new model) and 0x4 (invalidate all). The language check adds
        // 0x10 or 0x8, which only decides which name getter is called below.
        if ((dirtyFlags & 0x5L) != 0) {
            // mark which of the two names is read below
            if (AppUtils.isEnglishLanguage()) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }

            // Without a model, the phone code and country code stay null, so the texts and the
            // flag are bound with null.
            if (country != null) {
                // read country.phoneCode
                countryphoneCodecountryCodeText = country.getPhoneCode();
                // read country.countryCode
                countrycountryCodecountryCodeText = country.getCountryCode();
            }

            // read country.countryCode.toLowerCase()
            countrycountryCodeToLowerCasecountryImageView = ((countrycountryCodecountryCodeText) != null) ? countrycountryCodecountryCodeText.toLowerCase(java.util.Locale.ROOT) : null;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            if (country != null) {
                // read country.nameEn
                countryEnglishcountryNameText = country.getNameEn();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (country != null) {
                // read country.nameUr
                countryUrducountryNameText = country.getNameUr();
            }
        }

        java.lang.String countryNameTextJavaLangObjectNull = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // With English on, nameEn fills the name text; otherwise nameUr does.
            countryNameTextJavaLangObjectNull = AppUtils.isEnglishLanguage()? countryEnglishcountryNameText : countryUrducountryNameText;
        }
        // Example: a country code "PK" reaches setFlagByName as "pk". It is lowered with
        // Locale.ROOT so the device locale cannot change the letters, and a null code passes null.
        if ((dirtyFlags & 0x5L) != 0) {
            com.valsato.pk.common.BindingAdapters.setFlagByName(this.countryImageView, countrycountryCodeToLowerCasecountryImageView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCodeText, countryphoneCodecountryCodeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryNameText, countryNameTextJavaLangObjectNull);
        }
    }
}
