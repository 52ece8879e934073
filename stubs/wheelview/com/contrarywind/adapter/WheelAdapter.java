// Stand-in for com.contrarywind.adapter.WheelAdapter (Android-PickerView WheelView): the items a wheel shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
