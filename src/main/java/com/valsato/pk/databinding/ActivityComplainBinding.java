/*
 * Keeps a complaint-reason screen in step with a ComplainDepartmentReasonViewModel: a LiveData
 * list of predefined messages feeds the reason list, and a LiveData boolean controls a separate
 * text view, while an included header binding is rebound alongside. Setting the view model, a
 * change in either LiveData, or a header change each sets a bit in mDirtyFlags under the object's
 * lock and leads to a rebind. executeBindings then takes and clears the bits and re-reads only the
 * values whose bits are set. The bits are 0x1 for the header, 0x2 for the list, 0x4 for the flag,
 * 0x8 for the view model and 0x10 for a full refresh.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.common.BindingAdapters;

public class ActivityComplainBinding extends ComplainDepartmentReasonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root, 1 the reason list, 2 the text view, 3 the included
        // header and 4 toolbarLine; the include is declared inside slot 0 and lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_right"},
            new int[] {3},
            new int[] {R.layout.custom_toolbar_right});
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbarLine has an id but no expression, so it is found by id and stored in slot 4
        // without ever being updated.
        sViewsWithIds.put(R.id.toolbarLine, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.valsato.pk.screens.helpers.widgets.FontTextView mboundView2;

    public ActivityComplainBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityComplainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.valsato.pk.databinding.BaseHeaderBinding) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.reasonList.setTag(null);
        // Registers the header as a contained binding; onFieldChange treats header notifications
        // as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x10 alone; because
                // 0x10 is inside both the 0x1a and 0x1c masks, the next pass re-reads both
                // LiveData values.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, so this returns true even when this object's own
        // bits are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setComplain((com.valsato.pk.screens.complain.ComplainDepartmentReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComplain(@Nullable com.valsato.pk.screens.complain.ComplainDepartmentReasonViewModel ViewModel) {
        // Bit 0x8 falls in both masks in executeBindings, so a new view model refreshes the list
        // and the flag together.
        this.mComplain = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.valsato.pk.databinding.BaseHeaderBinding) object, fieldId);
            case 1 :
                return onItemsChanged((androidx.lifecycle.LiveData<java.util.ArrayList<com.valsato.pk.dal.dataclass.data.PreDefineMessage>>) object, fieldId);
            case 2 :
                return onNotFoundChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the header dirty with bit 0x1; any other id returns false.
     */
    private boolean onToolbarChanged(com.valsato.pk.databinding.BaseHeaderBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(androidx.lifecycle.LiveData<java.util.ArrayList<com.valsato.pk.dal.dataclass.data.PreDefineMessage>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNotFoundChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelReasonsNotFound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives while bindings run
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.valsato.pk.dal.dataclass.data.PreDefineMessage> complainItems = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.valsato.pk.dal.dataclass.data.PreDefineMessage>> complainPreDefineMessages = null;
        boolean complainItemsNotEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> complainNoMessages = null;
        int complainItemsSize = 0;
        com.valsato.pk.screens.complain.ComplainDepartmentReasonViewModel complain = mComplain;
        boolean complainNoMessagesGetValue = false;
        java.lang.Boolean complainNoMessagesGetValue1 = null;

        // 0x1e is 0x2|0x4|0x8|0x10; a pass where only 0x1 is set skips every read and just rebinds
        // the header at the end.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is 0x2|0x8|0x10. Example: flags of 0x2 match here (0x2 & 0x1a = 0x2) but not
            // 0x1c (0x2 & 0x1c = 0), so only the list is re-read.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (complain != null) {
                        // read complain.preDefineMessages
                        complainPreDefineMessages = complain.getPreDefineMessages();
                    }
                // Moves observation in slot 1 to the LiveData just read, which is null when the
                // view model is null.
                updateLiveDataRegistration(1, complainPreDefineMessages);


                if (complainPreDefineMessages != null) {
                    // read complain.preDefineMessages.getValue()
                    complainItems = complainPreDefineMessages.getValue();
                }


                // read complain.preDefineMessages.getValue().size()
                if (complainItems != null) {
                    // A null view model, null LiveData or null list all leave the size at 0; with
                    // a list of 3 messages the size is 3 and complainItemsNotEmpty becomes true.
                    complainItemsSize = complainItems.size();
                }


                // the list is shown only when it has at least one item
                complainItemsNotEmpty = complainItemsSize > 0;
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (complain != null) {
                        // read complain.noMessages
                        complainNoMessages = complain.getNoMessages();
                    }
                updateLiveDataRegistration(2, complainNoMessages);


                if (complainNoMessages != null) {
                    // read complain.noMessages.getValue()
                    complainNoMessagesGetValue1 = complainNoMessages.getValue();
                }


                // read complain.noMessages.getValue()
                complainNoMessagesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(complainNoMessagesGetValue1);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null LiveData value unboxes to false through safeUnbox, so an unset flag passes
            // false to setGoneUnless.
            BindingAdapters.setGoneUnless(this.mboundView2, complainNoMessagesGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.setGoneUnless(this.reasonList, complainItemsNotEmpty);
            // setItems receives the list even when it is null or empty.
            BindingAdapters.setItems(this.reasonList, complainItems);
        }
        // Runs the header's own pending bindings last, on every pass, whichever bits were set.
        executeBindingsOn(toolbar);
    }
    // dirty flag values
    private long mDirtyFlags = -1L;
}
