/*
 * Maps the pick and drop address screen into twelve view slots, root included, and hands the
 * eleven child views to its superclass. These are the back button, the title, the pick and drop
 * rows with their titles and reorder icons, the address line image, a divider view and the confirm
 * button. It declares no variables, so the binding lifecycle only toggles one dirty bit:
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class PickDropAddressBinding extends StopSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Slots 1 to 11 are the child views and the root takes slot 0, so mapBindings is asked for
        // twelve.
        sViewsWithIds.put(R.id.ivBackBtn, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.lineBreak, 3);
        sViewsWithIds.put(R.id.ivAddressLine, 4);
        sViewsWithIds.put(R.id.rlPick, 5);
        sViewsWithIds.put(R.id.tvPickTitle, 6);
        sViewsWithIds.put(R.id.icReorderPick, 7);
        sViewsWithIds.put(R.id.rlDrop, 8);
        sViewsWithIds.put(R.id.tvDropTitle, 9);
        sViewsWithIds.put(R.id.icReorderDrop, 10);
        sViewsWithIds.put(R.id.ivConfirm, 11);
    }
    
    @NonNull
    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    public PickDropAddressBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }

    private PickDropAddressBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Arguments run in alphabetical order of id names, not slot order: icReorderDrop is slot
        // 10 and icReorderPick slot 7. A new view therefore needs both its slot in the static map
        // and its place in this list.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[11],
                (View) bindings[3], (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[5], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
