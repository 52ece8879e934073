/*
 * Connects the views of an InProgressDetailsActivity layout to that activity's fields and wires
 * one click handler, then undoes both. A constructor finds each required view by ID under a root
 * view, casts it to the declared type and stores it straight into the activity's field. The view
 * with ID llTrack also gets a click listener that forwards to the activity's onClick. unbind
 * reverses this exactly once: it clears every field it set, removes the listener and drops its own
 * references, so the activity must not use these fields afterwards.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class InProgressDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; unbind sets it to null, which is how a second unbind call is detected.
     */
    private InProgressDetailsActivity activity;
    /**
     * The llTrack view, kept only so unbind can remove its click listener.
     */
    private View trackView;

    @UiThread
    public InProgressDetailsActivity_ViewBinding(InProgressDetailsActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found by ID.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InProgressDetailsActivity_ViewBinding(final InProgressDetailsActivity activity, View source) {
        this.activity = activity;

        // Each lookup requires the view to exist under source and to be of the given class,
        // otherwise ButterKnife throws IllegalStateException, naming the quoted field in the
        // message. Lookups run in order, so a failure leaves the earlier fields already assigned.
        activity.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", AutoFitFontTextView.class);
        activity.llDRate = Utils.findRequiredViewAsType(source, R.id.llDRate, "field 'llDRate'", LinearLayout.class);
        activity.tvPlateNo = Utils.findRequiredViewAsType(source, R.id.tvPlateNo, "field 'tvPlateNo'", AutoFitFontTextView.class);
        activity.tvRatings = Utils.findRequiredViewAsType(source, R.id.tvRatings, "field 'tvRatings'", FontTextView.class);
        activity.tvTripNo = Utils.findRequiredViewAsType(source, R.id.tvTripNo, "field 'tvTripNo'", FontTextView.class);
        activity.tvTripStatus = Utils.findRequiredViewAsType(source, R.id.tvTripStatus, "field 'tvTripStatus'", FontTextView.class);
        activity.tvPickupTitle = Utils.findRequiredViewAsType(source, R.id.tvPickupTitle, "field 'tvPickupTitle'", FontTextView.class);
        activity.tvDropOffAddress = Utils.findRequiredViewAsType(source, R.id.tvDropOffAddress, "field 'tvDropOffAddress'", FontTextView.class);
        activity.tvBookingTime = Utils.findRequiredViewAsType(source, R.id.tvBookingTime, "field 'tvBookingTime'", FontTextView.class);
        activity.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tvServiceType, "field 'tvServiceType'", FontTextView.class);
        activity.tvCash = Utils.findRequiredViewAsType(source, R.id.tvCash, "field 'tvCash'", FontTextView.class);
        activity.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", FontTextView.class);
        activity.tvCashOnDelivery = Utils.findRequiredViewAsType(source, R.id.tvCashOnDelivery, "field 'tvCashOnDelivery'", FontTextView.class);
        activity.codLayout = Utils.findRequiredViewAsType(source, R.id.codLayout, "field 'codLayout'", LinearLayout.class);
        activity.ivDriver = Utils.findRequiredViewAsType(source, R.id.ivDriver, "field 'ivDriver'", CircleImageView.class);
        activity.tvOrderNoText = Utils.findRequiredViewAsType(source, R.id.tvOrderNoText, "field 'tvOrderNoText'", FontTextView.class);
        activity.tvParcelText = Utils.findRequiredViewAsType(source, R.id.tvParcelText, "field 'tvParcelText'", FontTextView.class);
        activity.tvParcelValue = Utils.findRequiredViewAsType(source, R.id.tvParcelValue, "field 'tvParcelValue'", FontTextView.class);
        activity.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
        // Field names differ from layout IDs here (dropOffLayout is llDropOff, pickupDropOffLayout
        // is location_pin_layout, dropOffImageView is ic_pin), so renaming either side means
        // updating this mapping.
        activity.dropOffLayout = Utils.findRequiredViewAsType(source, R.id.llDropOff,"field 'dropOffLayout'",LinearLayout.class);
        activity.pickupDropOffLayout = Utils.findRequiredViewAsType(source, R.id.location_pin_layout,"field 'pickupDropOffLayout'",LinearLayout.class);
        activity.dropOffImageView = Utils.findRequiredViewAsType(source, R.id.ic_pin, "field 'dropOffImageView'", ImageView.class);
        // These two are stored as plain View with no cast, so any view type at those IDs is
        // accepted.
        activity.dropOffDottedLine = Utils.findRequiredView(source, R.id.dotted_line, "field 'dropOffDottedLine'");
        activity.dropOffDivider = Utils.findRequiredView(source, R.id.drop_off_divider, "field 'dropOffDivider'");


        // The track view is not stored on the activity; only its click is bound.
        trackView = Utils.findRequiredView(source, R.id.llTrack, "method 'onClick'");
        // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so
        // rapid repeat taps lead to a single onClick call.
        trackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Hands the clicked view through unchanged to the activity's onClick.
                activity.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InProgressDetailsActivity activity = this.activity;
        // Fails fast on a repeated unbind instead of silently clearing again.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the check above catches any later call.
        this.activity = null;

        // Nulling each field lets the views be released while the activity object lives on; code
        // that reads these fields after unbind gets null.
        activity.tvDriverName = null;
        activity.llDRate = null;
        activity.tvPlateNo = null;
        activity.tvRatings = null;
        activity.tvTripNo = null;
        activity.tvTripStatus = null;
        activity.tvPickupTitle = null;
        activity.tvDropOffAddress = null;
        activity.tvBookingTime = null;
        activity.tvServiceType = null;
        activity.tvCash = null;
        activity.tvOrderNo = null;
        activity.tvCashOnDelivery = null;
        activity.codLayout = null;
        activity.ivDriver = null;
        activity.tvOrderNoText = null;
        activity.tvParcelText = null;
        activity.tvParcelValue = null;
        activity.shimmer_view_container = null;
        activity.dropOffLayout = null;
        activity.pickupDropOffLayout = null;
        activity.dropOffImageView = null;
        activity.dropOffDottedLine = null;
        activity.dropOffDivider = null;

        // Removing the listener breaks the link from the view back to the activity, which the
        // anonymous listener holds.
        trackView.setOnClickListener(null);
        trackView = null;
    }
}
