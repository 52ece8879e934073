/*
 * Binds a link-preview layout by copying a SourceContent's title, description, canonical URL and
 * image list into four views, and sends a click on the root container to the BaseMessageAdapter's
 * openUrl with the content's final URL. Each setter sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose mask matches. The adapter is also registered as an observable, so its change
 * notifications mark it dirty too. The root click listener is attached only on the full-rebind
 * pass that invalidateAll starts.
 */
package com.evvotro.tellotalksdk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.generated.callback.ClickForwarder;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;

/**
 * Implements ClickForwarder.ClickCallback so that the single forwarder built in the constructor
 * with source id 1 routes root clicks back into _internalCallbackOnClick.
 */
public class LinkPreviewLayoutBindingImpl extends LinkPreviewLayoutBinding implements ClickForwarder.ClickCallback {

    /**
     * Both lookup tables are null because this layout has no nested layouts and no extra id-only
     * views, so mapBindings fills its five slots from tagged views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and reused on every full rebind, so no listener is allocated
     * per pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * mapBindings collects the root's tagged views into a five-slot array: 0 is the root
     * container, 1 the icon, 2 the title, 3 the description and 4 the URL. The private constructor
     * unpacks that array.
     */
    public LinkPreviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LinkPreviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observable slots. Only slot 0, the adapter, is registered, in
        // setAdapter.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // Throws at construction if no binding component was supplied, because executeBindings
        // calls getMessageBindingAdapter on it for the link image.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // The tags served only to let mapBindings find these views, so they are cleared once the
        // references are held.
        this.linkDescription.setTag(null);
        this.linkIcon.setTag(null);
        this.linkTitle.setTag(null);
        this.linkUrl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback = new ClickForwarder(this, 1);
        // Sets the full-rebind bit, so the first executeBindings pass writes every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 4 is the full-rebind bit, and both masks tested in
            // executeBindings (0x6 and 0x4) include it. Every view is therefore refreshed whatever
            // other bits were pending.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a setter or an observed change has flagged work that
            // executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the BR id and returns false for any id this layout does not declare.
        if (BR.sourceContent == variableId) {
            setSourceContent((com.evvotro.tellotalksdk.ui.linkpreview.SourceContent) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSourceContent(@Nullable com.evvotro.tellotalksdk.ui.linkpreview.SourceContent SourceContent) {
        // Unlike the adapter, sourceContent is stored without updateRegistration, so only another
        // call to this setter marks it dirty.
        this.mSourceContent = SourceContent;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sourceContent);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter) {
        // Registers the adapter in observable slot 0 in place of any earlier one, so its change
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Adapter);
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the
        // framework a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeAdapter((com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAdapter(com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter AdapterObj, int fieldId) {
        // Only a whole-object change counts. A notification for any specific property id returns
        // false and leaves the views alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so any bit a setter sets during this pass is
        // kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> sourceContentImages = null;
        com.evvotro.tellotalksdk.ui.linkpreview.SourceContent sourceContent = mSourceContent;
        java.lang.String sourceContentTitle = null;
        java.lang.String sourceContentDescription = null;
        java.lang.String sourceContentCannonicalUrl = null;

        // 0x6 is sourceContent (0x2) or full rebind (0x4). With a null sourceContent all four
        // locals stay null, so the text views get null and the image adapter gets a null list.
        if ((dirtyFlags & 0x6L) != 0) {

            if (sourceContent != null) {
                // read sourceContent.images
                sourceContentImages = sourceContent.getImages();
                // read sourceContent.title
                sourceContentTitle = sourceContent.getTitle();
                // read sourceContent.description
                sourceContentDescription = sourceContent.getDescription();
                // read sourceContent.cannonicalUrl
                sourceContentCannonicalUrl = sourceContent.getCannonicalUrl();
            }
        }
        // Example: after setSourceContent alone, dirtyFlags is 0x2, so this block runs but the 0x4
        // listener block does not. The adapter bit 0x1 alone updates no view here, because the
        // adapter is read only when a click happens.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkDescription, sourceContentDescription);
            this.mBindingComponent.getMessageBindingAdapter().setLinkImage(this.linkIcon, sourceContentImages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkTitle, sourceContentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkUrl, sourceContentCannonicalUrl);
        }
        // Runs only on a full rebind, so the listener is set after construction or invalidateAll
        // and not on later partial passes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evvotro.tellotalksdk.ui.linkpreview.SourceContent sourceContent = mSourceContent;
        // Reading both fields into locals once means the checks and the call below see the same
        // objects even if a setter runs meanwhile.
        com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter = mAdapter;
        // Adapter != null
        boolean AdapterJavaLangObjectNull = false;

        AdapterJavaLangObjectNull = (Adapter) != (null);
        // A click before both the adapter and the content are bound does nothing. Otherwise the
        // adapter opens getFinalUrl, which is a different getter from the canonical URL shown in
        // linkUrl.
        if (AdapterJavaLangObjectNull && sourceContent != null) {
            Adapter.openUrl(sourceContent.getFinalUrl());
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): sourceContent
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
