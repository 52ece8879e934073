/*
 * Binds a booking prompt layout to the view fields of its base class. The constructor scans the
 * inflated tree once through mapBindings, casts the 11 resulting slots into those fields, and
 * calls invalidateAll so a first bind is scheduled. The one bound expression switches the title to
 * an Urdu font whenever the app language is not English. It runs in executeBindings only while
 * dirty bit 0x1 is set. Within this class, only invalidateAll sets that bit again after
 * construction.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.common.BindingAdapters;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.ValsatoUtils;

public class ActiveBookingPromptBinding extends BaseBookingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view IDs to slots 2 to 10 of the bindings array. Slots 0 and 1 are not listed: the
     * constructor treats them as the root ConstraintLayout and the title, and clears their tags
     * after mapping.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor
     * narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivClose, 2);
        viewIdMap.put(R.id.cvBox, 3);
        viewIdMap.put(R.id.ivPickupAndDropOffLine, 4);
        viewIdMap.put(R.id.tvPickup, 5);
        viewIdMap.put(R.id.pickupDropOffCenterView, 6);
        viewIdMap.put(R.id.dropOffTv, 7);
        viewIdMap.put(R.id.groupLocations, 8);
        viewIdMap.put(R.id.btnCurrentBooking, 9);
        viewIdMap.put(R.id.btnNewBooking, 10);
    }

    public ActiveBookingPromptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
        includedLayouts, viewIdMap));
    }
    private ActiveBookingPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[9]
            , (AppCompatButton) bindings[10]
            , (CardView) bindings[3]
            , (FontTextView) bindings[7]
            , (Group) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (View) bindings[6]
            , (FontTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the title font is applied without any caller
        // action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the read-and-clear in executeBindings, so a reset made during a bind
        // is not lost.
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
            // Reports every variable id as accepted, though nothing is stored.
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
            // Takes a snapshot and clears the flags under the lock. An invalidation that arrives
            // after this point starts a fresh pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The flag is negated, so a non-English language passes true and gets the Urdu font.
            BindingAdapters.setUrduFont(this.tvTitle, !ValsatoUtils.isEnglishLanguage());
        }
    }
}
