/*
 * Binds a partner offers screen that embeds two copies of one included layout, each with its own
 * child binding. The constructor builds the children from slots 2 and 3 and registers both as
 * contained bindings. Its own dirty bits track invalidation: 0x4 for a full refresh, and 0x1 or
 * 0x2 when a child reports a change. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to both children. executeBindings clears the flags and then runs each child's pending
 * bindings, so parent and children update together.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;

/**
 * Data-binding implementation for BasePartnersBinding. Its two
 * delivery_msg_in_ride includes are observed as local fields 0 (topMsg) and 1 (autoAcceptMessage).
 */
public class PartnersOffersBinding extends BasePartnersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    private long mDirtyFlags = -1;
    static {
        // The 7 matches the binding slot count. setIncludes(1, ...) places both includes inside
        // slot 1, the ConstraintLayout, as slots 2 and 3, both using the same layout resource.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(1
            , new String[] {"delivery_msg_in_ride", "delivery_msg_in_ride"}
            , new int[] {2, 3}
            , new int[] {R.layout.delivery_msg_in_ride,
                    R.layout.delivery_msg_in_ride});
        // Plain views fill slots 4 to 6. Slots 0 to 3 are the tagged root, the inner layout and
        // the two includes.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btnCancel, 4);
        viewIdMap.put(R.id.barrier, 5);
        viewIdMap.put(R.id.rvPartnersOffers, 6);
    }

    public PartnersOffersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
        includedLayouts, viewIdMap));
    }
    private PartnersOffersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 gives one observable slot to each included binding, matching the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (DeliveryMsgInRideBinding) bindings[2]
            , (Barrier) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (DeliveryMsgInRideBinding) bindings[3]
            );
        // Registers the child with this binding, so the child's rebind requests go through the
        // parent.
        setContainedBinding(this.autoAcceptMessage);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.topMsg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4, a bit outside the two child bits, to mark a whole refresh. It also
                // overwrites any pending 0x1 or 0x2.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, otherwise their views would not be rebound on a full
        // refresh.
        autoAcceptMessage.invalidateAll();
        topMsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending while either child still has work, even when its own flags are
        // zero.
        if (autoAcceptMessage.hasPendingBindings()) {
            return true;
        }
        if (topMsg.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the children the same lifecycle as this binding.
        autoAcceptMessage.setLifecycleOwner(lifecycleOwner);
        topMsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number, so a new observable needs a matching case here and in
        // the local field count.
        switch (localFieldId) {
            case 0 :
                return onTopMsgChange((DeliveryMsgInRideBinding) object, fieldId);
            case 1 :
                return onAutoAcceptMessageChange((DeliveryMsgInRideBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTopMsgChange(DeliveryMsgInRideBinding TopMsg, int fieldId) {
        // Only field id 0 sets bit 0x1 and requests a rebind. Any other id returns false and is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAutoAcceptMessageChange(DeliveryMsgInRideBinding AutoAcceptMessage, int fieldId) {
        // Mirrors onTopMsgChange, setting 0x2 for the second include.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised during their execution
            // sets fresh bits for another pass.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of each child now, autoAcceptMessage first, rather than
        // waiting for the child's own rebind.
        executeBindingsOn(autoAcceptMessage);
        executeBindingsOn(topMsg);
    }
    /* flag mapping
        flag 0 (0x1L): topMsg
        flag 1 (0x2L): autoAcceptMessage
    flag mapping end*/
}
