/*
 * Maps the options dialog layout into eight view slots and passes seven of them to its superclass:
 * the close and title icons, the title text, the scroll view, the radio group, the positive button
 * frame and the negative button text. No data variables exist, so setVariable ignores its input
 * and executeBindings only clears the pending flag that invalidateAll sets.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class OptionsDialogBinding extends DialogDeliverLaterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Slot numbers run from 1 to 7; slot 0 is the ConstraintLayout root, giving eight slots
        // for mapBindings.
        sViewsWithIds.put(R.id.closeImageView, 1);
        sViewsWithIds.put(R.id.titleIconImageView, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.nested_sv_slots, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.positiveButtonFrameLayout, 6);
        sViewsWithIds.put(R.id.negativeButtonTextView, 7);
    }
    
    @NonNull
    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    public OptionsDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private OptionsDialogBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The superclass takes these views in alphabetical order of their id names, so each index
        // here must match the slot of the same id in the static map; for example, radioGroup is
        // slot 5 and is the fifth argument.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[7],
                (NestedScrollView) bindings[4], (FrameLayout) bindings[6], (RadioGroup) bindings[5],
                (ImageView) bindings[2], (TextView) bindings[3]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit, so hasPendingBindings reports true until the next
            // executeBindings.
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
