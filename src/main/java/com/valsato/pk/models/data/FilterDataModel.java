/*
 * Pairs a filter item string with a selection flag, both given to the constructor. setSelected
 * stores the value it is passed rather than toggling the flag.
 */
package com.valsato.pk.models.data;

public class FilterDataModel {
    private String item;
    private boolean isSelected;

    public FilterDataModel(String item, boolean isSelected) {
        this.item = item;
        this.isSelected = isSelected;
    }

    public String getItem() {
        return item;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
