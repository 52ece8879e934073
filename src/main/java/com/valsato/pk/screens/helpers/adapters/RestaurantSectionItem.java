/*
 * Adds an isOpenRestaurant flag to the AdapterItem section contract that HeaderFooterListAdapter
 * checks.
 */
package com.valsato.pk.screens.helpers.adapters;

import com.valsato.pk.screens.helpers.AdapterItem;

public interface RestaurantSectionItem extends AdapterItem {
    @Override
    boolean isSection();

    boolean isOpenRestaurant();
}
