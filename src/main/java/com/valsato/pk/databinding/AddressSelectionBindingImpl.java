/*
 * Binds a map-based address selection layout whose views are found once and stored by index, with
 * an included address box as its only nested binding. The static tables tell mapBindings where
 * each view lands in a 7-slot array. The constructor casts those slots into the parent class's
 * fields, links the include and calls invalidateAll to schedule the first pass. mDirtyFlags is
 * guarded by the object's lock: invalidateAll and change callbacks set bits, hasPendingBindings
 * reads them, and executeBindings clears them and forwards the pass to the included binding.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class AddressSelectionBindingImpl extends AddressSelectionMapFragmentBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 1, and its binding is stored at slot 2, which
        // the constructor passes on as the address box.
        sIncludes.setIncludes(1, 
            new String[] {"address_box"},
            new int[] {2},
            new int[] {R.layout.address_box});
        // Views with ids but no binding expressions get fixed slots 3 to 6, so the constructor can
        // pick them out of the array by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addressSelectionMapFragmentCardView, 3);
        sViewsWithIds.put(R.id.mapView, 4);
        sViewsWithIds.put(R.id.fragmentAddressSelectionProceedButton, 5);
        sViewsWithIds.put(R.id.currentLocationIv, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public AddressSelectionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddressSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, field 0, reserved for the included
        // address box.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.valsato.pk.databinding.AddressBoxBinding) bindings[2]
            , (com.valsato.pk.screens.helpers.widgets.CustomMapView) bindings[4]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.addressBox);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only bit 0x2 set; any non-zero value makes
                // hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        addressBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressBox((com.valsato.pk.databinding.AddressBoxBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and reports a change; any other field id from the address box
     * is ignored here.
     */
    private boolean onChangeAddressBox(AddressBoxBinding AddressBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.addressBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include executes, so a change raised during that pass
            // sets fresh bits and leaves the binding pending again rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(addressBox);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressBox
    flag mapping end*/
}
