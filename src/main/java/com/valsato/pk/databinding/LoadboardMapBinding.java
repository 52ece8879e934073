/*
 * A concrete data binding for the load-board map screen. mapBindings collects the root, one
 * included address_box_loadboard binding and five views found by id into seven slots, and the
 * constructor passes them to the parent class in its parameter order. The included binding is
 * registered as contained, so invalidation, pending-binding checks, the lifecycle owner and each
 * bind pass are forwarded to it. A change reported on local field 0 sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class LoadboardMapBinding extends ActivityDrsAddressSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, matching the size passed to mapBindings. Slot 0, the root, carries one
        // include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include tagged address_box_loadboard goes into slot 1 as its own binding object
        // rather than as a View.
        sIncludes.setIncludes(0, 
            new String[] {"address_box_loadboard"},
            new int[] {1},
            new int[] {com.valsato.pk.R.layout.address_box_loadboard});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 hold views found by id. The constructor reads them in the parent's
        // parameter order rather than slot order, so slot 5 comes first.
        sViewsWithIds.put(com.valsato.pk.R.id.jcMapView, 2);
        sViewsWithIds.put(com.valsato.pk.R.id.tvFenceError, 3);
        sViewsWithIds.put(com.valsato.pk.R.id.jcBackIV, 4);
        sViewsWithIds.put(com.valsato.pk.R.id.cardHolderAreaView, 5);
        sViewsWithIds.put(com.valsato.pk.R.id.jcRootContainerRL, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public LoadboardMapBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoadboardMapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, whose id 0 is the only one onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.valsato.pk.screens.helpers.widgets.CustomMapView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (com.valsato.pk.databinding.AddressBoxLoadboardBinding) bindings[1]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[3]
            );
        // Makes this binding the container of addressBox, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.addressBox);
        // The root RelativeLayout is not a field of the parent class, so this class keeps its own
        // reference to it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x2 instead of OR-ing it in. The child is
                // invalidated next so that both rebind together.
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
        // Pending work in the included binding counts as pending here, because this binding's pass
        // runs it.
        if (addressBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, so any other id reports no change.
                return onChangeLlAddressBox((com.valsato.pk.databinding.AddressBoxLoadboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlAddressBox(com.valsato.pk.databinding.AddressBoxLoadboardBinding LlAddressBox, int fieldId) {
        // fieldId 0 means the whole observed object changed. Any other property id returns false,
        // and no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        this.addressBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child runs, so a change arriving
            // during the child's pass sets fresh bits that a later pass will handle.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings inside this pass.
        executeBindingsOn(addressBox);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llAddressBox
    flag mapping end*/
}
