/*
 * Concrete binding for a list row that shows a predefined message's modified text next to an icon.
 * Setting the item variable stores the message, marks dirty bit 0x1 and requests a rebind, while
 * invalidateAll marks bit 0x2. executeBindings snapshots the flags, reads the message text when
 * either bit is set and writes it into the text view, so a null message sets null text.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.BR;
import com.valsato.pk.R;

public class PreDefineMessageBinding extends ItemPreDefineMessageBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon is looked up by id; the text view in slot 1 is found by mapBindings
        // through its binding tag, which is why the array size is 3.
        sViewsWithIds.put(R.id.ivRight, 2);
    }

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public PreDefineMessageBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted, and its value must be a PreDefineMessage or the cast throws
        // ClassCastException; any other id returns false so the caller knows it was not handled.
        if (BR.item == variableId) {
            setPreDefineMessage((com.valsato.pk.dal.dataclass.data.PreDefineMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter that runs during binding sets
            // fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String messageModifiedJavaLangStringNull = null;
        com.valsato.pk.dal.dataclass.data.PreDefineMessage preDefineMessage = this.preDefineMessage;

        // Mask 0x3 covers both the item bit and the invalidate bit; for example flags 0x1 after
        // setPreDefineMessage give 0x1 & 0x3 = 0x1, so the text is read.
        if ((dirtyFlags & 0x3L) != 0) {


            if (preDefineMessage != null) {
                // read preDefineMessage.messageModified
                messageModifiedJavaLangStringNull = preDefineMessage.getMessageModified();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the read, so the text view is written whenever the text
            // was read, even when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProblemItem, messageModifiedJavaLangStringNull);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private PreDefineMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvProblemItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPreDefineMessage(@Nullable com.valsato.pk.dal.dataclass.data.PreDefineMessage PreDefineMessage) {
        this.preDefineMessage = PreDefineMessage;
        synchronized (this) {
            // ORs in bit 0x1 rather than assigning, so a pending 0x2 from invalidateAll is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules executeBindings, where the new message's text is read.
        super.requestRebind();
    }

}
