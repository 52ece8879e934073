/*
 * Binds the cancel dialog layout to the views CancelBookingBinding exposes: a title, a subtitle
 * and the no and yes image buttons, under a FrameLayout root. The constructor maps the view tree
 * into a five-slot array, hands slots 1 to 4 to the superclass and keeps slot 0 as the root. There
 * are no bound variables, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class CancelDialogBinding extends CancelBookingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  @NonNull
  private final FrameLayout rootFrame;

  /**
   * Starts at -1 so hasPendingBindings reports true even before invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    // Maps view IDs to their slots in the bindings array
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tvTitle, 1);
    viewIdMap.put(R.id.tvSubTitle, 2);
    viewIdMap.put(R.id.cancelNo, 3);
    viewIdMap.put(R.id.cancelYes, 4);
  }

  public CancelDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: index 0 is the root view and indices 1 to 4 come from viewIdMap; includedLayouts
    // is null because this layout has no includes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  private CancelDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow CancelBookingBinding's parameter order, not slot order: cancelNo, cancelYes,
    // tvSubTitle, tvTitle.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
        , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[2]
        , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[1]
        );
    this.rootFrame = (FrameLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then tags root with this binding.
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means work is pending; hasPendingBindings reads it and executeBindings
        // resets it to 0.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
