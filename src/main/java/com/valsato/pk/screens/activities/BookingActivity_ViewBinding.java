/*
 * Binds the booking screen's views to fields of a BookingActivity and routes their clicks to it.
 * The constructor looks up each view by id in a source view, casts it to the field's type and
 * stores it on the target; ten of the views also get a debouncing click listener that forwards to
 * target.onClick. Those ten views are kept in private fields so that unbind can detach their
 * listeners. unbind works once: it clears the target reference, nulls every bound field and
 * removes the listeners.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.map.ValsatoMapView;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.otp_view.OtpView;

import de.hdodenhof.circleimageview.CircleImageView;

public class BookingActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
     * is detected.
     */
    private BookingActivity target;

    /**
     * Each of these private View fields holds a clickable view only so that unbind can remove its
     * listener later.
     */
    private View viewCancelIv;

    private View viewBtnComing;

    private View viewBtnContactPhone;

    private View viewIvCall;

    private View viewOtpHintOkTextView;

    private View viewMapPinIv;

    private View viewIvShare;

    private View viewMsgIv;

    private View viewRlChatMsgView;

    private View viewDropOffTv;

    @UiThread
    public BookingActivity_ViewBinding(BookingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookingActivity_ViewBinding(final BookingActivity target, View source) {
        this.target = target;

        // Reused for each view that gets a listener: the view is looked up once, cast into the
        // activity field, saved in its private field and then given the listener.
        View view;
        // The field does not follow the id here: usernameTv is bound from driverNameTv.
        target.usernameTv = Utils.findRequiredViewAsType(source, R.id.driverNameTv, "field 'usernameTv'", FontTextView.class);
        target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", FontTextView.class);
        target.clValsatoArrive = Utils.findRequiredViewAsType(source, R.id.clValsatoArrive, "field 'clValsatoArrive'", ConstraintLayout.class);
        target.llDropOff = Utils.findRequiredViewAsType(source, R.id.llDropOff, "field 'llDropOff'", LinearLayout.class);
        target.tvCallActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvCallActivityTitle, "field 'tvCallActivityTitle'", AutoFitFontTextView.class);
        target.tvAlertTitle = Utils.findRequiredViewAsType(source, R.id.tvAlertTitle, "field 'tvAlertTitle'", AutoFitFontTextView.class);
        target.plateNoTv = Utils.findRequiredViewAsType(source, R.id.plateNoTv, "field 'plateNoTv'", AutoFitFontTextView.class);
        target.vehicleModelTv = Utils.findRequiredViewAsType(source, R.id.vehicleModelTv, "field 'vehicleModelTv'", AutoFitFontTextView.class);
        target.tvStar = Utils.findRequiredViewAsType(source, R.id.tvStar, "field 'tvStar'", FontTextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", FontTextView.class);
        // dropTitle is bound from the id DropTitle, which has a capital D.
        target.dropTitle = Utils.findRequiredViewAsType(source, R.id.DropTitle, "field 'dropTitle'", FontTextView.class);
        target.tvTrips = Utils.findRequiredViewAsType(source, R.id.tvTrips, "field 'tvTrips'", FontTextView.class);
        target.etaTV = Utils.findRequiredViewAsType(source, R.id.etaTV, "field 'etaTV'", FontTextView.class);
        // The description names both the field and onClick, so the exception message for a missing
        // view reports both.
        view = Utils.findRequiredView(source, R.id.dropOffTv, "field 'dropOffTv' and method 'onClick'");
        target.dropOffTv = Utils.castView(view, R.id.dropOffTv, "field 'dropOffTv'", FontTextView.class);
        viewDropOffTv = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself on the next
        // main-thread pass, so a double tap reaches onClick once; every listener passes the
        // clicked view to the same target.onClick, and that view is the only sign of which control
        // was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.msgIv, "field 'msgIv' and method 'onClick'");
        target.msgIv = Utils.castView(view, R.id.msgIv, "field 'msgIv'", ImageView.class);
        viewMsgIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCall, "field 'ivCall' and method 'onClick'");
        target.ivCall = Utils.castView(view, R.id.ivCall, "field 'ivCall'", ImageView.class);
        viewIvCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivService = Utils.findRequiredViewAsType(source, R.id.ivService, "field 'ivService'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cancelIv, "field 'cancelIv' and method 'onClick'");
        target.cancelIv = Utils.castView(view, R.id.cancelIv, "field 'cancelIv'", ImageView.class);
        viewCancelIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The cast needs the layout to use CircleImageView or a subclass at driverImageIv.
        target.driverImageIv = Utils.findRequiredViewAsType(source, R.id.driverImageIv, "field 'driverImageIv'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onClick'");
        target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", AppCompatImageView.class);
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mapView is bound from the id jobMapFragment and must be a ValsatoMapView.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.jobMapFragment, "field 'mapView'", ValsatoMapView.class);
        target.badgeCountTV = Utils.findRequiredViewAsType(source, R.id.badgeCountTV, "field 'badgeCountTV'", FontTextView.class);
        target.tvChatMsg = Utils.findRequiredViewAsType(source, R.id.tvChatMsg, "field 'tvChatMsg'", FontTextView.class);
        target.chatBadge = Utils.findRequiredViewAsType(source, R.id.chatBadge, "field 'chatBadge'", FontTextView.class);
        // The chat row is clickable as a whole, while its text and badge views above are bound as
        // plain fields with no listener.
        view = Utils.findRequiredView(source, R.id.rlChatMsgView, "field 'rlChatMsgView' and method 'onClick'");
        target.rlChatMsgView = Utils.castView(view, R.id.rlChatMsgView, "field 'rlChatMsgView'", RelativeLayout.class);
        viewRlChatMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.pickupAddressLL = Utils.findRequiredViewAsType(source, R.id.pickupAddressLL, "field 'pickupAddressLL'", LinearLayout.class);
        target.pickupAddressTV = Utils.findRequiredViewAsType(source, R.id.pickupAddressTV, "field 'pickupAddressTV'", FontTextView.class);
        target.otpHintConstraintLayout = Utils.findRequiredViewAsType(source, R.id.otpHintConstraintLayout, "field 'otpHintConstraintLayout'", ConstraintLayout.class);
        target.otpView = Utils.findRequiredViewAsType(source, R.id.otpView, "field 'otpView'", OtpView.class);
        target.otpContainerView = Utils.findRequiredViewAsType(source, R.id.otpContainerView, "field 'otpContainerView'", ConstraintLayout.class);
        // containerRelativeLayout is bound from the id fra.
        target.containerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.fra, "field 'containerRelativeLayout'", RelativeLayout.class);
        target.rootLinearLayout = Utils.findRequiredViewAsType(source, R.id.rootLinearLayout, "field 'rootLinearLayout'", LinearLayout.class);
        target.tvEstFare = Utils.findRequiredViewAsType(source, R.id.tvEstFare, "field 'tvEstFare'", FontTextView.class);
        // This view and the three after it get no activity field: only the listener is attached,
        // and the View is kept just for unbind.
        view = Utils.findRequiredView(source, R.id.btnContactPhone, "method 'onClick'");
        viewBtnContactPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnComing, "method 'onClick'");
        viewBtnComing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mapPinIv, "method 'onClick'");
        viewMapPinIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.otpHintOkTextView, "method 'onClick'");
        viewOtpHintOkTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Copies target into a local before clearing the field, so the rest of the method still
     * reaches the activity while any later unbind sees null.
     */
    @Override
    @CallSuper
    public void unbind() {
        BookingActivity target = this.target;
        // A second call throws instead of doing nothing, because this.target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views; activity code that
        // reads these fields after unbinding gets null.
        target.usernameTv = null;
        target.tvCountDown = null;
        target.clValsatoArrive = null;
        target.llDropOff = null;
        target.tvCallActivityTitle = null;
        target.tvAlertTitle = null;
        target.plateNoTv = null;
        target.vehicleModelTv = null;
        target.tvStar = null;
        target.tvStatus = null;
        target.dropTitle = null;
        target.tvTrips = null;
        target.etaTV = null;
        target.dropOffTv = null;
        target.msgIv = null;
        target.ivCall = null;
        target.ivService = null;
        target.cancelIv = null;
        target.driverImageIv = null;
        target.ivShare = null;
        target.mapView = null;
        target.badgeCountTV = null;
        target.tvChatMsg = null;
        target.chatBadge = null;
        target.rlChatMsgView = null;
        target.pickupAddressLL = null;
        target.pickupAddressTV = null;
        target.otpHintConstraintLayout = null;
        target.otpView = null;
        target.otpContainerView = null;
        target.containerRelativeLayout = null;
        target.rootLinearLayout = null;
        target.tvEstFare = null;

        // Each anonymous listener holds the target, so it is removed from its view before the
        // private reference is dropped; otherwise the view would keep the activity reachable.
        viewDropOffTv.setOnClickListener(null);
        viewDropOffTv = null;
        viewMsgIv.setOnClickListener(null);
        viewMsgIv = null;
        viewIvCall.setOnClickListener(null);
        viewIvCall = null;
        viewCancelIv.setOnClickListener(null);
        viewCancelIv = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewRlChatMsgView.setOnClickListener(null);
        viewRlChatMsgView = null;
        viewBtnContactPhone.setOnClickListener(null);
        viewBtnContactPhone = null;
        viewBtnComing.setOnClickListener(null);
        viewBtnComing = null;
        viewMapPinIv.setOnClickListener(null);
        viewMapPinIv = null;
        viewOtpHintOkTextView.setOnClickListener(null);
        viewOtpHintOkTextView = null;
    }
}
