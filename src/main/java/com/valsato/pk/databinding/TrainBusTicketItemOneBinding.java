/*
 * Holds the eight text views of a ticket row under a LinearLayout root: departure and arrival city
 * and time, a name, a stop count, a total price and a travel time. inflate produces the row and
 * passes it to bind. bind checks each view by id in a fixed order and stops at the first absent
 * one, throwing a NullPointerException with its resource name. The travel time view is an
 * AutoFitFontTextView; the other seven are FontTextView.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class TrainBusTicketItemOneBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FontTextView arrivalCityText;

    @NonNull
    public final FontTextView arrivalTimeText;

    @NonNull
    public final FontTextView departureCityText;

    @NonNull
    public final FontTextView departureTimeText;

    @NonNull
    public final FontTextView nameText;

    @NonNull
    public final FontTextView stopsCountText;

    @NonNull
    public final FontTextView totalPriceText;

    @NonNull
    public final AutoFitFontTextView travelTimeText;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private TrainBusTicketItemOneBinding(@NonNull LinearLayout rootView,
            @NonNull FontTextView tvArrivalCity, @NonNull FontTextView tvArrivalTime,
            @NonNull FontTextView tvDepartureCity, @NonNull FontTextView tvDepartureTime,
            @NonNull FontTextView tvName, @NonNull FontTextView tvStopsCount,
            @NonNull FontTextView tvTotalPrice, @NonNull AutoFitFontTextView tvTravelTime) {
        this.rootView = rootView;
        this.arrivalCityText = tvArrivalCity;
        this.arrivalTimeText = tvArrivalTime;
        this.departureCityText = tvDepartureCity;
        this.departureTimeText = tvDepartureTime;
        this.nameText = tvName;
        this.stopsCountText = tvStopsCount;
        this.totalPriceText = tvTotalPrice;
        this.travelTimeText = tvTravelTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no parent supplies layout parameters for the row's root.
     */
    @NonNull
    public static TrainBusTicketItemOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, and parent only supplies layout parameters. A true attachToParent
     * adds the view afterwards, which needs a non-null parent.
     */
    @NonNull
    public static TrainBusTicketItemOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.train_bus_ticket_item_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in this order: arrival city, arrival time, departure city, departure time, name,
     * stops count, total price, travel time. Each sets id first, so a break leaves id on the view
     * that failed. For example, a missing tvDepartureCity skips the five later lookups.
     */
    @NonNull
    public static TrainBusTicketItemOneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvArrivalCity;
            FontTextView tvArrivalCity = ViewBindings.findChildViewById(rootView, id);
            if (tvArrivalCity == null) {
                break missingId;
            }

            id = R.id.tvArrivalTime;
            FontTextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvArrivalTime == null) {
                break missingId;
            }

            id = R.id.tvDepartureCity;
            FontTextView tvDepartureCity = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartureCity == null) {
                break missingId;
            }

            id = R.id.tvDepartureTime;
            FontTextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartureTime == null) {
                break missingId;
            }

            id = R.id.tvName;
            FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvStopsCount;
            FontTextView tvStopsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvStopsCount == null) {
                break missingId;
            }

            id = R.id.tvTotalPrice;
            FontTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tvTravelTime;
            // Typed as AutoFitFontTextView. findChildViewById returns the declared type, so a view
            // of another type with this id fails with a ClassCastException.
            AutoFitFontTextView tvTravelTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTravelTime == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind only works on a view of that type.
            return new TrainBusTicketItemOneBinding((LinearLayout) rootView, tvArrivalCity,
                    tvArrivalTime, tvDepartureCity, tvDepartureTime, tvName, tvStopsCount,
                    tvTotalPrice, tvTravelTime);
        }

        // getResourceName turns the int id back into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
