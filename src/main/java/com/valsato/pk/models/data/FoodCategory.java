package com.valsato.pk.models.data;

/**
 * One food category filter: its name and whether it is currently selected.
 */
public class FoodCategory {
    private String name;
    private boolean isSelected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
