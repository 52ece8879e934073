/*
 * Binds a PurchaseAddressSelectionViewModel to a relative-layout screen that includes an address
 * box. The constructor finds nine views by index through mapBindings, using sIncludes and
 * sViewsWithIds, and hands them to the superclass in that constructor's argument order. Pending
 * work is kept in the bit set mDirtyFlags. setViewModel, invalidateAll and the LiveData callbacks
 * reached through onFieldChange set bits and request a rebind. executeBindings then takes and
 * clears the bits, reads the address text and hide-back-icon LiveData from the view model, pushes
 * them into addressBox and the back icon mboundView1, and finally runs the included binding.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.BR;
import com.valsato.pk.R;

public class AddressPickerBinding extends ActivityPurchaseAddressSelectionBinding {

    /**
     * Describes the single include: the root at index 0 holds address_box_loadboard, and that
     * binding lands at index 2 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots, indexes 0 to 8, one for each view the bindings array holds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"address_box_loadboard"},
                new int[]{2},
                new int[]{R.layout.address_box_loadboard});
        // Maps plain view ids to indexes 3 to 8. Indexes 0 and 1 are the root and mboundView1, and
        // their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pasMapView, 3);
        sViewsWithIds.put(R.id.tvFenceError, 4);
        sViewsWithIds.put(R.id.mapOverlayView, 5);
        sViewsWithIds.put(R.id.dasCurrentLocationCV, 6);
        sViewsWithIds.put(R.id.cardHolderAreaView, 7);
        sViewsWithIds.put(R.id.pasRootContainerRL, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public AddressPickerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AddressPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, ids 0 to 2 in onFieldChange. The casts
        // follow the superclass parameter order, not index order, so bindings[7] comes first.
        // Changing an index in sViewsWithIds means changing the matching cast here.
        super(bindingComponent, root, 3
                , (android.view.View) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (com.valsato.pk.databinding.AddressBoxLoadboardBinding) bindings[2]
                , (com.valsato.pk.screens.helpers.widgets.curvedPath.CurvedPolylineOverlayView) bindings[5]
                , (com.valsato.pk.screens.helpers.widgets.CustomMapView) bindings[3]
                , (android.widget.FrameLayout) bindings[8]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[4]
        );
        // Links addressBox to this binding. invalidateAll, hasPendingBindings, setLifecycleOwner
        // and executeBindings all forward to it.
        setContainedBinding(this.addressBox);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The lookup tags are no longer needed once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be reached from the view later.
        setRootTag(root);
        // Starts with every value pending, so the first executeBindings fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so 0x10 replaces any other bits. Because 0x10 is in both
            // masks tested in executeBindings, 0x19 and 0x1a, the address branch and the back-icon
            // branch both run.
            mDirtyFlags = 0x10L;
        }
        addressBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left here means work is pending. Only when no bit is set is the included
            // binding asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; for any other id nothing is stored and false is returned.
        // A value of another type fails in the cast.
        if (BR.viewmodel == variableId) {
            setViewModel((com.valsato.pk.screens.purchase.selection.PurchaseAddressSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valsato.pk.screens.purchase.selection.PurchaseAddressSelectionViewModel viewModel) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // model.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 lies inside both 0x19 and 0x1a, so a new view model refreshes the address and
            // the back icon together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to addressBox so that its LiveData is observed under the same
        // lifecycle.
        addressBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the indexes given to updateLiveDataRegistration in executeBindings,
        // 0 and 1, plus 2 for the included addressBox.
        switch (localFieldId) {
            case 0 :
                return onDisplaySelectedAddressChange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onHideBackIconChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onAddressBoxChange((com.valsato.pk.databinding.AddressBoxLoadboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onDisplaySelectedAddressChange(androidx.lifecycle.LiveData<java.lang.String> DisplaySelectedAddress, int fieldId) {
        // Only field id 0, a change of the whole LiveData value, marks work; any other id returns
        // false.
        switch (fieldId) {
            // field id 0 stands for a change of the whole object
            case 0: {
                synchronized (this) {
                    // 0x1 is covered only by mask 0x19, so only the address branch reruns.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHideBackIconChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HideBackIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x2 is covered only by mask 0x1a, so only the back-icon branch reruns.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAddressBoxChange(AddressBoxLoadboardBinding AddressBox, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x4 lies outside every mask that executeBindings tests. It makes
                    // hasPendingBindings report true, while addressBox itself is run by
                    // executeBindingsOn on every pass.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelDisplaySelectedAddressGetValue = null;
        com.valsato.pk.screens.purchase.selection.PurchaseAddressSelectionViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHideBackIcon = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDisplaySelectedAddress = null;
        int viewModelHideBackIconViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelHideBackIconGetValue = null;

        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // safeUnbox turns a null Boolean into false, so with no view model or no LiveData value
        // the back icon stays VISIBLE.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHideBackIconGetValue = false;
        // 0x1b is the union of 0x19 and 0x1a.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is 0x1 for the address LiveData, plus 0x8 for the view model, plus 0x10 for
            // full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null ? viewModel.displaySelectedAddress : null
                    viewModelDisplaySelectedAddress = ((viewModel != null) ? viewModel.getAddressTextValue() : null);


                    // Registers the LiveData under local id 0 so that later value changes reach
                    // onDisplaySelectedAddressChange. The observed object follows whatever the
                    // current view model returns from getAddressTextValue.
                    updateLiveDataRegistration(0, viewModelDisplaySelectedAddress);


                if (viewModelDisplaySelectedAddress != null) {
                    // read viewModel.displaySelectedAddress.getValue()
                    viewModelDisplaySelectedAddressGetValue = viewModelDisplaySelectedAddress.getValue();
                }
            }
            // 0x1a is 0x2 for the hide-back-icon LiveData, plus 0x8, plus 0x10. Example: after
            // setViewModel alone the bits are 0x8, and 0x8 & 0x1a is 0x8, so this branch runs.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null ? viewModel.hideBackIcon : null
                    viewModelHideBackIcon = ((viewModel != null) ? viewModel.getHideBackIcon() : null);


                    // Local id 1 routes later value changes to onHideBackIconChange.
                    updateLiveDataRegistration(1, viewModelHideBackIcon);


                if (viewModelHideBackIcon != null) {
                    // read viewModel.hideBackIcon.getValue()
                    viewModelHideBackIconGetValue = viewModelHideBackIcon.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideBackIcon.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHideBackIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideBackIconGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelHideBackIconGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideBackIcon.getValue()) ? View.GONE : View.VISIBLE
                    viewModelHideBackIconViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHideBackIconGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model or a null LiveData value passes null here.
            this.addressBox.setAddress(viewModelDisplaySelectedAddressGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A true value gives GONE; false or null gives VISIBLE.
            this.mboundView1.setVisibility(viewModelHideBackIconViewGONEViewVISIBLE);
        }
        // Runs after setAddress, so any bindings that addressBox has pending are executed in this
        // same pass.
        executeBindingsOn(addressBox);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displaySelectedAddress
        flag 1 (0x2L): viewModel.hideBackIcon
        flag 2 (0x4L): addressBox
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideBackIcon.getValue()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideBackIcon.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
