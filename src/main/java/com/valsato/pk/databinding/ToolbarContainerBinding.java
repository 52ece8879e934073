/*
 * Concrete data binding for SuperMarketErrorBinding's fields over a LinearLayout root holding an
 * AppCompatImageView and one included layout. mapBindings fills three slots: the root, the
 * included layout's binding and the image view. The constructor links the included binding to this
 * one before the first invalidate. Dirty state uses two bits: 0x2 marks a full invalidate, and 0x1
 * marks a change reported by the included binding. executeBindings clears both bits and then runs
 * the included binding's pending work.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

/**
 * Container whose root includes toolbar_valsato_with_back as a nested binding. Every invalidate,
 * pending check, lifecycle owner and rebind is forwarded to that nested binding.
 */
public class ToolbarContainerBinding extends SuperMarketErrorBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @androidx.annotation.Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // Sized to the three binding slots. setIncludes(0, …) places the include directly under the
    // root (slot 0), gives it binding slot 1 and inflates toolbar_valsato_with_back for it.
    includes = new ViewDataBinding.IncludedLayouts(3);
    includes.setIncludes(0, 
      new String[] {"toolbar_valsato_with_back"},
      new int[] {1},
      new int[] {com.valsato.pk.R.layout.toolbar_valsato_with_back});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.imgViewAcceptButton, 2);
  }

  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  public ToolbarContainerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }

  private ToolbarContainerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves local field 0 for the included binding, which is the id
    // onFieldChange dispatches on.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.valsato.pk.databinding.ToolbarValsatoWithBackBinding) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Marks this binding as toolbar's container, so rebind requests from the included binding are
    // routed through this one.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // Runs after this binding's own bit is set. If toolbar still has pending work,
    // hasPendingBindings stays true even after this binding's flags are cleared.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the same owner to toolbar, so both bindings observe under one lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.valsato.pk.databinding.ToolbarValsatoWithBackBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Sets bit 0x1 only when the whole included binding changed. Any other field id returns false
   * and leaves the flags unchanged, so no rebind follows.
   */
  private boolean onChangeToolbar(com.valsato.pk.databinding.ToolbarValsatoWithBackBinding Toolbar, int fieldId) {
    // field id 0 means the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Runs toolbar's pending bindings synchronously in the same pass, after this binding's flags
    // have been cleared.
    ViewDataBinding.executeBindingsOn(toolbar);
  }
  /* flag mapping
      flag 0 (0x1L): Toolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
