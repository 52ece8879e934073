/*
 * Concrete data binding for a vehicle row on ItemVehicleBinding, with one variable: a
 * VehicleListData set through the BR.item id. Two flag bits drive rebinding. Bit 0x1 marks a new
 * vehicle and bit 0x2 marks a full invalidation. setVariable sends BR.item to setVehicle, which
 * stores the value, sets bit 0x1, notifies observers and requests a rebind. executeBindings takes
 * the flags under the lock and calls BindingAdapters.setVehicleItem with the root container and
 * the vehicle when either bit is set.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.common.BindingAdapters;

public class VehicleItemBinding2 extends ItemVehicleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 0 is the root, so these five ids need an array of six slots.
        sViewsWithIds.put(R.id.clVehicleImage, 1);
        sViewsWithIds.put(R.id.ivVehicleImage, 2);
        sViewsWithIds.put(R.id.tvVehicleCategory, 3);
        sViewsWithIds.put(R.id.tvFare, 4);
        sViewsWithIds.put(R.id.vehicleSelector, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout vehicleContainer;

    /**
     * Starts as -1 so a pending binding is reported before invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public VehicleItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VehicleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order. Slot 4 (tvFare) comes before slot 3
        // (tvVehicleCategory), and both are AppCompatTextView, so a swap would still compile.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.view.View) bindings[5]
        );
        // Slot 0, the root ConstraintLayout, is the view passed to the binding adapter.
        this.vehicleContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.vehicleContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with the invalidation bit. Bit 0x1 is dropped, but the 0x3 mask in
            // executeBindings still covers the vehicle.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted and any other id returns false. A value that is not a
        // VehicleListData throws ClassCastException, while null passes the cast.
        if (BR.item == variableId) {
            setVehicle((com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicle(@Nullable com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData Vehicle) {
        // Stored before the flag is set, so a pass that sees the bit also sees the new value.
        this.vehicle = Vehicle;
        synchronized(this) {
            // ORed in so a pending invalidation bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for BR.item hear about the change before the rebind runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setVehicle call during the pass sets a
            // fresh bit and a fresh rebind, rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData vehicle = this.vehicle;
        // After setVehicle alone, the flags are 0x1, 0x1 & 0x3 = 0x1, and the adapter runs. After
        // invalidateAll, the flags are 0x2 and it also runs. With 0 it is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on the first pass too, when the vehicle is still null unless setVehicle came
            // first.
            BindingAdapters.setVehicleItem(this.vehicleContainer, vehicle);
        }
    }
}
