/*
 * Concrete data binding for the problem list fragment layout: it passes the RecyclerView to the
 * parent binding and keeps the root FrameLayout. No variables are bound, so a binding pass only
 * clears a dirty flag. invalidateAll sets the flag and requests a rebind, and hasPendingBindings
 * reports whether the flag is still set.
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

public class ProblemListBinding extends FragmentProblemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds;

    @NonNull
    private final FrameLayout containerLayout;
    /**
     * Starting at -1 means work is pending before the first pass.
     */
    private long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        // The RecyclerView takes slot 1; slot 0 is reserved for the root.
        viewIds.put(R.id.rvProblemList, 1);
    }

    public ProblemListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout and the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    private ProblemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast to RecyclerView must match the view registered under rvProblemList.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.containerLayout = (FrameLayout) bindings[0];
        // Clears the tag mapBindings consumed; setRootTag then lets this binding be found from the
        // root view.
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Queues the initial binding pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so the pass only resets the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Requested after the flag is set so the pass sees pending work.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
