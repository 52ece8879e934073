/*
 * Concrete data binding that fills the view fields of ActivitySelectCountryBinding and keeps
 * rvOtherCountries in step with the view model's country list. Setting a view model or a change in
 * the observed LiveData sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, re-registers the LiveData and passes its current value to
 * BindingAdapters.setItems.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.common.BindingAdapters;
import com.valsato.pk.models.data.CountriesListModel;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.viewmodel.CountriesViewModel;

import java.util.List;

public class CountriesSearchBinding extends ActivitySelectCountryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the seven-slot array built by mapBindings; slot 0 (root) and
        // slot 1 (the RecyclerView) are not listed here and are located by mapBindings by other
        // means.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivBackBtn, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.clSearch, 5);
        sViewsWithIds.put(R.id.etSearch, 6);
    }

    @NonNull
    private final ConstraintLayout constraintRoot;

    private long mDirtyFlags = -1L;

    public CountriesSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CountriesSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the LiveData handled as slot 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[5]
                , (FontEditText) bindings[6]
                , (AppCompatImageView) bindings[3]
                , (RecyclerView) bindings[1]
                , (Toolbar) bindings[2]
                , (FontTextView) bindings[4]
        );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // Clears the tags on the two views found outside sViewsWithIds, stores this binding on the
        // root and forces a first full bind.
        this.constraintRoot.setTag(null);
        this.rvOtherCountries.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit meanings: 1 the observed list changed, 2 a new view model was set, 4 everything
            // is stale; executeBindings reacts to any of them through the mask 7.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelCountriesList((MutableLiveData<List<CountriesListModel>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelCountriesList(MutableLiveData<List<CountriesListModel>> viewmodelCountriesList, int fieldId) {
        // Only field id 0 marks the list dirty; any other id is ignored and reports no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        List<CountriesListModel> countriesList = null;
        androidx.lifecycle.LiveData<List<CountriesListModel>> viewmodelCountriesList = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets a fresh bit for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.valsato.pk.viewmodel.CountriesViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 7) != 0) {


            if (viewModel != null) {
                viewmodelCountriesList = viewModel.getCountriesList();
            }
            // Keeps slot 0 registered on the LiveData of the current view model; with a null view
            // model both the LiveData and the list stay null, and null is passed to setItems.
            updateLiveDataRegistration(0, viewmodelCountriesList);


            if (viewmodelCountriesList != null) {
                countriesList = viewmodelCountriesList.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdapters.setItems(this.rvOtherCountries, countriesList);
        }
    }

    @Override
    public void setViewModel(@Nullable CountriesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            // Returns true only for BR.viewmodel; any other id sets nothing and returns false.
            setViewModel((CountriesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
