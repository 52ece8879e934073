/*
 * Data-binding implementation for a form layout with a RelativeLayout root and 29 child views
 * registered by id. These include cards, a food checkbox, slider images, address and contact
 * entry, voice recording and playback controls, and a next button. The constructor maps the root
 * into 30 slots and passes them to the parent in the parent's parameter order. No expressions are
 * bound: executeBindings only clears the dirty flags. setViewModel stores the view model without
 * marking anything dirty or requesting a rebind.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.record_view.RecordButton;
import com.valsato.pk.screens.helpers.widgets.record_view.RecordView;
import com.valsato.pk.viewmodel.DRSJustComeSelectionViewModel;

public class JobCreateBinding extends JustcomePickupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is the index in the bindings array that the constructor reads. Every id here
        // needs a distinct slot between 1 and 29.
        sViewsWithIds.put(R.id.jcCurrentLocationCV, 1);
        sViewsWithIds.put(R.id.jcFoodCV, 2);
        sViewsWithIds.put(R.id.jcFoodCB, 3);
        sViewsWithIds.put(R.id.jcPickUpDetailCV, 4);
        sViewsWithIds.put(R.id.jcSliderAmountLL, 5);
        sViewsWithIds.put(R.id.jcSliderSelectionLL, 6);
        sViewsWithIds.put(R.id.jcSliderNoCODIV, 7);
        sViewsWithIds.put(R.id.jcSlider2500IV, 8);
        sViewsWithIds.put(R.id.jcSlider2500PlusIV, 9);
        sViewsWithIds.put(R.id.jcAddressLabelTV, 10);
        sViewsWithIds.put(R.id.jcAddressLL, 11);
        sViewsWithIds.put(R.id.jcStreetAddressET, 12);
        sViewsWithIds.put(R.id.jcNumberPickTitleTV, 13);
        sViewsWithIds.put(R.id.jcNumberPickLL, 14);
        sViewsWithIds.put(R.id.ivContact, 15);
        sViewsWithIds.put(R.id.jcNameHintTV, 16);
        sViewsWithIds.put(R.id.jcNumberHintTV, 17);
        sViewsWithIds.put(R.id.jcEditIV, 18);
        sViewsWithIds.put(R.id.jcVoiceFL, 19);
        sViewsWithIds.put(R.id.jcAudioRecordingRL, 20);
        sViewsWithIds.put(R.id.jcAudioSendVoiceMsgHintTV, 21);
        sViewsWithIds.put(R.id.jcAudioRecordButton, 22);
        sViewsWithIds.put(R.id.jcAudioRecordView, 23);
        sViewsWithIds.put(R.id.jcAudioPlayRL, 24);
        sViewsWithIds.put(R.id.jcAudioPlayPauseIV, 25);
        sViewsWithIds.put(R.id.jcAudioDeleteIV, 26);
        sViewsWithIds.put(R.id.jcAudioSeekbar, 27);
        sViewsWithIds.put(R.id.jcAudioSeekTimeTV, 28);
        sViewsWithIds.put(R.id.jcNextBtnFL, 29);
    }

    @NonNull
    private final RelativeLayout mRoot;
    private long mDirtyFlags = -1L;

    public JobCreateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots is the root at slot 0 plus the 29 slots registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private JobCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, slot 15
        // (ivContact) comes first and slot 19 (jcVoiceFL) comes last. Reordering them would cast a
        // view to the wrong type or assign it to the wrong field. The 0 means no observable local
        // fields.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[15], (LinearLayout) bindings[11]
                , (FontTextView) bindings[10], (AppCompatImageView) bindings[26]
                , (AppCompatImageView) bindings[25], (RelativeLayout) bindings[24]
                , (RecordButton) bindings[22], (RecordView) bindings[23]
                , (RelativeLayout) bindings[20], (FontTextView) bindings[28]
                , (AppCompatSeekBar) bindings[27], (FontTextView) bindings[21]
                , (CardView) bindings[1], (AppCompatImageView) bindings[18]
                , (CheckBox) bindings[3], (CardView) bindings[2]
                , (FontTextView) bindings[16], (FrameLayout) bindings[29]
                , (FontTextView) bindings[17], (RelativeLayout) bindings[14]
                , (FontTextView) bindings[13], (CardView) bindings[4]
                , (ImageView) bindings[8], (ImageView) bindings[9]
                , (LinearLayout) bindings[5], (ImageView) bindings[7]
                , (LinearLayout) bindings[6], (FontEditText) bindings[12]
                , (FrameLayout) bindings[19]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the tag the mapping step used to find the root.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only clears the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setViewModel(@Nullable DRSJustComeSelectionViewModel viewModel) {
        // Stored without setting a dirty bit, notifying observers or requesting a rebind, so
        // nothing in the layout changes from it.
        this.viewModel = viewModel;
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set. It keeps hasPendingBindings true until the scheduled
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted and any other id returns false. A value of another type throws
        // ClassCastException.
        if (BR.vm == variableId) {
            setViewModel((DRSJustComeSelectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero local fields, so no field change is ever reported.
        return false;
    }
}
