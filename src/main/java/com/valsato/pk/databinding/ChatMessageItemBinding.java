/*
 * Binds a ChatMessage to a row view by writing its position and message into the text view as
 * "<position>) <message>". The constructor maps the inflated view into slots, passes them to the
 * superclass and marks everything dirty. setChatMessage stores the item and sets a dirty bit, and
 * the next executeBindings rebuilds the text. mDirtyFlags, guarded by this, carries pending work
 * between those calls.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.models.data.ChatMessage;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;

public class ChatMessageItemBinding extends ChatPreDefinedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // singleViewLine goes to slot 2; slot 0 is the root and slot 1 the text view, which has no
        // entry here, for three slots in all.
        sViewsWithIds.put(R.id.singleViewLine, 2);
    }
    
    @NonNull
    private final RelativeLayout mRoot;
    /**
     * Bit 0x1 means a new item and bit 0x2 a full invalidation; any nonzero value means a rebind
     * is pending.
     */
    private long mDirtyFlags = -1L;

    public ChatMessageItemBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private ChatMessageItemBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[2], (AutoFitFontTextView) bindings[1]);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, so a pending 0x1 is absorbed; 0x2 alone still
            // passes the 0x3 mask and rebuilds the text.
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
        // Only the item variable is accepted, and a value of another type fails the cast with
        // ClassCastException; any other id returns false.
        if (BR.item == variableId) {
            setChatMessage((com.valsato.pk.models.data.ChatMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setChatMessage(@Nullable com.valsato.pk.models.data.ChatMessage Item) {
        this.chatMessage = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a setChatMessage that races this pass
            // sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.valsato.pk.models.data.ChatMessage Item = this.chatMessage;
        java.lang.String itemText = null;
        int itemPosition = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no item, the position falls back to 0 and the message to null before they are
            // joined.
            if (Item != null) {
                // read Item.message
                itemText = Item.getMessage();
                // read Item.position
                itemPosition = Item.getPosition();
            }
            // shown as "<position>) <message>"
            itemText = itemPosition + ") " + itemText;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvItem, itemText);
        }
    }
}
