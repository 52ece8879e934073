/*
 * Holds direct references to the web view and progress bar of the activity_webview layout, found
 * once when the binding is built. mapBindings fills a three-slot array: slot 0 is the root
 * FrameLayout and slots 1 and 2 are the views listed in sViewsWithIds. With no variables, the
 * dirty-flag cycle only marks and clears a single bit.
 */
package com.valsato.cash.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsato.cash.R;

/**
 * Binding for activity_webview: the web view and its loading indicator, found by id. The layout
 * declares no variables, so there is nothing to bind.
 */
public class ActivityWebviewBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    @NonNull
    public final WebView webView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    private final FrameLayout mboundView0;

    public ActivityWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts follow the slot numbers from sViewsWithIds, so a view whose type changes in
        // the layout fails here.
        this.webView = (WebView) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared and setRootTag then ties this binding to the root view so it
        // can be found from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root's layout parameters are not resolved against
        // any container.
        return DataBindingUtil.inflate(inflater, R.layout.activity_webview, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; executeBindings clears it and writes nothing to the views.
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
