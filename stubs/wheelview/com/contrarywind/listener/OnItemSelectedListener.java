// Stand-in for com.contrarywind.listener.OnItemSelectedListener (Android-PickerView WheelView).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
