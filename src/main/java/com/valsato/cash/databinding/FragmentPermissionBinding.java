/*
 * Keeps the title, text and button label strings and writes each to its view only when its dirty
 * bit is set. Each setter stores its value, sets one bit in mDirtyFlags, notifies property
 * listeners and asks for a rebind; executeBindings then takes and clears the flags under the lock
 * and updates the views whose own bit, or the full-rebind bit, is set. Views are reached by their
 * binding tags, not by an id table.
 */
package com.valsato.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsato.cash.R;

/**
 * Binding for fragment_permission: a title, an explanation and an action button, whose texts are
 * the variables title, text and buttonText. The three views carry the tags binding_1 to binding_3.
 */
public class FragmentPermissionBinding extends ViewDataBinding {
    /** Variable ids, as in this module's mapper (InnerBrLookup). */
    private static final int BR_BUTTON_TEXT = 1;
    private static final int BR_TEXT = 2;
    private static final int BR_TITLE = 3;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final Button btnAction;

    @NonNull
    private final LinearLayout mboundView0;

    @Nullable
    private String title;
    @Nullable
    private String text;
    @Nullable
    private String buttonText;

    public FragmentPermissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root and slots 1 to 3 the tagged views; no id table is passed
        // because every view is reached by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTitle = (TextView) bindings[1];
        // Each tag is cleared once the view has been found, as with the root below.
        this.tvTitle.setTag(null);
        this.tvText = (TextView) bindings[2];
        this.tvText.setTag(null);
        this.btnAction = (Button) bindings[3];
        this.btnAction.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_permission, root, attachToRoot);
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // Title owns bit 0x4, text 0x2 and the button label 0x1; executeBindings tests these
            // bits.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR_TITLE);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR_TEXT);
        super.requestRebind();
    }

    @Nullable
    public String getText() {
        return text;
    }

    public void setButtonText(@Nullable String buttonText) {
        this.buttonText = buttonText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR_BUTTON_TEXT);
        super.requestRebind();
    }

    @Nullable
    public String getButtonText() {
        return buttonText;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 makes all three views update on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR_TITLE == variableId) {
            // A value that is not a String fails the cast with a ClassCastException; an unknown id
            // returns false and changes nothing.
            setTitle((String) variable);
        } else if (BR_TEXT == variableId) {
            setText((String) variable);
        } else if (BR_BUTTON_TEXT == variableId) {
            setButtonText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setter running during the pass sets
            // a fresh bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x8 is the full rebind; each variable has its own bit.
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: after only setText the flags are 0x2; 0x2 & 0xc is 0, so the title is left
            // alone, while 0x2 & 0xa is nonzero, so only tvText is written.
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvText, text);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.btnAction, buttonText);
        }
    }

    /**
     * All bits set at start, so the first pass writes all three texts, null values included.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
