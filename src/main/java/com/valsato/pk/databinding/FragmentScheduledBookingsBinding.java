/*
 * Concrete data binding for the scheduled bookings list. It maps the inflated views into the base
 * class's fields, watches the view model's booking LiveData, and pushes its current list into the
 * RecyclerView. Changes are recorded as bits in dirtyFlags under a lock, and executeBindings takes
 * and clears them together before reading the model. The included empty-state binding is kept in
 * step through every invalidation, pending check, lifecycle change and binding pass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.bookings.BookingInfo;
import com.valsato.pk.viewmodel.BookingsViewModel;

import java.util.List;

public class FragmentScheduledBookingsBinding extends FrScheduledBookingsListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIndexes;

  static {
    // There are four binding slots: 0 is the root RelativeLayout, 1 the RecyclerView, 2 the
    // booking_no_layout include placed inside slot 0, and 3 the loader, found by its id. The
    // constructor reads the views back by these indexes, so the indexes here and there must match.
    includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    includedLayouts.setIncludes(0, new String[] {"booking_no_layout"}, new int[] {2}, new int[] {R.layout.booking_no_layout});
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.loader, 3);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  private long dirtyFlags;

  public FragmentScheduledBookingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexes));
  }

  private FragmentScheduledBookingsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 matches onFieldChange, where field 0 is the include and field 1 is
    // the schedule LiveData.
    super(bindingComponent, root, 2, (ProgressBar) bindings[3], (BookingNoLayoutBinding) bindings[2], (RecyclerView) bindings[1]
        );
    this.dirtyFlags = -1L;
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.noBookings);
    this.rvScheduleHistory.setTag(null);
    setRootTag(root);
    // invalidateAll overwrites the starting value of -1 with 8, so the first pass sees only the
    // full-refresh bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The bits are 0x1 for the include, 0x2 for the list LiveData, 0x4 for a new model and 0x8
        // for a full refresh; this clears any others.
        dirtyFlags = 8L;
    }
    noBookings.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (noBookings.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 56 is the generated id of the view model variable
    if (BR.vm == variableId) {
      setViewModel((BookingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    noBookings.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNoBookingsInclude((BookingNoLayoutBinding) object, fieldId);
      case 1 :
        return onChangeVmScheduleItems((androidx.lifecycle.MutableLiveData<List<BookingInfo>>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeNoBookingsInclude(BookingNoLayoutBinding NoBookingsInclude,
      int fieldId) {
    // Only field id 0 marks the include dirty. Its bit 0x1 lies outside the 0xe mask used in
    // executeBindings, so this alone does not re-read the list.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmScheduleItems(
      androidx.lifecycle.MutableLiveData<List<BookingInfo>> VmScheduleItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable BookingsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 makes the next executeBindings fetch the list LiveData again from the new model.
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and zeroed inside the lock, so a change arriving during this pass sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    BookingsViewModel vm = this.mViewModel;
    java.util.List<com.valsato.pk.dal.dataclass.response.bookings.BookingInfo> vmScheduleItemsGetValue = null;
    androidx.lifecycle.LiveData<java.util.List<com.valsato.pk.dal.dataclass.response.bookings.BookingInfo>> vmScheduleItems = null;

    // Any of 0x2, 0x4 or 0x8 triggers this. Example: after setViewModel the flags are 0x4, and 0x4
    // & 0xe is nonzero, so getBookingInfoList is read and registered as local field 1. With a null
    // model the registration is passed null and the RecyclerView receives a null list.
    if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                vmScheduleItems = vm.getBookingInfoList();
            }
            updateLiveDataRegistration(1, vmScheduleItems);

            if (vmScheduleItems   != null) {
                vmScheduleItemsGetValue = vmScheduleItems.getValue();
            }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        com.valsato.pk.common.BindingAdapters.setItems(this.rvScheduleHistory, vmScheduleItemsGetValue);
    }
    // Runs the include's own pending bindings on every pass, whichever flags were set here.
    executeBindingsOn(noBookings);
  }
}
