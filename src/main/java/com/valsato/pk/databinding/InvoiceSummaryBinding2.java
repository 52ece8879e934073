/*
 * Concrete data binding that keeps a RecyclerView filled from a view model's LiveData list of
 * invoice items. setViewModel stores the model and schedules a rebind. executeBindings reads the
 * model's LiveData, registers it in observer slot 0 and pushes its current list to the
 * RecyclerView through BindingAdapters.setItems. Later LiveData updates arrive at onFieldChange,
 * which marks the items dirty so the next pass reads the list again.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.common.BindingAdapters;
import com.valsato.pk.dal.dataclass.response.bookings.InvoiceSingleItem;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.viewmodel.BookingsViewModel;

import java.util.List;

public class InvoiceSummaryBinding2 extends InvoiceSummaryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the scroll root and slot 1 the RecyclerView, so the id-only views take slots 2 and
    // 3.
    sViewsWithIds.put(R.id.invoiceSummaryLL, 2);
    sViewsWithIds.put(R.id.btnProblem, 3);
  }

  @NonNull
  private final NestedScrollView mboundView0;

  /**
   * Bit 0x1 means items changed, 0x2 means the view model changed, and 0x4 means a full rebind.
   * The initial -1 covers all three until invalidateAll sets 4.
   */
  private long mDirtyFlags = -1L;

  public InvoiceSummaryBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private InvoiceSummaryBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 declares one observable field: the LiveData watched at local id 0.
    super(bindingComponent, root, 1
        , (FontTextView) bindings[3]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.invoiceSummaryRV.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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
    if (BR.viewmodel == variableId) {
      setViewModel((BookingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BookingsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks the view model bit. Because of the 0x7 mask, the next executeBindings re-reads the
      // items.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local id 0 is the slot that updateLiveDataRegistration uses, so this cast expects
        // getInvoiceItems to return a MutableLiveData.
        return onChangeViewmodelSummaryItems((androidx.lifecycle.MutableLiveData<List<InvoiceSingleItem>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelSummaryItems(androidx.lifecycle.MutableLiveData<List<InvoiceSingleItem>> ViewmodelSummaryItems, int fieldId) {
    switch (fieldId) {
      // Only a whole-value change (BR._all) marks the items dirty. Returning true tells the base
      // class that a rebind is needed.
      case com.valsato.pk.BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<List<InvoiceSingleItem>> viewmodelSummaryItems = null;
    List<InvoiceSingleItem> viewmodelSummaryItemsGetValue = null;
    BookingsViewModel viewModel = this.mViewModel;

    // Items changed, view model changed or full rebind
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          viewmodelSummaryItems = viewModel.getInvoiceItems();
        }
        // With no model, null is registered. That drops any earlier observation, so updates from
        // an old model's LiveData stop marking this binding dirty.
        updateLiveDataRegistration(0, viewmodelSummaryItems);

        if (viewmodelSummaryItems != null) {
          viewmodelSummaryItemsGetValue = viewmodelSummaryItems.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // When there is no model, no LiveData or no current value, the list passed here is null.
      BindingAdapters.setItems(this.invoiceSummaryRV, viewmodelSummaryItemsGetValue);
    }
  }
}
