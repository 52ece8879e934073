/*
 * Handles a fare picked on the fare wheel by storing it as the activity's bidding fare and, when a
 * rule-based discount is active, showing the discounted fare beside the struck-through original.
 * It then colours the wheel's centre text and the strike-through background by comparing the
 * picked index with the activity's fareWheelIndex, and re-enables the bidding button. All state it
 * reads and writes lives in fields of the activity.
 */
package com.valsato.pk.screens.activities;

import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.valsato.pk.R;

import java.util.Locale;

import com.contrarywind.listener.OnItemSelectedListener;

class FareWheelListener implements OnItemSelectedListener {
    final RideCategoryActivityNew activity;

    FareWheelListener(final RideCategoryActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index) {
        // With an empty list, get(index) would throw, so the fare and discount are skipped, but
        // the wheel position and colours below are still updated.
        if (activity.fareWheelValues.size() > 0) {
            activity.biddingFare = activity.fareWheelValues.get(index);

            if (activity.isRuleBasedDiscountEnabled() && activity.ruleBasedDiscountPercentage != 0) {
                // Example: fare 333 at 15% gives 49.95. Formatting to two decimals with Locale.US
                // keeps a '.' separator that parseFloat accepts, and it drops float noise such as
                // 35.0000001 that would otherwise make ceil round up to 36. Here ceil gives 50.
                final float discountFare =
                        ((activity.biddingFare * activity.ruleBasedDiscountPercentage) * 1.0f) / 100;
                final float roundedDiscount =
                        Float.parseFloat(String.format(Locale.US, "%.2f", discountFare));
                int discountValue = (int) Math.ceil(roundedDiscount);
                // The cap bounds the discount: with cap 40 the 50 above becomes 40, so the shown
                // fare is 333 - 40 = 293.
                if (discountValue >= activity.ruleBasedDiscountCapAmount) {
                    discountValue = activity.ruleBasedDiscountCapAmount;
                }
                discountValue = activity.biddingFare - discountValue;
                activity.discountFare.setText(String.valueOf(discountValue));
                activity.strikeThru.setText(String.valueOf(activity.biddingFare));
            }
        }
        activity.wvFare.setCurrentItem(index);

        // An index equal to fareWheelIndex shows black, a higher index red, and a lower index
        // green.
        if (index == activity.fareWheelIndex) {
            activity.wvFare.setTextColorCenter(Color.BLACK);
            DrawableCompat.setTint(activity.strikeThru.getBackground(), Color.BLACK);
        } else if (index > activity.fareWheelIndex) {
            activity.wvFare.setTextColorCenter(
                    ContextCompat.getColor(activity.currentActivity, R.color.red_d80027));
            DrawableCompat.setTint(activity.strikeThru.getBackground(),
                    ContextCompat.getColor(activity.currentActivity, R.color.red_d80027));
        } else {
            activity.wvFare.setTextColorCenter(
                    ContextCompat.getColor(activity.currentActivity, R.color.color_02AA31));
            DrawableCompat.setTint(activity.strikeThru.getBackground(),
                    ContextCompat.getColor(activity.currentActivity, R.color.color_02AA31));
        }
        activity.enableBiddingButton();
    }
}
