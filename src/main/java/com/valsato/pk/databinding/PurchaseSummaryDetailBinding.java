/*
 * Binds the purchase-summary layout to a PurchaseSummaryDetailFragment set as the viewBuilder
 * variable. No values flow into views. The binding only wires three click listeners. The
 * constructor creates three ClickCallback objects with source ids 1 to 3, and the first full bind
 * attaches them to the done, play/pause and delete views. Each click comes back through
 * _internalCallbackOnClick, which reads the current fragment and calls the method for that source
 * id.
 */
package com.valsato.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.BR;
import com.valsato.pk.R;

public class PurchaseSummaryDetailBinding extends FrPurchaseSummaryDetailBinding implements com.valsato.pk.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 to 27 are mapped by id. Slots 0 to 3 are the root and the three views that the
        // constructor re-tags to null.
        sViewsWithIds.put(R.id.purchaseSummaryDetailCV, 4);
        sViewsWithIds.put(R.id.amountWarningHintTV, 5);
        sViewsWithIds.put(R.id.llPrice, 6);
        sViewsWithIds.put(R.id.tvCihIndex1, 7);
        sViewsWithIds.put(R.id.tvCihIndex2, 8);
        sViewsWithIds.put(R.id.tvCihIndex3, 9);
        sViewsWithIds.put(R.id.tvCihIndex4, 10);
        sViewsWithIds.put(R.id.tvCihIndex5, 11);
        sViewsWithIds.put(R.id.myRangeBar, 12);
        sViewsWithIds.put(R.id.audioRecordingRL, 13);
        sViewsWithIds.put(R.id.audioNotRecordedWarning, 14);
        sViewsWithIds.put(R.id.audioSendVoiceMsgHintTV, 15);
        sViewsWithIds.put(R.id.audioRecordButton, 16);
        sViewsWithIds.put(R.id.audioRecordView, 17);
        sViewsWithIds.put(R.id.audioPlayRL, 18);
        sViewsWithIds.put(R.id.audioSeekbar, 19);
        sViewsWithIds.put(R.id.audioSeekTimeTV, 20);
        sViewsWithIds.put(R.id.purchaseFareLL, 21);
        sViewsWithIds.put(R.id.fareLoader, 22);
        sViewsWithIds.put(R.id.selectedAmountUrduTV, 23);
        sViewsWithIds.put(R.id.selectedAmountTV, 24);
        sViewsWithIds.put(R.id.promoLL, 25);
        sViewsWithIds.put(R.id.promoStatusIV, 26);
        sViewsWithIds.put(R.id.tvCalculatedProcessingFee, 27);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Like mCallback1, this listener is created once in the constructor and holds a fixed source
     * id. Ids 1, 2 and 3 match the switch cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public PurchaseSummaryDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private PurchaseSummaryDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the fragment is not observed, so property changes on it never trigger a
        // rebind.
        super(bindingComponent, root, 0
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.valsato.pk.screens.helpers.widgets.record_view.RecordButton) bindings[16]
            , (com.valsato.pk.screens.helpers.widgets.record_view.RecordView) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[19]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[15]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (com.valsato.pk.screens.helpers.widgets.MyRangeBar) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[24]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[23]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[27]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[7]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[8]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[9]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[10]
            , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[11]
            );
        // Clears the binding tags on the four views that mapBindings found by tag.
        this.audioDeleteIcon.setTag(null);
        this.audioPlayPauseIcon.setTag(null);
        this.purchaseSummaryDoneButton.setTag(null);
        this.purchaseSummaryLayout.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback1 = new com.valsato.pk.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.valsato.pk.generated.callback.ClickCallback(this, 2);
        mCallback3 = new com.valsato.pk.generated.callback.ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidation sets 0x2, and it is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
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
        // The viewBuilder id is the only one this binding accepts. A value that is not the
        // fragment type throws ClassCastException.
        if (BR.viewBuilder == variableId) {
            setViewModel((com.valsato.pk.screens.fragments.purchase.summary.PurchaseSummaryDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valsato.pk.screens.fragments.purchase.summary.PurchaseSummaryDetailFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // executeBindings tests only 0x2, so setting the fragment attaches nothing new.
            // Example: the flags become 0x1, 0x1 & 0x2 is 0, and the pass does nothing. The click
            // handlers still pick up the new fragment because they read this.viewModel when the
            // click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewBuilder);
        super.requestRebind();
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
        // This runs only after a full invalidation, such as the first bind after the constructor.
        // The listeners are final, so setting them again would give the same result.
        if ((dirtyFlags & 0x2L) != 0) {

            this.audioDeleteIcon.setOnClickListener(mCallback3);
            this.audioPlayPauseIcon.setOnClickListener(mCallback2);
            this.purchaseSummaryDoneButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The switch dispatches on the source id given to each ClickCallback. Any other id does
        // nothing.
        switch (sourceId) {
            case 1: {
                // The fragment is read when the click happens, so one set after binding is used.
                // If none has been set, the click is ignored.
                com.valsato.pk.screens.fragments.purchase.summary.PurchaseSummaryDetailFragment viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onResumeRecording();
                }
                break;
            }
            case 2: {
                // The play/pause icon's click goes to togglePlayback on the current fragment. It
                // does nothing while no fragment is set.
                com.valsato.pk.screens.fragments.purchase.summary.PurchaseSummaryDetailFragment viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.togglePlayback();
                }
                break;
            }
            case 3: {
                // The delete icon's click goes to resetRecording on the current fragment. It does
                // nothing while no fragment is set.
                com.valsato.pk.screens.fragments.purchase.summary.PurchaseSummaryDetailFragment viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resetRecording();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
