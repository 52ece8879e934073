/*
 * Builds the penalty-message binding on top of CancellationPenaltyDialogBinding. The public
 * constructor has ViewDataBinding.mapBindings collect the layout's views into a five-slot array,
 * and the private constructor passes the slots to the superclass and keeps the root. Binding state
 * is one dirty-flag word, set by invalidateAll and cleared by executeBindings, so
 * hasPendingBindings is true only between the two.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class PenaltyMessageBinding extends CancellationPenaltyDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray idIndexMap;

    static {
        includedLayouts = null;
        // Each id maps to its slot in the bindings array; slot 0 is read as the root layout.
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.ivCross, 1);
        idIndexMap.put(R.id.tvPenaltyMsg, 2);
        idIndexMap.put(R.id.ivNegative, 3);
        idIndexMap.put(R.id.ivPositive, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PenaltyMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, idIndexMap));
    }

    private PenaltyMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in a different order than their slots: ivCross from slot
        // 1, ivNegative from 3, ivPositive from 4 and tvPenaltyMsg from 2. Zero observed fields
        // are declared.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (FontTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit; this call resets the flags to 0x1
        // and schedules the first bind.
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
        boolean variableSet = true;
        return variableSet;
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

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
