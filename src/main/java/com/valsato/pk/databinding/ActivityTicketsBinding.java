/*
 * Wraps an inflated tickets screen layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate method inflates R.layout.activity_tickets,
 * optionally adds the result to a parent, and hands the root to bind. bind finds each of the 44
 * child views by id and fails fast on the first one that is absent. Only bind calls the private
 * constructor, so every field is filled once with a non-null view and never reassigned. The
 * binding holds view references only; it keeps no other state and adds no listeners.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the {@code activity_tickets.xml} layout.
 */
public final class ActivityTicketsBinding implements ViewBinding {
    /**
     * The inflated layout's root, returned by getRoot; bind casts the view it receives to
     * LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound to R.id.btnAirTicket; this and the other public fields are final and set once, and
     * their names often differ from the ids bind looks up, so the constructor's parameter order is
     * the only map between them.
     */
    @NonNull
    public final LinearLayout airTicketButton;

    @NonNull
    public final LinearLayout busButton;

    @NonNull
    public final ImageView filterButton;

    @NonNull
    public final ImageView searchButton;

    /**
     * Typed as FrameLayout, unlike the LinearLayout air, bus and train buttons, so the view under
     * R.id.btn_select_passenger must be a FrameLayout or bind's cast fails.
     */
    @NonNull
    public final FrameLayout selectPassengerButton;

    @NonNull
    public final LinearLayout trainButton;

    @NonNull
    public final FrameLayout containerView;

    @NonNull
    public final ImageView bookTicketIcon;

    @NonNull
    public final ImageView collectCashIcon;

    @NonNull
    public final ImageView fromIcon;

    @NonNull
    public final ImageView getYouTicketIcon;

    @NonNull
    public final ImageView right0Icon;

    @NonNull
    public final ImageView right1Icon;

    @NonNull
    public final ImageView right3Icon;

    @NonNull
    public final ImageView step1Icon;

    @NonNull
    public final ImageView step2Icon;

    @NonNull
    public final ImageView step3Icon;

    @NonNull
    public final ImageView step4Icon;

    @NonNull
    public final ImageView toIcon;

    @NonNull
    public final ImageView toggleButtonIcon;

    @NonNull
    public final LinearLayout returnLayout;

    @NonNull
    public final ImageView loaderIcon;

    /**
     * Bound to R.id.mainLayout, which bind casts to ScrollView, so that view must be a ScrollView
     * or a subclass.
     */
    @NonNull
    public final ScrollView mainScroll;

    @NonNull
    public final RelativeLayout bookTicketLayout;

    @NonNull
    public final RelativeLayout valsatoArriveLayout;

    @NonNull
    public final RelativeLayout collectCashLayout;

    @NonNull
    public final RelativeLayout dateLayout;

    @NonNull
    public final RelativeLayout dateReturnLayout;

    @NonNull
    public final RelativeLayout fromCityLayout;

    @NonNull
    public final RelativeLayout toCityLayout;

    /**
     * Bound to R.id.rlToogleBtn; bind casts it to LinearLayout, so that view must be a
     * LinearLayout or a subclass.
     */
    @NonNull
    public final LinearLayout toggleLayout;

    @NonNull
    public final FrameLayout textLayout;

    @NonNull
    public final FrameLayout textLayout1;

    @NonNull
    public final FrameLayout textLayout2;

    @NonNull
    public final FrameLayout textLayout3;

    /**
     * Bound to R.id.toolbarLine and kept as a plain View, so bind needs no cast for it and any
     * view type with that id is accepted.
     */
    @NonNull
    public final View toolbarDivider;

    @NonNull
    public final com.valsato.pk.screens.helpers.widgets.FontTextView dateText;

    @NonNull
    public final com.valsato.pk.screens.helpers.widgets.FontTextView dateReturnText;

    @NonNull
    public final com.valsato.pk.screens.helpers.widgets.FontTextView departingText;

    /**
     * Bound to R.id.tvFromCity, which bind casts to Spinner; the same holds for toCitySpinner and
     * R.id.tvToCity.
     */
    @NonNull
    public final Spinner fromCitySpinner;

    @NonNull
    public final com.valsato.pk.screens.helpers.widgets.FontTextView returnText;

    @NonNull
    public final com.valsato.pk.screens.helpers.widgets.FontTextView stepsText;

    @NonNull
    public final Spinner toCitySpinner;

    @NonNull
    public final com.valsato.pk.screens.helpers.widgets.FontTextView totalPassengersText;

    private ActivityTicketsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btnAirTicket, @NonNull LinearLayout btnBus,
            @NonNull ImageView btnFilter, @NonNull ImageView btnSearch,
            @NonNull FrameLayout btnSelectPassenger, @NonNull LinearLayout btnTrain,
            @NonNull FrameLayout containerView, @NonNull ImageView ivBookTicket,
            @NonNull ImageView ivCollectCash, @NonNull ImageView ivFrom,
            @NonNull ImageView ivGetYouTicket, @NonNull ImageView ivRight0,
            @NonNull ImageView ivRight1, @NonNull ImageView ivRight3, @NonNull ImageView ivStep1,
            @NonNull ImageView ivStep2, @NonNull ImageView ivStep3, @NonNull ImageView ivStep4,
            @NonNull ImageView ivTo, @NonNull ImageView ivToogleBtn, @NonNull LinearLayout llReturn,
            @NonNull ImageView loaderIv, @NonNull ScrollView mainLayout,
            @NonNull RelativeLayout rlBookTicket, @NonNull RelativeLayout rlValsatoArrive,
            @NonNull RelativeLayout rlCollectCash, @NonNull RelativeLayout rlDate,
            @NonNull RelativeLayout rlDateReturn, @NonNull RelativeLayout rlFromCity,
            @NonNull RelativeLayout rlToCity, @NonNull LinearLayout rlToogleBtn,
            @NonNull FrameLayout textLay, @NonNull FrameLayout textLay1,
            @NonNull FrameLayout textLay2, @NonNull FrameLayout textLay3,
            @NonNull View toolbarLine, @NonNull com.valsato.pk.screens.helpers.widgets.FontTextView tvDate,
            @NonNull com.valsato.pk.screens.helpers.widgets.FontTextView tvDateReturn,
            @NonNull com.valsato.pk.screens.helpers.widgets.FontTextView tvDeparting,
            @NonNull Spinner tvFromCity,
            @NonNull com.valsato.pk.screens.helpers.widgets.FontTextView tvReturn,
            @NonNull com.valsato.pk.screens.helpers.widgets.FontTextView tvSteps,
            @NonNull Spinner tvToCity,
            @NonNull com.valsato.pk.screens.helpers.widgets.FontTextView tvTotalPassengers) {
        // Plain assignments in parameter order; the fields are final, so these are their only
        // writes.
        this.rootView = rootView;
        this.airTicketButton = btnAirTicket;
        this.busButton = btnBus;
        this.filterButton = btnFilter;
        this.searchButton = btnSearch;
        this.selectPassengerButton = btnSelectPassenger;
        this.trainButton = btnTrain;
        this.containerView = containerView;
        this.bookTicketIcon = ivBookTicket;
        this.collectCashIcon = ivCollectCash;
        this.fromIcon = ivFrom;
        this.getYouTicketIcon = ivGetYouTicket;
        this.right0Icon = ivRight0;
        this.right1Icon = ivRight1;
        this.right3Icon = ivRight3;
        this.step1Icon = ivStep1;
        this.step2Icon = ivStep2;
        this.step3Icon = ivStep3;
        this.step4Icon = ivStep4;
        this.toIcon = ivTo;
        this.toggleButtonIcon = ivToogleBtn;
        this.returnLayout = llReturn;
        this.loaderIcon = loaderIv;
        this.mainScroll = mainLayout;
        this.bookTicketLayout = rlBookTicket;
        this.valsatoArriveLayout = rlValsatoArrive;
        this.collectCashLayout = rlCollectCash;
        this.dateLayout = rlDate;
        this.dateReturnLayout = rlDateReturn;
        this.fromCityLayout = rlFromCity;
        this.toCityLayout = rlToCity;
        this.toggleLayout = rlToogleBtn;
        this.textLayout = textLay;
        this.textLayout1 = textLay1;
        this.textLayout2 = textLay2;
        this.textLayout3 = textLay3;
        this.toolbarDivider = toolbarLine;
        this.dateText = tvDate;
        this.dateReturnText = tvDateReturn;
        this.departingText = tvDeparting;
        this.fromCitySpinner = tvFromCity;
        this.returnText = tvReturn;
        this.stepsText = tvSteps;
        this.toCitySpinner = tvToCity;
        this.totalPassengersText = tvTotalPassengers;
    }

    /**
     * Returns the same root view that was passed to bind, as the ViewBinding interface requires.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to derive layout params from and attaches
     * nothing, so the returned root is free to be added anywhere later.
     */
    @NonNull
    public static ActivityTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityTicketsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout's own root rather
        // than parent; with true, bind would receive parent, and its cast and lookups would target
        // the wrong view. Parent is still passed so the root gets layout params derived from it.
        View root = inflater.inflate(R.layout.activity_tickets, parent, false);
        // Adding by hand attaches the root when asked while keeping a reference to the root itself
        // for bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // Each call builds a new binding, so inflating twice yields two independent bindings over
        // separate view trees.
        return bind(root);
    }

    /**
     * Builds a binding from an already inflated root. rootView must be a LinearLayout or the final
     * cast throws ClassCastException. A view that is found under an id but has another type also
     * throws ClassCastException at its cast, whereas an absent id throws NullPointerException
     * naming that id.
     */
    @NonNull
    public static ActivityTicketsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup break straight to the error code below; the
        // return inside is reached only when all 44 lookups succeed. Assigning id before each
        // lookup is what lets the error name the right view.
        missingId: {
            id = R.id.btnAirTicket;
            // findChildViewById searches the children of rootView, so the root itself never
            // matches. If rootView is not a ViewGroup it returns null, and bind fails on
            // btnAirTicket.
            LinearLayout airTicketButton = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnAirTicket);
            if (airTicketButton == null) {
                break missingId;
            }

            id = R.id.btnBus;
            LinearLayout busButton = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnBus);
            if (busButton == null) {
                break missingId;
            }

            id = R.id.btn_filter;
            ImageView filterButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_filter);
            if (filterButton == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            ImageView searchButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnSearch);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.btn_select_passenger;
            FrameLayout selectPassengerButton = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.btn_select_passenger);
            if (selectPassengerButton == null) {
                break missingId;
            }

            id = R.id.btnTrain;
            LinearLayout trainButton = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnTrain);
            if (trainButton == null) {
                break missingId;
            }

            id = R.id.containerView;
            FrameLayout containerView = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.containerView);
            if (containerView == null) {
                break missingId;
            }

            id = R.id.ivBookTicket;
            ImageView ivBookTicket = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBookTicket);
            if (ivBookTicket == null) {
                break missingId;
            }

            id = R.id.ivCollectCash;
            ImageView ivCollectCash = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCollectCash);
            if (ivCollectCash == null) {
                break missingId;
            }

            id = R.id.ivFrom;
            ImageView ivFrom = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivFrom);
            if (ivFrom == null) {
                break missingId;
            }

            id = R.id.ivGetYouTicket;
            ImageView ivGetYouTicket = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivGetYouTicket);
            if (ivGetYouTicket == null) {
                break missingId;
            }

            id = R.id.ivRight0;
            ImageView ivRight0 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivRight0);
            if (ivRight0 == null) {
                break missingId;
            }

            id = R.id.ivRight1;
            ImageView ivRight1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivRight1);
            if (ivRight1 == null) {
                break missingId;
            }

            id = R.id.ivRight3;
            ImageView ivRight3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivRight3);
            if (ivRight3 == null) {
                break missingId;
            }

            id = R.id.ivStep1;
            ImageView ivStep1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivStep1);
            if (ivStep1 == null) {
                break missingId;
            }

            id = R.id.ivStep2;
            ImageView ivStep2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivStep2);
            if (ivStep2 == null) {
                break missingId;
            }

            id = R.id.ivStep3;
            ImageView ivStep3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivStep3);
            if (ivStep3 == null) {
                break missingId;
            }

            id = R.id.ivStep4;
            ImageView ivStep4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivStep4);
            if (ivStep4 == null) {
                break missingId;
            }

            id = R.id.ivTo;
            ImageView ivTo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivTo);
            if (ivTo == null) {
                break missingId;
            }

            id = R.id.ivToogleBtn;
            ImageView ivToogleBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivToogleBtn);
            if (ivToogleBtn == null) {
                break missingId;
            }

            id = R.id.llReturn;
            LinearLayout llReturn = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llReturn);
            if (llReturn == null) {
                break missingId;
            }

            id = R.id.loaderIv;
            ImageView loaderIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.loaderIv);
            if (loaderIv == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            ScrollView mainLayout = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.mainLayout);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.rlBookTicket;
            RelativeLayout rlBookTicket = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlBookTicket);
            if (rlBookTicket == null) {
                break missingId;
            }

            id = R.id.rlValsatoArrive;
            RelativeLayout rlValsatoArrive = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlValsatoArrive);
            if (rlValsatoArrive == null) {
                break missingId;
            }

            id = R.id.rlCollectCash;
            RelativeLayout rlCollectCash = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlCollectCash);
            if (rlCollectCash == null) {
                break missingId;
            }

            id = R.id.rlDate;
            RelativeLayout rlDate = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlDate);
            if (rlDate == null) {
                break missingId;
            }

            id = R.id.rlDateReturn;
            RelativeLayout rlDateReturn = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlDateReturn);
            if (rlDateReturn == null) {
                break missingId;
            }

            id = R.id.rlFromCity;
            RelativeLayout rlFromCity = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlFromCity);
            if (rlFromCity == null) {
                break missingId;
            }

            id = R.id.rlToCity;
            RelativeLayout rlToCity = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlToCity);
            if (rlToCity == null) {
                break missingId;
            }

            id = R.id.rlToogleBtn;
            LinearLayout rlToogleBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rlToogleBtn);
            if (rlToogleBtn == null) {
                break missingId;
            }

            id = R.id.textLay;
            FrameLayout textLay = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.textLay);
            if (textLay == null) {
                break missingId;
            }

            id = R.id.textLay1;
            FrameLayout textLay1 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.textLay1);
            if (textLay1 == null) {
                break missingId;
            }

            id = R.id.textLay2;
            FrameLayout textLay2 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.textLay2);
            if (textLay2 == null) {
                break missingId;
            }

            id = R.id.textLay3;
            FrameLayout textLay3 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.textLay3);
            if (textLay3 == null) {
                break missingId;
            }

            id = R.id.toolbarLine;
            // No cast is needed because the field type is View, so only absence can fail this
            // step.
            View toolbarLine = ViewBindings.findChildViewById(rootView, R.id.toolbarLine);
            if (toolbarLine == null) {
                break missingId;
            }

            id = R.id.tvDate;
            com.valsato.pk.screens.helpers.widgets.FontTextView tvDate = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.tvDate);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDateReturn;
            com.valsato.pk.screens.helpers.widgets.FontTextView tvDateReturn = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.tvDateReturn);
            if (tvDateReturn == null) {
                break missingId;
            }

            id = R.id.tvDeparting;
            com.valsato.pk.screens.helpers.widgets.FontTextView tvDeparting = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.tvDeparting);
            if (tvDeparting == null) {
                break missingId;
            }

            id = R.id.tvFromCity;
            // A view of another type under R.id.tvFromCity throws ClassCastException here, before
            // the null check runs.
            Spinner tvFromCity = (Spinner) ViewBindings.findChildViewById(rootView, R.id.tvFromCity);
            if (tvFromCity == null) {
                break missingId;
            }

            id = R.id.tvReturn;
            com.valsato.pk.screens.helpers.widgets.FontTextView tvReturn = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.tvReturn);
            if (tvReturn == null) {
                break missingId;
            }

            id = R.id.tvSteps;
            com.valsato.pk.screens.helpers.widgets.FontTextView tvSteps = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.tvSteps);
            if (tvSteps == null) {
                break missingId;
            }

            id = R.id.tvToCity;
            Spinner tvToCity = (Spinner) ViewBindings.findChildViewById(rootView, R.id.tvToCity);
            if (tvToCity == null) {
                break missingId;
            }

            id = R.id.tvTotalPassengers;
            com.valsato.pk.screens.helpers.widgets.FontTextView tvTotalPassengers = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.tvTotalPassengers);
            if (tvTotalPassengers == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The argument order must match the
            // constructor's parameter list, since many arguments share a type and a swap would
            // compile but bind the wrong view to a field.
            return new ActivityTicketsBinding((LinearLayout) rootView, airTicketButton, busButton,
                filterButton, searchButton, selectPassengerButton, trainButton, containerView,
                ivBookTicket, ivCollectCash, ivFrom, ivGetYouTicket, ivRight0, ivRight1, ivRight3,
                ivStep1, ivStep2, ivStep3, ivStep4, ivTo, ivToogleBtn, llReturn, loaderIv,
                mainLayout, rlBookTicket, rlValsatoArrive, rlCollectCash, rlDate, rlDateReturn,
                rlFromCity, rlToCity, rlToogleBtn, textLay, textLay1, textLay2, textLay3,
                toolbarLine, tvDate, tvDateReturn, tvDeparting, tvFromCity, tvReturn, tvSteps,
                tvToCity, tvTotalPassengers);
        }
        // Reached only through a break, with id holding the resource id of the failed lookup. For
        // example, if btnAirTicket and btnBus are found but btn_filter is not, id is
        // R.id.btn_filter and getResourceName gives a package:type/entry string ending in
        // id/btn_filter.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partial binding, which
        // matches bind's @NonNull return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
