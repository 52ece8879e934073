package com.valsato.pk.models.data;

/**
 * A classified-ad category: value is the English label sent with an ad, name the shown one.
 */
public class AdsCategory {

    private String _id;

    private String name;

    private String value;

    private boolean selected;

    public AdsCategory() {
    }

    /** A category that only carries a label, e.g. an expiry choice like "7 Days". */
    public AdsCategory(String value) {
        this.value = value;
        this.name = value;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
