/*
 * Holds the views of a selectable row, a radio button, a name text and a price text, under a
 * RelativeLayout root. inflate builds the row and passes it to bind. bind finds the three views by
 * id in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public final class RestaurantFoodSingleSelectRowBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final FontTextView nameText;

    @NonNull
    public final FontTextView priceText;

    private RestaurantFoodSingleSelectRowBinding(@NonNull RelativeLayout rootView,
            @NonNull RadioButton radioButton, @NonNull FontTextView tvName,
            @NonNull FontTextView tvPrice) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.nameText = tvName;
        this.priceText = tvPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RestaurantFoodSingleSelectRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters to the inflater. The view is added by hand when
     * attachToParent is true, and that path needs a non-null parent.
     */
    @NonNull
    public static RestaurantFoodSingleSelectRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.restaurant_food_single_select_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before each lookup, so a break leaves it on the missing view. Example: if
     * tvName is absent, the message ends with the resource name of tvName, and tvPrice is never
     * looked up.
     */
    @NonNull
    public static RestaurantFoodSingleSelectRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.radioButton;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.tvName;
            FontTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            FontTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The root must be a RelativeLayout or
            // the cast fails.
            return new RestaurantFoodSingleSelectRowBinding((RelativeLayout) rootView, radioButton,
                    nameText, priceText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
