/*
 * Binds one DetailLineItem to a row made of an icon, a label, a value and a separator view.
 * setDetailLineItem, or setVariable with BR.item, stores the item, sets dirty bit 0x1 and requests
 * a rebind. invalidateAll sets bit 0x2 instead. executeBindings later takes a snapshot of
 * mDirtyFlags and clears it, reads the item's fields, and writes the icon, texts, boldness and
 * visibilities to the views when either of those two low bits is set. Every read and write of
 * mDirtyFlags inside the methods happens under synchronized(this).
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.valsato.pk.BR;

public class DetailLineItemBinding extends ItemScheduleBookingDetailBinding {

    /**
     * Both lookup tables are null, so there are no included layouts and no views found by id
     * alone; mapBindings relies on the layout's own tags for all five slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the separator row, shown or hidden by the item's separator flag.
     */
    @NonNull
    private final android.view.View mboundView4;

    public DetailLineItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: root 0, icon 1, label 2, value 3, separator 4; the private
        // constructor's casts depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DetailLineItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[2]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapBindings has located the views, the layout tags have done their job, so each
        // bound view's tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.itemIcon.setTag(null);
        this.itemLabel.setTag(null);
        this.itemValue.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings writes every view even before
        // any item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: the initial all-ones value becomes 0x2, which still passes
            // the 0x3 mask test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flags; the initial all-ones value also counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted and any other id returns false; a non-null variable of another
        // type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setDetailLineItem((com.valsato.pk.dal.dataclass.response.bookings.DetailLineItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailLineItem(@Nullable com.valsato.pk.dal.dataclass.response.bookings.DetailLineItem DetailLineItem) {
        // Only the flag update is locked; the field itself is written outside the monitor.
        this.detailLineItem = DetailLineItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.item are told first, and then a rebind is scheduled to push the new
        // values into the views.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0 in the constructor), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen under one lock, so a setter racing this pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null item keeps the defaults below: no icon, null texts, not bold, separator GONE. The
        // label and value visibility then depends on what StringUtils.isEmpty returns for null.
        com.valsato.pk.dal.dataclass.response.bookings.DetailLineItem detailLineItem = this.detailLineItem;
        java.lang.String detailLineItemKey = null;
        java.lang.String detailLineItemValue = null;
        java.lang.Integer detailLineItemIconRes = null;
        boolean detailLineItemBold = false;
        boolean detailLineItemSeparator = false;
        boolean detailLineItemKeyEmpty = false;
        boolean detailLineItemValueEmpty = false;
        int detailLineItemSeparatorVisibility = 0;
        int detailLineItemKeyEmptyVisibility = 0;
        int detailLineItemValueEmptyVisibility = 0;

        // Mask 0x3 covers both an item change (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            if (detailLineItem != null) {
                // read detailLineItem.iconRes
                detailLineItemIconRes = detailLineItem.getIconRes();
                // read detailLineItem.bold
                detailLineItemBold = detailLineItem.getBold();
                // read detailLineItem.separator
                detailLineItemSeparator = detailLineItem.getSeparator();
                // read detailLineItem.value
                detailLineItemValue = detailLineItem.getValue();
                // read detailLineItem.key
                detailLineItemKey = detailLineItem.getKey();
            }
            // Example: separator true takes the 0x80 branch and the separator becomes VISIBLE;
            // false, including a null item, takes 0x40 and gives GONE.
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailLineItemSeparator) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read detailLineItem.separator ? View.VISIBLE : View.GONE
            detailLineItemSeparatorVisibility = ((detailLineItemSeparator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read detailLineItem.value.empty
            detailLineItemValueEmpty = org.apache.commons.lang.StringUtils.isEmpty(detailLineItemValue);
            // read detailLineItem.key.empty
            detailLineItemKeyEmpty = org.apache.commons.lang.StringUtils.isEmpty(detailLineItemKey);
            if ((dirtyFlags & 0x3L) != 0) {
                // Commons Lang isEmpty is true for null and "", so a value of "" hides the value
                // view, "5.00" shows it, and " " shows it even though it looks blank.
                if (detailLineItemValueEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // The same rule as the value check: an empty or null key hides the label, so a
                // null item hides both texts.
                if (detailLineItemKeyEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read detailLineItem.value.empty ? View.GONE : View.VISIBLE
            detailLineItemValueEmptyVisibility = ((detailLineItemValueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read detailLineItem.key.empty ? View.GONE : View.VISIBLE
            detailLineItemKeyEmptyVisibility = ((detailLineItemKeyEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is rewritten on each pass, so binding a new item also resets anything the
            // previous item changed.
            this.mboundView4.setVisibility(detailLineItemSeparatorVisibility);
            // The icon resource is a nullable Integer and stays null when no item is set.
            com.valsato.pk.common.BindingAdapters.setIconRes(this.itemIcon, detailLineItemIconRes);
            this.itemLabel.setVisibility(detailLineItemKeyEmptyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLabel, detailLineItemKey);
            // A single bold flag styles both the label and the value.
            com.valsato.pk.common.BindingAdapters.setTextBold(this.itemLabel, detailLineItemBold);
            this.itemValue.setVisibility(detailLineItemValueEmptyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemValue, detailLineItemValue);
            com.valsato.pk.common.BindingAdapters.setTextBold(this.itemValue, detailLineItemBold);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): detailLineItem
    flag 1 (0x2L): null
    flag 2 (0x4L): detailLineItem.key.empty ? View.GONE : View.VISIBLE
    flag 3 (0x8L): detailLineItem.key.empty ? View.GONE : View.VISIBLE
    flag 4 (0x10L): detailLineItem.value.empty ? View.GONE : View.VISIBLE
    flag 5 (0x20L): detailLineItem.value.empty ? View.GONE : View.VISIBLE
    flag 6 (0x40L): detailLineItem.separator ? View.VISIBLE : View.GONE
    flag 7 (0x80L): detailLineItem.separator ? View.VISIBLE : View.GONE
    flag mapping end*/
}
