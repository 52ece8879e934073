/*
 * Gives the audio fragment typed references to its timer label and record button in the
 * fragment_audio layout. The views are looked up once through sViewsWithIds into a three-slot
 * array whose slot 0 is the root LinearLayout. No variables exist, so a rebind only resets the
 * dirty flags and changes no view.
 */
package com.valsato.cash.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.cash.R;

/**
 * Binding for fragment_audio: the elapsed-time label and the record button, found by id. The
 * layout declares no variables, so there is nothing to bind.
 */
public class FragmentAudioBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide which array entry the constructor casts to each field.
        sViewsWithIds.put(R.id.tvTimer, 1);
        sViewsWithIds.put(R.id.btnRecord, 2);
    }

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final ImageButton btnRecord;

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAudioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentAudioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A view whose type in the layout no longer matches its field fails these casts.
        this.tvTimer = (TextView) bindings[1];
        this.btnRecord = (ImageButton) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag and calling setRootTag lets the binding be found again from its
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the parent and attach flag through, so onCreateView can inflate against the
        // fragment's container without attaching to it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_audio, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit stays set until executeBindings clears it.
            mDirtyFlags = 0x1L;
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
        // Every variable id is refused, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at start, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
