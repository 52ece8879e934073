package com.valsato.pk.models.data;

/**
 * A delivery time slot, shown by its label.
 */
public class TimeSlotData {

    private int id;
    private String label;

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
