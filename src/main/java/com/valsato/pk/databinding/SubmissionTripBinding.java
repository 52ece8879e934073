/*
 * Binds the views of a complaint submission layout to the fields declared by
 * ActivityComplaintSubmissionBinding. The public constructor has mapBindings fill a 4-slot array:
 * slot 0 is the container layout, slots 2 and 3 are placed by id, and slot 1 may hold a view that
 * gets wrapped as ContentProblemActivityBinding. No variables or observable fields are bound, so
 * dirtyFlags is the only state; invalidateAll sets it and executeBindings only clears it.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class SubmissionTripBinding extends ActivityComplaintSubmissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray idIndexMap = new SparseIntArray();

    // views
    @Nullable
    private final ContentProblemActivityBinding toolbarBinding;
    @NonNull
    private final LinearLayout containerLayout;

    static {

        idIndexMap.put(R.id.submission_trip_back, 2);
        // Slots 2 and 3 must match the indexes cast in the private constructor; slots 0 and 1 are
        // not mapped here.
        idIndexMap.put(R.id.toolbar_title, 3);
    }

    public SubmissionTripBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, idIndexMap));
    }
    private SubmissionTripBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass's first view argument is passed as null, so that field is never set by
        // this class.
        super(bindingComponent, root, 0
                , null
                , (AppCompatImageView) bindings[2]
                , (FontTextView) bindings[3]
        );
        // The nested binding exists only when slot 1 holds a view; otherwise toolbarBinding stays
        // null.
        this.toolbarBinding = bindings[1] != null?ContentProblemActivityBinding.bind((View) bindings[1]):null;
        this.containerLayout = (LinearLayout) bindings[0];
        // The container comes from slot 0 and is held apart from the superclass fields.
        this.containerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only zero versus nonzero is tested; invalidateAll in the constructor replaces the initial -1
     * with 1.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll(){

        synchronized (this) {
            dirtyFlags = 1;
        };
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){

        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId){

        return false;
    }

    @Override
    protected void executeBindings(){

        synchronized (this) {
            // Clearing under the lock pairs with invalidateAll; there are no values to push into
            // views.
            this.dirtyFlags = 0;
        }
    }
}
