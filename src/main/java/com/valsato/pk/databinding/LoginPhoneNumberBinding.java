/*
 * Concrete data binding that fills the views declared by LoginRevampBinding from a layout with a
 * ConstraintLayout root and twelve id-mapped children. The static viewIdMap gives each view id a
 * slot in the array that mapBindings returns. The private constructor then passes those slots to
 * the superclass in its parameter order. The binding has no variables and no observed fields, so
 * its dirty-flag cycle only marks itself dirty once and clears the flag when bindings execute.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class LoginPhoneNumberBinding extends LoginRevampBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @androidx.annotation.Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includes = null;
    // Slots 1 to 12 index the array returned by mapBindings. Slot 0 is the root, which is why 13
    // slots are requested below.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.groupInternational, 1);
    viewIdMap.put(R.id.inputBg, 2);
    viewIdMap.put(R.id.ivCountryImage, 3);
    viewIdMap.put(R.id.ivDownArrow, 4);
    viewIdMap.put(R.id.divider, 5);
    viewIdMap.put(R.id.tvCountryCode, 6);
    viewIdMap.put(R.id.phoneNumberEt, 7);
    viewIdMap.put(R.id.tvMobileNoError, 8);
    viewIdMap.put(R.id.loginBtn, 9);
    viewIdMap.put(R.id.ivTick, 10);
    viewIdMap.put(R.id.cbPrivacyPolicy, 11);
    viewIdMap.put(R.id.tvPrivacyPolicy, 12);
  }

  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1, with all bits set, until invalidateAll in the constructor replaces it with 0x1.
   * Any nonzero value means a rebind is pending.
   */
  private long dirtyFlags = -1;

  public LoginPhoneNumberBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIdMap));
  }

  private LoginPhoneNumberBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed. Arguments follow the superclass's
    // parameter order, not slot order: the CheckBox from slot 11 comes first and the Group from
    // slot 1 comes third.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[11]
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[1]
        , (android.view.View) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
        , (com.valsato.pk.screens.helpers.widgets.FontEditText) bindings[7]
        , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[6]
        , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[8]
        , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[12]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings read from the root layout; setRootTag then stores this
    // binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it inline.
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Reports every variable id as accepted without storing anything, since the binding keeps no
    // variables.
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
      // Clearing the flags is the entire rebind. hasPendingBindings then returns false until the
      // next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
