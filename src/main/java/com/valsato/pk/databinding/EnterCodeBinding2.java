/*
 * Concrete data binding for a code-entry dialog layout, built on top of the abstract
 * DialogDiscountPromoBinding. A static table maps seven view ids to slots 1 to 7. mapBindings
 * fills an eight-slot array from the view tree, slot 0 being the root ConstraintLayout. The
 * private constructor casts each slot into the parent constructor's view parameters. Binding state
 * is a single dirty-flag word: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports whether it is non-zero, and executeBindings clears it. The only variable accepted is
 * BR.item, which stores a VehicleListData.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.valsato.pk.BR;
import com.valsato.pk.R;

/**
 * Extends the abstract promo binding, so the view fields and the vehicleListData field it writes
 * are declared there.
 */
public class EnterCodeBinding2 extends DialogDiscountPromoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put assigns a view id to its slot in the bindings array. The slot numbers must
        // match the indices cast in the private constructor, for example tvTitle in slot 2 and
        // nextBtn in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.etEnterCode, 3);
        sViewsWithIds.put(R.id.ivCross, 4);
        sViewsWithIds.put(R.id.tvError, 5);
        sViewsWithIds.put(R.id.nextBtn, 6);
        sViewsWithIds.put(R.id.ivTick, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EnterCodeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root in slot 0 plus the seven mapped ids. A larger slot in the
        // table would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. The argument order follows the parent constructor's parameters,
     * so slots are passed out of numeric order, with 3, 4, 7, 1, 6, 5, 2 after the local field
     * count of 0.
     */
    private EnterCodeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valsato.pk.screens.helpers.widgets.FontEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout so that this view does not keep its binding marker.
        this.mboundView0.setTag(null);
            // Stores this binding as the root's tag so that later lookups on the same view return
            // this instance.
            setRootTag(root);
        // Sets the dirty flag and schedules a first binding pass. This replaces the all-ones
        // initial value of mDirtyFlags, because field initializers run before this constructor
        // body continues.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. Whatever the bit stands for, any non-zero value makes
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the writers use, so a concurrent invalidate
            // or execute is not seen half-done.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.item id is routed, and the object is cast to VehicleListData. Any other type
        // passed for that id throws ClassCastException.
        if (BR.item == variableId) {
            setVehicleListData((com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData) variable);
        }
        else {
            // Unknown ids are reported as not set, so a caller can tell that this binding ignored
            // the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicleListData(@Nullable com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData VehicleListData) {
        // Stores the reference in the inherited field only. It sets no dirty flag and requests no
        // rebind.
        this.vehicleListData = VehicleListData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view properties are written from variables
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
