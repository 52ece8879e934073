/*
 * Binds a PreDefineMessage to a list row and shows its modified message text in tvProblemItem.
 * Setting BR.item stores the message, sets dirty bit 0 and requests a rebind. executeBindings
 * reads the message once, turns a null message into null text, and writes the result through
 * TextViewBindingAdapter.setText. The row has three view slots: the root LinearLayout, the text
 * view and the right-hand image.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valsato.pk.BR;
import com.valsato.pk.R;

public class ItemPreDefineMessageBinding extends ItemPreDefineMessageBindingBase {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivRight is listed by id. Slot 0, the root, and slot 1, the text view, are mapped
        // without an entry here.
        sViewsWithIds.put(R.id.ivRight, 2);
    }

    public ItemPreDefineMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPreDefineMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the image and slot 1 is the text, passed in the superclass parameter order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the two views that take part in binding.
        this.rootLayout.setTag(null);
        this.tvProblemItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 makes the first pass write the text even before any message is given; in that
            // case the text is set to null.
            mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            // The value must be a PreDefineMessage or null, or the cast throws.
            setPreDefineMessage((com.valsato.pk.dal.dataclass.data.PreDefineMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPreDefineMessage(@Nullable com.valsato.pk.dal.dataclass.data.PreDefineMessage preDefineMessage) {
        this.preDefineMessage = preDefineMessage;
        synchronized (this) {
            // The OR keeps any pending bit 1.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsato.pk.dal.dataclass.data.PreDefineMessage preDefineMessage = this.preDefineMessage;
        java.lang.String preDefineMessageMessageModified = null;

        // For example, dirtyFlags 0x1 & 0x3 is 0x1, so the text is read; with a null message the
        // text view gets null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read preDefineMessage != null ? preDefineMessage.getMessageModified() : null
            preDefineMessageMessageModified = ((preDefineMessage != null) ? preDefineMessage.getMessageModified() : null);
        }
        // The same mask guards the write, so the text is only touched on passes that read a new
        // value.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText compares the new text with the current text first, so
            // an unchanged message does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProblemItem, preDefineMessageMessageModified);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): preDefineMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
