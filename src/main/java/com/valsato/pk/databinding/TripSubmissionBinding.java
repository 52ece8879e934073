/*
 * Binds the submission screen layout. mapBindings places the root, an optional content view in
 * slot 1 and three id'd views into a five-slot array. The constructor passes the three views to
 * ActivityComplaintSubmissionBinding and wraps the content view in its own binding. One dirty flag
 * tracks whether a rebind is pending, and executeBindings clears it without updating any view.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class TripSubmissionBinding extends ActivityComplaintSubmissionBinding {

@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
private static final android.util.SparseIntArray sViewsWithIds;
static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.submission_trip_back, 2);
    sViewsWithIds.put(R.id.ivMarkers, 3);
    // Slots 2 to 4 are taken here, 0 by the root and 1 by the content view, so the array needs 5
    // entries.
    sViewsWithIds.put(R.id.toolbar_title, 4);
}
// views
@NonNull
private final android.widget.LinearLayout mboundView0;
/**
 * Null when mapBindings leaves slot 1 empty; otherwise it wraps that view through
 * ContentProblemActivityBinding.bind.
 */
@Nullable
private final com.valsato.pk.databinding.ContentProblemActivityBinding mboundView1;

public TripSubmissionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
}
private TripSubmissionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order differs from the id table: ivMarkers (slot 3) goes first, then
    // submission_trip_back (slot 2), then toolbar_title (slot 4).
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[4]
        );
    this.mboundView1 = (bindings[1] != null) ? com.valsato.pk.databinding.ContentProblemActivityBinding.bind((android.view.View) bindings[1]) : null;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root, so DataBindingUtil can later find it from the view.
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
        mDirtyFlags = 0;
    }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
