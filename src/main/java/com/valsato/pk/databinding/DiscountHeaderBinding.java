/*
 * Data binding for a FrameLayout-rooted discount header whose two text views get an Urdu font
 * whenever the app language is not English. The constructor maps the layout's views into an
 * eight-slot array, passes them to DiscountDialogBinding, clears the tags on the bound views and
 * calls invalidateAll, which sets dirty bit 0 and requests a rebind. executeBindings later
 * consumes the dirty bits under the same lock and applies the font adapter once per invalidation.
 * setVariable and onFieldChange react to nothing, so invalidateAll is what triggers the font pass.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valsato.pk.R;

public class DiscountHeaderBinding extends DiscountDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 are filled by looking these ids up under the root. Slots 0 to 2 hold the
        // root frame and the two text views, which are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.header_background, 4);
        sViewsWithIds.put(R.id.header_percentage, 5);
        sViewsWithIds.put(R.id.header_percentage_shadow, 6);
        sViewsWithIds.put(R.id.discountButton, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameRoot;

    public DiscountHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DiscountHeaderBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[2]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.discountLimit.setTag(null);
        this.discountTitle.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        // setRootTag records this binding on root, and invalidateAll marks the binding dirty so
        // the font is applied on the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag and is set by invalidateAll. Each full invalidation therefore
        // reapplies setUrduFont to both text views, passing true when isEnglishLanguage() is
        // false.
        if ((dirtyFlags & 0x1L) != 0) {
                        com.valsato.pk.common.BindingAdapters.setUrduFont(this.discountLimit, !com.valsato.pk.utils.ValsatoUtils.isEnglishLanguage());
                        com.valsato.pk.common.BindingAdapters.setUrduFont(this.discountTitle, !com.valsato.pk.utils.ValsatoUtils.isEnglishLanguage());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
