/*
 * Immutable value of five colour ints with value equality: equals compares all five fields,
 * hashCode combines them, and toString lists them. copy builds a new instance from five explicit
 * values, while copy$default takes chosen values from an existing instance according to a bit
 * mask. component1 to component5 return the fields in constructor order for positional
 * destructuring.
 */
package com.valsato.pk.screens.activities.delivery.presentation;

import androidx.annotation.ColorInt;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
        parameters = 1
)
public final class DeliveryProgressBarColorState {
    private final int pickupColor;
    private final int deliverTo;
    private final int parcelDetails;
    private final int firstDividerColor;
    private final int secondDividerColor;
    public static final int stable = 0;

    public DeliveryProgressBarColorState(@ColorInt int pickupColor, @ColorInt int deliverTo, @ColorInt int parcelDetails, @ColorInt int firstDividerColor, @ColorInt int secondDividerColor) {
        this.pickupColor = pickupColor;
        this.deliverTo = deliverTo;
        this.parcelDetails = parcelDetails;
        this.firstDividerColor = firstDividerColor;
        this.secondDividerColor = secondDividerColor;
    }

    public final int getPickupColor() {
        return this.pickupColor;
    }

    public final int getDeliverTo() {
        return this.deliverTo;
    }

    public final int getParcelDetails() {
        return this.parcelDetails;
    }

    public final int getFirstDividerColor() {
        return this.firstDividerColor;
    }

    public final int getSecondDividerColor() {
        return this.secondDividerColor;
    }

    /**
     * The component methods follow constructor order: pickupColor, deliverTo, parcelDetails,
     * firstDividerColor, secondDividerColor.
     */
    public final int component1() {
        return this.pickupColor;
    }

    public final int component2() {
        return this.deliverTo;
    }

    public final int component3() {
        return this.parcelDetails;
    }

    public final int component4() {
        return this.firstDividerColor;
    }

    public final int component5() {
        return this.secondDividerColor;
    }

    @NotNull
    public final DeliveryProgressBarColorState copy(@ColorInt int pickupColor, @ColorInt int deliverTo, @ColorInt int parcelDetails, @ColorInt int firstDividerColor, @ColorInt int secondDividerColor) {
        // Always returns a new instance, even when every argument equals the current field; the
        // receiver's own fields are not read.
        return new DeliveryProgressBarColorState(pickupColor, deliverTo, parcelDetails, firstDividerColor, secondDividerColor);
    }

    /**
     * Each set mask bit keeps the current value instead of the argument: 1 pickupColor, 2
     * deliverTo, 4 parcelDetails, 8 firstDividerColor, 16 secondDividerColor. For example, mask 5
     * keeps pickupColor and parcelDetails and takes the other three values from the deliverTo,
     * firstDividerColor and secondDividerColor arguments.
     */
    public static DeliveryProgressBarColorState copy$default(DeliveryProgressBarColorState deliveryProgressBarColorState, int pickupColor, int deliverTo, int parcelDetails, int firstDividerColor, int secondDividerColor, int mask, Object unused) {
        if ((mask & 1) != 0) {
            pickupColor = deliveryProgressBarColorState.pickupColor;
        }
        if ((mask & 2) != 0) {
            deliverTo = deliveryProgressBarColorState.deliverTo;
        }
        if ((mask & 4) != 0) {
            parcelDetails = deliveryProgressBarColorState.parcelDetails;
        }
        if ((mask & 8) != 0) {
            firstDividerColor = deliveryProgressBarColorState.firstDividerColor;
        }
        if ((mask & 16) != 0) {
            secondDividerColor = deliveryProgressBarColorState.secondDividerColor;
        }
        // Delegating to copy means mask 31 yields a new instance equal to the original, and mask 0
        // ignores the original's values entirely.
        return deliveryProgressBarColorState.copy(pickupColor, deliverTo, parcelDetails, firstDividerColor, secondDividerColor);
    }

    @Override
    @NotNull
    public String toString() {
        // Colours print as raw signed decimal ints, so an opaque ARGB colour, whose alpha byte
        // sets the top bit, shows as a negative number.
        return "DeliveryProgressBarColorState(pickupColor=" + this.pickupColor + ", deliverTo=" + this.deliverTo + ", parcelDetails=" + this.parcelDetails + ", firstDividerColor=" + this.firstDividerColor + ", secondDividerColor=" + this.secondDividerColor + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31, and int overflow wraps.
        // Integer.hashCode returns the value itself, so all fields equal to 1 give 31^4 + 31^3 +
        // 31^2 + 31 + 1 = 923521 + 29791 + 961 + 31 + 1 = 954305.
        return (((((((Integer.hashCode(this.pickupColor) * 31) + Integer.hashCode(this.deliverTo)) * 31) + Integer.hashCode(this.parcelDetails)) * 31) + Integer.hashCode(this.firstDividerColor)) * 31) + Integer.hashCode(this.secondDividerColor);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The identity check returns early; a null or other-typed argument fails instanceof and
        // returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof DeliveryProgressBarColorState)) {
            return false;
        } else {
            DeliveryProgressBarColorState it = (DeliveryProgressBarColorState) other;
            // Fields are compared in constructor order and the first mismatch returns false; the
            // same five fields feed hashCode, so equal instances always hash alike.
            if (this.pickupColor != it.pickupColor) {
                return false;
            }
            if (this.deliverTo != it.deliverTo) {
                return false;
            }
            if (this.parcelDetails != it.parcelDetails) {
                return false;
            }
            if (this.firstDividerColor != it.firstDividerColor) {
                return false;
            }
            return this.secondDividerColor == it.secondDividerColor;
        }
    }
}
