/*
 * Binds the reversal-trip layout. The constructor maps the layout's views into a six-slot array,
 * passes slots one to five to the parent constructor, and keeps slot zero as the root. No
 * variables or observable fields are declared. The dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings therefore only records whether a rebind has been
 * requested and then cleared.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class ReversalTripBinding extends ActivityReversalProblemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which gives
   * the count of 6 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {

    sViewsWithIds.put(R.id.reversal_trip_back,1);
    sViewsWithIds.put(R.id.reversal_trip_title,2);
    sViewsWithIds.put(R.id.tVIssueNumber,3);
    sViewsWithIds.put(R.id.reversal_button_layout,4);
    sViewsWithIds.put(R.id.navigateHomeScreen,5);

  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1, so hasPendingBindings reports true before the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ReversalTripBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ReversalTripBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields. The casts assume the view found for each id has the listed
    // type.
    super(bindingComponent, root, 0
        , (FontButton) bindings[5]
        , (LinearLayout) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (FontTextView) bindings[2]
        , (FontTextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // After mapping, the root's tag is cleared, and setRootTag then stores this binding on the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Reports any variable id as set, without storing anything.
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
        // With no expressions to evaluate, executing only clears the pending flag.
        mDirtyFlags = 0;
    }
  }
}
