/*
 * Maps the purchase summary screen into 49 view slots and passes its 48 child views to the
 * superclass. The views include a map with a route overlay, a summary card, a price range bar, an
 * order details field, an audio player, fare, promo and processing-fee rows, and the schedule,
 * deliver-now and WhatsApp actions. The root RelativeLayout sits in slot 0 and is not passed on.
 * No data variables are declared: setVariable ignores its input, onFieldChange reports no change,
 * and executeBindings only clears the flag that invalidateAll sets.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.CustomMapView;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.MyRangeBar;
import com.valsato.pk.screens.helpers.widgets.curvedPath.CurvedPolylineOverlayView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PurchaseSummaryBinding extends PurchaseInitiateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Slots 1 to 48 run from the map view to the processing-fee text; together with the root
        // they make the 49 slots that mapBindings is asked for.
        sViewsWithIds.put(R.id.pasMapView, 1);
        sViewsWithIds.put(R.id.tvFenceError, 2);
        sViewsWithIds.put(R.id.mapOverlayView, 3);
        sViewsWithIds.put(R.id.fabBack, 4);
        sViewsWithIds.put(R.id.currentLocationCV, 5);
        sViewsWithIds.put(R.id.cardHolderAreaView, 6);
        sViewsWithIds.put(R.id.purchaseSummaryRootRL, 7);
        sViewsWithIds.put(R.id.purchaseActionsLinearLayout, 8);
        sViewsWithIds.put(R.id.scheduleActionConstraintLayout, 9);
        sViewsWithIds.put(R.id.scheduleActionImageView, 10);
        sViewsWithIds.put(R.id.scheduleActionTitleTextView, 11);
        sViewsWithIds.put(R.id.purchaseSummaryDoneBtn, 12);
        sViewsWithIds.put(R.id.ivSummaryDone, 13);
        sViewsWithIds.put(R.id.ivSummaryDoneSmall, 14);
        sViewsWithIds.put(R.id.deliverNowActionTextView, 15);
        sViewsWithIds.put(R.id.whatsappButtonConstraintLayout, 16);
        sViewsWithIds.put(R.id.whatsappIconImageView, 17);
        sViewsWithIds.put(R.id.tvPlaceOrderOnWhatsApp, 18);
        sViewsWithIds.put(R.id.purchaseSummaryDetailCV, 19);
        sViewsWithIds.put(R.id.amountWarningHintTV, 20);
        sViewsWithIds.put(R.id.llPrice, 21);
        // The five tvCihIndex labels take consecutive slots 22 to 26 and are passed to the
        // superclass together in that order.
        sViewsWithIds.put(R.id.tvCihIndex1, 22);
        sViewsWithIds.put(R.id.tvCihIndex2, 23);
        sViewsWithIds.put(R.id.tvCihIndex3, 24);
        sViewsWithIds.put(R.id.tvCihIndex4, 25);
        sViewsWithIds.put(R.id.tvCihIndex5, 26);
        sViewsWithIds.put(R.id.myRangeBar, 27);
        sViewsWithIds.put(R.id.linLayoutOrderDetails, 28);
        sViewsWithIds.put(R.id.orderDetails, 29);
        sViewsWithIds.put(R.id.ivOrderDetails, 30);
        sViewsWithIds.put(R.id.fLRecording, 31);
        sViewsWithIds.put(R.id.loader, 32);
        // The audio player views take slots 33 to 37: container, play/pause icon, delete icon,
        // seek bar and time text.
        sViewsWithIds.put(R.id.audioPlayRL, 33);
        sViewsWithIds.put(R.id.audioPlayPauseIV, 34);
        sViewsWithIds.put(R.id.audioDeleteIV, 35);
        sViewsWithIds.put(R.id.audioSeekbar, 36);
        sViewsWithIds.put(R.id.audioSeekTimeTV, 37);
        sViewsWithIds.put(R.id.purchaseFareLL, 38);
        sViewsWithIds.put(R.id.fareLoader, 39);
        sViewsWithIds.put(R.id.selectedAmountUrduTV, 40);
        sViewsWithIds.put(R.id.fareValuesContainerLinearLayout, 41);
        sViewsWithIds.put(R.id.selectedAmountTV, 42);
        sViewsWithIds.put(R.id.fareStickerTextView, 43);
        sViewsWithIds.put(R.id.promoLL, 44);
        sViewsWithIds.put(R.id.promoStatusIV, 45);
        sViewsWithIds.put(R.id.precessFeeView, 46);
        sViewsWithIds.put(R.id.precessFeeLayout, 47);
        sViewsWithIds.put(R.id.tvCalculatedProcessingFee, 48);
    }
    
    @NonNull
    private final RelativeLayout mRoot;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the single 0x1 bit.
     */
    private long mDirtyFlags = -1L;

    public PurchaseSummaryBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // The count must be at least one more than the highest slot, 48, because bindings[48] is
        // read in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49,
                sIncludes, sViewsWithIds));
    }

    private PurchaseSummaryBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The superclass takes the views in alphabetical order of their id names, not slot order:
        // amountWarningHintTV (slot 20) comes first and whatsappIconImageView (slot 17) last.
        // Adding a view therefore means updating the static map, the slot count and this argument
        // list together.
        super(bindingComponent, root, 0, (FontTextView) bindings[20],
                (AppCompatImageView) bindings[35], (AppCompatImageView) bindings[34],
                (RelativeLayout) bindings[33], (FontTextView) bindings[37],
                (AppCompatSeekBar) bindings[36], (View) bindings[6],
                (CardView) bindings[5], (FontTextView) bindings[15], (FrameLayout) bindings[31],
                (FloatingActionButton) bindings[4], (ProgressBar) bindings[39],
                (FontTextView) bindings[43], (LinearLayout) bindings[41],
                (AppCompatImageView) bindings[30], (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[14], (LinearLayout) bindings[28],
                (LinearLayout) bindings[21], (ProgressBar) bindings[32],
                (CurvedPolylineOverlayView) bindings[3], (MyRangeBar) bindings[27],
                (FontEditText) bindings[29], (CustomMapView) bindings[1],
                (LinearLayout) bindings[47], (View) bindings[46], (LinearLayout) bindings[44],
                (AppCompatImageView) bindings[45], (LinearLayout) bindings[8],
                (LinearLayout) bindings[38], (CardView) bindings[19],
                (ConstraintLayout) bindings[12], (RelativeLayout) bindings[7],
                (ConstraintLayout) bindings[9], (ImageView) bindings[10],
                (TextView) bindings[11], (FontTextView) bindings[42],
                (FontTextView) bindings[40], (FontTextView) bindings[48],
                (FontTextView) bindings[22], (FontTextView) bindings[23],
                (FontTextView) bindings[24], (FontTextView) bindings[25],
                (FontTextView) bindings[26], (FontTextView) bindings[2],
                (FontTextView) bindings[18], (ConstraintLayout) bindings[16],
                (AppCompatImageView) bindings[17]);
        // Slot 0 is kept as the root and its tag is cleared before the root is tagged with this
        // binding.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, so callers see every variable as accepted although none is
        // kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data; clearing the flag under the lock is all a pass does, and
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
