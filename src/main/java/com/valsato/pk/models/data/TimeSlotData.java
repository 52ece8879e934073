package com.valsato.pk.models.data;

/**
 * A delivery time slot, shown by its label.
 */
public class TimeSlotData {

    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
