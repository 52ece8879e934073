package com.valsato.pk.models.data;

/**
 * A city: its id and display name. For the ticket searches also its codes (code for buses,
 * city_code for flights) and whether trips leave from it (is_from) or go to it (is_to).
 */
public class CitiesData {

    private String _id;

    private String name;

    private String code;

    private String city_code;

    private boolean is_from;

    private boolean is_to;

    public String getCode() {
        return code;
    }

    public String getCity_code() {
        return city_code;
    }

    public boolean is_from() {
        return is_from;
    }

    public boolean is_to() {
        return is_to;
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
}
