/*
 * Binds a toolbar layout with a back button and a logo image to the fields of
 * ToolbarValsatoWithBackBinding, using a FrameLayout root. It observes no fields and binds no
 * variables. Its dirty flag only tracks whether a pass has run since the last invalidation.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class ToolbarWithLogoBinding extends ToolbarValsatoWithBackBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 are found by id; slot 0, the root, is not in this map.
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.ivBackBtn, 2);
    viewsWithIds.put(R.id.top_logoIM, 3);
  }

  @NonNull
  private final FrameLayout rootLayout;

  private long mDirtyFlags = -1;

  public ToolbarWithLogoBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the slot count, for indices 0 through 3; a null includedLayouts means nothing is
    // included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }
  private ToolbarWithLogoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed local fields, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (Toolbar) bindings[1]
        , (ImageView) bindings[3]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough, since a full invalidation is the only thing that makes this
      // binding dirty.
      mDirtyFlags = 1L;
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; no view is updated.
      mDirtyFlags = 0;
    }
  }
}
