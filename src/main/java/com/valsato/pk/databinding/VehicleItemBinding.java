/*
 * Concrete data binding for a pickup and drop-off vehicle list item; unlike the variable-free
 * bindings, it binds one vehicle variable. setVehicle or setVariable with BR.item stores the
 * vehicle, sets dirty bit 0 and requests a rebind, while invalidateAll sets bit 1. When the pass
 * runs, executeBindings takes and clears the flags under the lock, then calls
 * BindingAdapters.bindPdVehicleItem on the root layout if either bit was set. The four child views
 * are handed to the parent binding, and the root is kept here for the adapter.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.common.BindingAdapters;

public class VehicleItemBinding extends ItemPdVehicleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, all bits set, so the first pass runs the adapter even if no vehicle has been
     * set yet.
     */
    private long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        // Slots 1 to 4 hold the card, image, category text and selector, matching the casts in the
        // constructor.
        viewIds.put(R.id.cvVehicleImage, 1);
        viewIds.put(R.id.ivVehicleImage, 2);
        viewIds.put(R.id.tvVehicleCategory, 3);
        viewIds.put(R.id.vehicleSelector, 4);
    }

    public VehicleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root ConstraintLayout plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private VehicleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (android.view.View) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag used by mapBindings; setRootTag then links the root back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a change that arrives during the pass
            // sets new bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the vehicle inherited from the parent binding; it may be null, and that null is
        // passed on to the adapter.
        com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData vehicle = this.mVehicle;

        // 0x3 covers bit 0 from setVehicle and bit 1 from invalidateAll. For example, after only
        // setVehicle the flags are 0x1, and 0x1 & 0x3 is non-zero, so the adapter runs.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindPdVehicleItem(this.rootLayout, vehicle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 means a full rebind, which executeBindings handles through the 0x3 mask.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is handled, and it is routed through setVehicle; any other id leaves the
        // binding unchanged and returns false.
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
        this.mVehicle = Vehicle;
        synchronized(this) {
            // Bit 0 records that the vehicle changed, and it is set under the same lock that
            // executeBindings uses.
            dirtyFlags |= 0x1L;
        }
        // Observers of BR.item are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
