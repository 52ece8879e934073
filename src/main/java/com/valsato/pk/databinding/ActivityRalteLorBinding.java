/*
 * Concrete binding for a layout whose RelativeLayout root holds a progress bar, a fragment
 * container and an error text view. It has no variables, so its only state is a dirty-flag word
 * that invalidateAll sets and executeBindings clears.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valsato.pk.R;

public class ActivityRalteLorBinding extends RalteLorBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  // Maps view ids to their index in the bindings array.
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.progressBar, 1);
    viewsWithIds.put(R.id.nav_host_fragment_pick_and_drop, 2);
    viewsWithIds.put(R.id.tvError, 3);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts at -1, with all bits set, so hasPendingBindings reports true from construction until
   * the first executeBindings.
   */
  private long dirtyFlags = -1;

  public ActivityRalteLorBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots are mapped. Index 0 is read below as the root layout, and slots 1 to 3 come from
    // viewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private ActivityRalteLorBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the slot numbers in viewsWithIds: slot 2 is the fragment container, slot 1
    // the progress bar and slot 3 the text view, passed in the order the parent constructor takes
    // them.
    super(bindingComponent, root, 0, (FragmentContainerView) bindings[2], (ProgressBar) bindings[1],
        (TextView) bindings[3]);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag; setRootTag then stores this binding on the root so the binding can be
    // found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With no variables there is nothing to evaluate, so executing only clears the flags;
   * hasPendingBindings then returns false until invalidateAll runs again.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
