/*
 * Data binding for a header layout that has no variables. It maps the layout's views into the
 * fields of BaseHeaderBinding and follows the ViewDataBinding dirty-flag cycle with a single flag.
 * The public constructor collects the views through mapBindings, and the private one casts them
 * and schedules the first rebind. executeBindings then only clears the flag, because no view
 * depends on data.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class HeaderTitleBinding extends BaseHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 4 of the five-element array that mapBindings fills. Slot 0 is
     * not listed here and is cast to LinearLayout below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackBtn, 1);
        sViewsWithIds.put(R.id.imgViewCategory, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvTitleUrdu, 4);
    }
    /**
     * Starts at -1, so hasPendingBindings reports true from construction until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public HeaderTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 5 sizes the bindings array to match the highest slot in sViewsWithIds plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[3]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[4]
            );
        // Clears the tag left on the toolbar view by mapping. setRootTag then ties this binding to
        // root.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there is no variable or field to track separately.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this method does. After it runs, hasPendingBindings returns
            // false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
}
