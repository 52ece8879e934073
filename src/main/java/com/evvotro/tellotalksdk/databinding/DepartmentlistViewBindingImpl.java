/*
 * Concrete binding for the department list row. It finds the root container and four views by id
 * through mapBindings and hands them to the parent constructor. A single dirty bit is set by
 * invalidateAll and cleared by executeBindings, and that is the whole binding cycle here because
 * nothing is observed.
 */
package com.evvotro.tellotalksdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;

public class DepartmentlistViewBindingImpl extends DepartmentlistViewBinding {

    /**
     * No included layouts, so mapBindings is given null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Registers indices 1 to 4; index 0 is kept for the root container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conversation_image, 1);
        sViewsWithIds.put(R.id.tvDptName, 2);
        sViewsWithIds.put(R.id.msgs_unreadCount, 3);
        sViewsWithIds.put(R.id.tv_chat_acc_time, 4);
    }

    private long mDirtyFlags = -1L;

    public DepartmentlistViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DepartmentlistViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observer slots because no field is observable. The casts follow the
        // indices from the static block, for example bindings[2] is tvDptName.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (SimpleDraweeView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        // The root has no id entry, so mapBindings found it by tag, and that tag is cleared here.
        this.conversationContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only dirty bit, so hasPendingBindings reports true until executeBindings
            // runs next.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable was registered in any slot.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This layout has no bound variables; only the dirty state is cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
