/*
 * Connects a BookingsViewModel's selected booking list to a RecyclerView and nests the empty-state
 * binding as an included layout. Dirty bits record what changed: 0x1 for the included layout, 0x2
 * for the observed LiveData, 0x4 for the view model and 0x8 for a full invalidation. Setting the
 * view model or a LiveData change sets bits and requests a rebind. executeBindings then snapshots
 * and clears the bits under the lock, reads the list from the view model, passes it to
 * BindingAdapters.setItems, and finally runs the included binding's pending work.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.common.BindingAdapters;
import com.valsato.pk.dal.dataclass.response.bookings.BookingInfo;
import com.valsato.pk.viewmodel.BookingsViewModel;

import java.util.List;

public class InProgressBookingsBinding extends FrInprogressBookingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Four view slots are mapped: 0 is the root, 1 the list, 2 the included layout and 3 the
        // loader. setIncludes records that the view in slot 0 contains booking_no_layout, bound
        // into slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(
                0, new String[]{"booking_no_layout"}, new int[]{2}, new int[]{R.layout.booking_no_layout});
        viewIdMap = new SparseIntArray();
        // The loader has no binding expression, so it is located by ID and placed in slot 3.
        viewIdMap.put(R.id.loader, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * -1 sets every bit. The constructor's invalidateAll then replaces this with 8.
     */
    private long dirtyFlags = -1L;

    public InProgressBookingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private InProgressBookingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: 0 is the included binding and 1 is the view
        // model's LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[1]
                , (ProgressBar) bindings[3]
                , (BookingNoLayoutBinding) bindings[2]
        );
        // Clears the tags the mapping used to locate these views.
        this.inProgressBookingsRV.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included binding to this one so it shares the lifecycle and rebind handling.
        setContainedBinding(this.noBookingsInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-invalidation bit; 8 & 0xe is nonzero, so the next executeBindings
            // reloads the list.
            dirtyFlags = 8;
        }
        noBookingsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if any of this binding's own bits is set or the included
            // binding has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (noBookingsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other ID returns false to report it was not set.
        if (BR.vm == variableId) {
            setViewModel((BookingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 marks the view model as changed, which makes the next pass read the LiveData
            // again and re-register it.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noBookingsInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observation slot: 0 is the included binding and 1 is registered by
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeNoBookingsInclude((BookingNoLayoutBinding) object, fieldId);
            case 1:
                return onChangeVmInProgressItems((MutableLiveData<List<BookingInfo>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoBookingsInclude(BookingNoLayoutBinding NoBookingsInclude, int fieldId) {
        // fieldId 0 means the whole observed object changed; other field IDs are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmInProgressItems(MutableLiveData<List<BookingInfo>> vmInProgressItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 marks a new value in the observed LiveData so the list is read again.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The local copy shadows the field, so changes made during this pass set fresh bits for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<BookingInfo> vmInProgressItemsGet = null;
        com.valsato.pk.viewmodel.BookingsViewModel viewModel = this.mViewModel;
        LiveData<java.util.List<BookingInfo>> vmInProgressItems = null;

        // 0xe covers 0x2, 0x4 and 0x8, so a change in only the included layout skips the list. For
        // example, flags 0x4 give 0x4 & 0xe = 0x4 and load the list, while flags 0x1 give 0x1 &
        // 0xe = 0 and skip it.
        if ((dirtyFlags & 0xeL) != 0) {


            if (viewModel != null) {
                // read viewModel.selectedBookingInfos
                vmInProgressItems = viewModel.getSelectedBookingInfos();
            }
            // Registers the current LiveData in slot 1, replacing any earlier registration or
            // clearing it when null, so later value changes reach onChangeVmInProgressItems.
            updateLiveDataRegistration(1, vmInProgressItems);


            // With no view model or no LiveData, the list stays null and setItems receives null.
            if (vmInProgressItems != null) {
                // read viewModel.selectedBookingInfos.getValue()
                vmInProgressItemsGet = vmInProgressItems.getValue();
            }
        }

        // Uses the same mask, so the adapter is updated exactly when the list was read above.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setItems(this.inProgressBookingsRV, vmInProgressItemsGet);
        }
        // Runs the included layout's pending bindings after this binding's own work.
        executeBindingsOn(noBookingsInclude);
    }
}
