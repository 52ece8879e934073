/*
 * Binds one list row to a support Request held in the request field. The creation date, status
 * text and subject go to three text views inherited from ComplainListContentBinding. Setting the
 * request marks a dirty bit and asks for a rebind, and executeBindings later reads the three
 * values and pushes them through BindingAdapters and TextViewBindingAdapter. No observable fields
 * are tracked, so a change inside the Request object appears only after setRequest or
 * invalidateAll.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsato.pk.BR;
import com.valsato.pk.R;

public class RequestItemBinding extends ComplainListContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three views found by id take slots 4 to 6 of the seven-slot array; slot 0 is the root
        // and slots 1 to 3 hold the tagged text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivRight, 6);
        sViewsWithIds.put(R.id.llLeft, 5);
        sViewsWithIds.put(R.id.llTop, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    // bit 0: request changed, bit 1: full invalidation
    private long mDirtyFlags = -1L;

    public RequestItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RequestItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the row observes nothing, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[2]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[3]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tVIssueDateTime.setTag(null);
        this.tVReason.setTag(null);
        this.tVTripNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // The layout variable item is stored through setRequest; any other id returns false.
        if (BR.item == variableId) {
            setRequest((zendesk.support.Request) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequest(@Nullable zendesk.support.Request Item) {
        this.request = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so bits set during this pass
        // survive to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requestGetStatusToStringTVReasonJavaLangObjectNull = null;
        java.util.Date requestGetCreatedAt = null;
        java.lang.String requestGetSubject = null;
        zendesk.support.RequestStatus requestGetStatus = null;
        java.lang.String requestGetStatusToString = null;
        zendesk.support.Request request = this.request;

        // 0x3 covers both bits, so either a new request or a full invalidation rewrites all three
        // views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null request every read stays null, and those null values are passed on
                // unchanged to the adapters and to setText.
                if (request != null) {
                    // read request.createdAt
                    requestGetCreatedAt = request.getCreatedAt();
                    // read request.subject
                    requestGetSubject = request.getSubject();
                    // read request.status
                    requestGetStatus = request.getStatus();
                }


                // A request with no status leaves the string null rather than throwing.
                if (requestGetStatus != null) {
                    // read request.status.toString()
                    requestGetStatusToString = requestGetStatus.toString();
                }


                // read (request.status).toString()
                requestGetStatusToStringTVReasonJavaLangObjectNull = (requestGetStatusToString);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.valsato.pk.common.BindingAdapters.setDateFormat(this.tVIssueDateTime, requestGetCreatedAt);
            com.valsato.pk.common.BindingAdapters.setTicketStatus(this.tVReason, requestGetStatusToStringTVReasonJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.tVTripNo, requestGetSubject);
        }
    }
}
