package com.valsato.pk.screens.helpers.adapters;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * The fares a booking screen's fare wheel offers, in the order of the list.
 */
public class FareWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public FareWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    public int indexOf(T o) {
        return items.indexOf(o);
    }
}
