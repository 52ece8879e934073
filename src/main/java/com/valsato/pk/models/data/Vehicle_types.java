/*
 * A plain holder for one vehicle type entry: name, "_id", icon and info_link, all strings stored
 * and returned unchanged, with no defaults or validation, so any unset field reads as null.
 */
package com.valsato.pk.models.data;

public class Vehicle_types {

    private String name;
    private String _id;
    private String icon;
    private String info_link;
    public String getName() {
        return name;
    }

    public String get_id() {
        return _id;
    }

    public String getIcon() {
        return icon;
    }

    public String getInfo_link() {
        return info_link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void set_id(String id) {
        this._id = id;
    }

    public void setInfo_link(String info_link) {
        this.info_link = info_link;
    }
}
