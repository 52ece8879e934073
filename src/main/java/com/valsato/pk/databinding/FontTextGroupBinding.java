/*
 * Binds a dialog layout of four text views under a root frame and decides on each bind whether
 * they use the Urdu font. The constructor maps five views with no include or id tables, clears the
 * tags of all five and calls invalidateAll, which sets bit 0x1 of dirtyFlags and requests a
 * rebind. executeBindings copies and zeroes the flags under the lock, then applies the font to
 * each text view only when bit 0x1 was set. There are no variables or observed fields, so
 * onFieldChange reports no change.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.common.BindingAdapters;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.ValsatoUtils;

public class FontTextGroupBinding extends RebookingDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout frameRoot;

    public FontTextGroupBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Five slots: index 0 is the root frame and 1 to 4 are the text views, which are passed to
        // the superclass in the order 3, 1, 4, 2.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));

    }
    private FontTextGroupBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        super(bindings, root, 0
            , (FontTextView) bindingComponents[3]
            , (FontTextView) bindingComponents[1]
            , (FontTextView) bindingComponents[4]
            , (FontTextView) bindingComponents[2]
            );
        this.cancelNo.setTag(null);
        this.cancelQuestion.setTag(null);
        this.cancelRebooking.setTag(null);
        this.cancelYes.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindingComponents[0];
        this.frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so an invalidateAll that arrives
            // while the views are being updated sets its bit again and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Urdu font whenever the app language is not English
        if ((dirtyFlags & 0x1L) != 0) {
            // The language is read again on every bind, so calling invalidateAll after a language
            // change reapplies the font choice to all four views.
            BindingAdapters.setUrduFont(this.cancelNo, !ValsatoUtils.isEnglishLanguage());
            BindingAdapters.setUrduFont(this.cancelQuestion, !ValsatoUtils.isEnglishLanguage());
            BindingAdapters.setUrduFont(this.cancelRebooking, !ValsatoUtils.isEnglishLanguage());
            BindingAdapters.setUrduFont(this.cancelYes, !ValsatoUtils.isEnglishLanguage());
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
