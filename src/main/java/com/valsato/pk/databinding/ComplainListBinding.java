/*
 * Binds a complaint-list view model to a screen that shows a list of support requests or, when the
 * model reports empty, a text view in its place. Assigning the model or a change in either of its
 * two observed LiveData values sets a bit in dirtyFlags. executeBindings then re-reads only the
 * affected LiveData, swaps the visibilities of the list and the empty view, and hands the request
 * list to the RecyclerView.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.BR;
import com.valsato.pk.R;

public class ComplainListBinding extends com.valsato.pk.databinding.ActivityComplainListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The app bar, toolbar and title are found by id into slots 3 to 5. Slots 0 to 2 hold the
     * coordinator root, the list and the empty view.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.app_bar, 3);
        viewIds.put(R.id.toolBar, 4);
        viewIds.put(R.id.toolbar_title, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final com.valsato.pk.screens.helpers.widgets.FontTextView emptyView;

    /**
     * Starts with all bits set. The invalidateAll call at the end of the constructor replaces this
     * with 0x8.
     */
    private long dirtyFlags = -1;

    public ComplainListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private ComplainListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 2 gives two observable slots: 0 for the items LiveData and 1 for the empty-state
        // LiveData.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[5]
        );

        this.complainList.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.emptyView = (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[2];
        this.emptyView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    /**
     * fieldId 0 sets bit 0x2, which only the 0xe mask tests. An empty-state change therefore
     * re-reads isEmpty without rebinding the list items.
     */
    private boolean onChangeViewmodelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * An items change sets 0x1, which only the 0xd mask picks up.
     */
    private boolean onChangeViewmodelItems(androidx.lifecycle.LiveData<java.util.List<zendesk.support.Request>> ViewmodelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so changes arriving during this pass are kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean viewmodelEmpty = null;
        int viewmodelEmptyComplainAndroidxDatabindingViewDataBindingSafeUnboxViewmodelEmpty = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelEmptyGet = null;
        int viewmodelEmptyComplainAndroidxDatabindingViewDataBindingSafeUnboxViewmodelEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.util.List<zendesk.support.Request>> viewmodelItems = null;
        com.valsato.pk.screens.complain.ComplaintListViewModel complain = this.complain;
        java.util.List<zendesk.support.Request> viewmodelItemsGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelEmpty = false;

        // 0xf is any of the four input bits. 0xd covers items (0x1), a new model (0x4) and
        // invalidate-all (0x8). 0xe covers the empty state (0x2), a new model and invalidate-all.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // A null model passes null here, which drops the slot 0 registration and
                    // leaves the item list null.
                    viewmodelItems = (complain != null) ? complain.getRequests() : null;
                    updateLiveDataRegistration(0, viewmodelItems);


                if (viewmodelItems != null) {
                    viewmodelItemsGet = viewmodelItems.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    viewmodelEmptyGet = (complain != null) ? complain.isEmpty() : null;
                    updateLiveDataRegistration(1, viewmodelEmptyGet);


                if (viewmodelEmptyGet != null) {
                    viewmodelEmpty = viewmodelEmptyGet.getValue();
                }


                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // shows the list and hides the empty view.
                androidxDatabindingViewDataBindingSafeUnboxViewmodelEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEmpty);
                // record which branch of the empty state is bound
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelEmpty) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }


                    // empty view shows only when the list is empty
                    viewmodelEmptyComplainAndroidxDatabindingViewDataBindingSafeUnboxViewmodelEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // list hides when it is empty
                    viewmodelEmptyComplainAndroidxDatabindingViewDataBindingSafeUnboxViewmodelEmpty = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Visibilities are written only when the empty-state inputs changed. An items-only change
        // leaves them as they are.
        if ((dirtyFlags & 0xeL) != 0) {

            this.complainList.setVisibility(viewmodelEmptyComplainAndroidxDatabindingViewDataBindingSafeUnboxViewmodelEmpty);
            this.emptyView.setVisibility(viewmodelEmptyComplainAndroidxDatabindingViewDataBindingSafeUnboxViewmodelEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.valsato.pk.common.BindingAdapters.setItems(this.complainList, viewmodelItemsGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so only this binding's own bits count.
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
                // 0x8 sits in both 0xd and 0xe, so the next pass rebuilds both visibilities and
                // the list.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout variable is named viewmodel, but its value is stored through setComplain. Any
        // other id returns false.
        if (BR.viewmodel == variableId) {
            setComplain((com.valsato.pk.screens.complain.ComplaintListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComplain(@Nullable com.valsato.pk.screens.complain.ComplaintListViewModel Viewmodel) {
        this.complain = Viewmodel;
        synchronized (this) {
            // Bit 0x4 is in both inner masks, so a new model re-registers both LiveData slots and
            // refreshes every view.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateLiveDataRegistration calls in executeBindings.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItems((androidx.lifecycle.LiveData<java.util.List<zendesk.support.Request>>) object, fieldId);
            case 1 :
                return onChangeViewmodelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): viewmodel items
        flag 1 (0x2L): viewmodel empty state
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): invalidate all
        flags 4-7 (0x10L-0x80L): empty state branches
    flag mapping end*/
}
