/*
 * Connects the save address layout to the fields of ActivitySavePoisBinding through the data
 * binding runtime. The layout holds a map, a place search box, name, address and phone inputs, an
 * image picker row and a confirm button. mapBindings fills a 29-slot array: slots 2 to 28 come
 * from the id table, slot 0 is the LinearLayout passed as mainLayout and slot 1 is the FrameLayout
 * passed as flMap. Slot 2 is not passed as a plain view but is wrapped by
 * AddressBoxSavePoiBinding.bind, or passed as null when absent. After construction the dirty flag
 * is set, and executeBindings only clears it because no variables are bound.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.valsato.pk.R;

public class SaveAddressBinding extends ActivitySavePoisBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each number is a slot index into the array that mapBindings returns. It must match the
        // index cast for the same view in the private constructor; for example, confirmBtn at 28
        // is cast to AppCompatImageView and passed second.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.saveAddressBoxPoi, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivBackBtn, 4);
        sViewsWithIds.put(R.id.ivToggleBtn, 5);
        sViewsWithIds.put(R.id.loader, 6);
        sViewsWithIds.put(R.id.mapView, 7);
        sViewsWithIds.put(R.id.tempView, 8);
        sViewsWithIds.put(R.id.cvLocation, 9);
        sViewsWithIds.put(R.id.mapPinIv, 10);
        sViewsWithIds.put(R.id.llAddress, 11);
        sViewsWithIds.put(R.id.autocomplete_places, 12);
        sViewsWithIds.put(R.id.llPlace, 13);
        sViewsWithIds.put(R.id.tvPlaceName, 14);
        sViewsWithIds.put(R.id.tvPlaceAddress, 15);
        sViewsWithIds.put(R.id.ivMic, 16);
        sViewsWithIds.put(R.id.etEditedName, 17);
        sViewsWithIds.put(R.id.tvNameUrLabel, 18);
        sViewsWithIds.put(R.id.etEditedAddress, 19);
        sViewsWithIds.put(R.id.tvAddressUrLabel, 20);
        sViewsWithIds.put(R.id.etMobileNumber, 21);
        sViewsWithIds.put(R.id.etPhoneNumber, 22);
        sViewsWithIds.put(R.id.tvMobileNumberUrLabel, 23);
        sViewsWithIds.put(R.id.llAddImg, 24);
        sViewsWithIds.put(R.id.ivAddImg, 25);
        sViewsWithIds.put(R.id.tvAddImg, 26);
        sViewsWithIds.put(R.id.rvImages, 27);
        sViewsWithIds.put(R.id.confirmBtn, 28);
    }

    /**
     * Any nonzero value means a rebind is pending. The constructor's call to invalidateAll turns
     * the initial -1 into 1, and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public SaveAddressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private SaveAddressBinding(androidx.databinding.DataBindingComponent bindingComponent,
                               android.view.View root, Object[] bindings) {
        // Arguments follow the superclass field order, which is alphabetical by name rather than
        // by slot. autocomplete_places at slot 12 comes first, then confirmBtn at 28 and
        // cvLocation at 9, and the list ends with the two place text views at 15 and 14. Changing
        // a slot number means changing both the table and the matching cast here.
        super(bindingComponent, root, 0
                , (com.valsato.pk.screens.helpers.widgets.DownOnlyAutoCompleteTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (com.valsato.pk.screens.helpers.widgets.FontEditText) bindings[19]
                , (com.valsato.pk.screens.helpers.widgets.FontEditText) bindings[17]
                , (com.valsato.pk.screens.helpers.widgets.FontEditText) bindings[21]
                , (com.valsato.pk.screens.helpers.widgets.FontEditText) bindings[22]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (com.valsato.pk.screens.helpers.widgets.CustomMapView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (bindings[2] != null) ? com.valsato.pk.databinding.AddressBoxSavePoiBinding.bind((android.view.View) bindings[2]) : null
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[3]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[26]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[20]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[23]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[18]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[15]
                , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[14]
        );
        // flMap (slot 1) and mainLayout (slot 0) are the only views without an id table entry.
        // Their tags are cleared here once the superclass holds them.
        this.flMap.setTag(null);
        this.mainLayout.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the same lock as executeBindings, so a reset there cannot overwrite this
            // request in between.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        return false;
    }


    @Override
    protected void executeBindings() {
        // After this, hasPendingBindings returns false until invalidateAll sets the flag again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
