/*
 * Binds a bookings screen to a BookingsViewModel: the model's filtered booking list feeds the
 * completionHistoryList recycler through BindingAdapters.setItems, and an included
 * booking_no_layout binding is refreshed in the same pass. Setting the view model, or a change in
 * the observed list LiveData, marks bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes a snapshot of those bits, rereads the list only when a relevant bit is set, and then
 * runs the included binding every time. The constructor ends with invalidateAll so the first pass
 * binds everything.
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

public class EmailBookingsBinding extends EmailBookingsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside binding index 0, the root, and its binding is stored at index 2,
        // matching the BookingNoLayoutBinding cast in the constructor.
        sIncludes.setIncludes(0
            , new String[] {"booking_no_layout"}
            , new int[] {2}
            , new int[] {R.layout.booking_no_layout});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag and are placed in slots 3 to 6 of
        // the seven-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llEmailBookings, 3);
        sViewsWithIds.put(R.id.tvEmailBookings, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.loader, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    // bit 0: included layout, bit 1: items live data, bit 2: view model, bit 3: full invalidation
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills seven slots: 0 is the root, 1 the
     * recycler, 2 the included binding, and 3 to 6 the views listed in sViewsWithIds.
     */
    public EmailBookingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EmailBookingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the included binding and slot 1
        // for the list LiveData, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (com.valsato.pk.databinding.BookingNoLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[5]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[4]
            );
        this.completionHistoryList.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.noBookingsInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any partial bits with the single
                // full-invalidation bit. The include is invalidated separately because
                // executeBindings only runs the include's own pending work.
                mDirtyFlags = 0x8L;
        }
        noBookingsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so a caller waiting for a clean state waits for
        // the included layout too.
        if (noBookingsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false, so the caller knows the
        // value was not used.
        if (BR.vm == variableId) {
            setViewModel((com.valsato.pk.viewmodel.BookingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valsato.pk.viewmodel.BookingsViewModel Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.noBookingsInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNoBookingsChanged((com.valsato.pk.databinding.BookingNoLayoutBinding) object, fieldId);
            case 1 :
                return onVmCompletedItemsChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.valsato.pk.dal.dataclass.response.bookings.BookingInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onNoBookingsChanged(com.valsato.pk.databinding.BookingNoLayoutBinding NoBookingsInclude, int fieldId) {
        // Only a whole-object change, field id 0, sets a dirty bit and returns true; changes to
        // single properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmCompletedItemsChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.valsato.pk.dal.dataclass.response.bookings.BookingInfo>> VmCompletedItems, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while bindings
        // run sets its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.valsato.pk.dal.dataclass.response.bookings.BookingInfo> vmFilteredBookingInfosGetValue = null;
        com.valsato.pk.viewmodel.BookingsViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.util.List<com.valsato.pk.dal.dataclass.response.bookings.BookingInfo>> vmFilteredBookingInfos = null;

        // 0xe masks bits 1 to 3. For example, after setViewModel the flags are 0x4, 0x4 & 0xe is
        // nonzero, and the list is reread. If only the include reported a change, the flags are
        // 0x1, the mask gives 0, and setItems is skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read vm.filteredBookingInfos
                    vmFilteredBookingInfos = viewModel.getFilteredBookingInfos();
                }
                // Re-registering slot 1 on each such pass moves observation to the current view
                // model's LiveData. With no view model, null ends the earlier observation and
                // setItems receives null.
                updateLiveDataRegistration(1, vmFilteredBookingInfos);


                if (vmFilteredBookingInfos != null) {
                    // read vm.filteredBookingInfos.getValue()
                    vmFilteredBookingInfosGetValue = vmFilteredBookingInfos.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.valsato.pk.common.BindingAdapters.setItems(this.completionHistoryList, vmFilteredBookingInfosGetValue);
        }
        // This sits outside the mask check, so the include's pending bindings execute on every
        // pass.
        executeBindingsOn(noBookingsInclude);
    }
}
