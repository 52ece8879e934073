/*
 * Carries one fare schedule for a vehicle as parsed from JSON, with every amount held as a string,
 * so callers must parse before doing arithmetic. Gson fills the fields, with SerializedName
 * remapping minimum_fee, awc, processing_fee and platform_fee. It also nests a VehicleType and a
 * Vehicles_category_id object that describe which vehicle the rates belong to. Only the wait
 * charge getter alters what it returns; every other accessor passes the stored value through
 * unchanged.
 */
package com.valsato.pk.models.data;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.StringUtils;

public class RatesData {

    /**
     * The JSON key minimum_fee lands in minimum_charges, so a payload that uses the field name
     * itself will not fill this field.
     */
    @SerializedName("minimum_fee")
    private String minimum_charges;

    /**
     * Fields without SerializedName, such as base_fare, are matched to JSON keys by their own
     * names unless the Gson instance uses a naming policy.
     */
    private String base_fare;

    private String cancellation_fee;

    private String price_per_km;

    private String price_per_min;

    private String created_at;

    private String _id;

    /**
     * Nested object that stays null when the payload omits vehicle_type, so callers reading its
     * name must check it first.
     */
    private VehicleType vehicle_type;

    private Vehicles_category_id vehicles_category_id;

    private String created_by;

    /**
     * Filled from the JSON key awc; unlike the other amounts, its getter never hands back null.
     */
    @SerializedName("awc")
    private String wait_charges_per_min;

    @SerializedName("processing_fee")
    private String processing_fee;

    /**
     * The JSON key platform_fee maps to the camel-case field platformFee, the only amount field
     * here not named in snake case.
     */
    @SerializedName("platform_fee")
    private String platformFee;

    public String getBase_fare ()
    {
        return base_fare;
    }

    public void setBase_fare (String base_fare)
    {
        this.base_fare = base_fare;
    }

    public String getCancellation_fee ()
    {
        return cancellation_fee;
    }

    public void setCancellation_fee (String cancellation_fee)
    {
        this.cancellation_fee = cancellation_fee;
    }

    public String getCreated_at ()
    {
        return created_at;
    }

    public void setCreated_at (String created_at)
    {
        this.created_at = created_at;
    }

    public String getCreated_by ()
    {
        return created_by;
    }

    public void setCreated_by (String created_by)
    {
        this.created_by = created_by;
    }

    public String getMinimum_charges() {
        return minimum_charges;
    }

    public String getPlatformFee() {
        return platformFee;
    }

    public void setPlatformFee(final String platformFee) {
        this.platformFee = platformFee;
    }

    public void setMinimum_charges(String minimum_charges) {
        this.minimum_charges = minimum_charges;
    }

    public String getPrice_per_km ()
    {
        return price_per_km;
    }

    public void setPrice_per_km (String price_per_km)
    {
        this.price_per_km = price_per_km;
    }

    public String getPrice_per_min ()
    {
        return price_per_min;
    }

    public void setPrice_per_min (String price_per_min)
    {
        this.price_per_min = price_per_min;
    }

    public String get_id ()
    {
        return _id;
    }

    public void set_id (String _id)
    {
        this._id = _id;
    }

    public VehicleType getVehicle_type ()
    {
        return vehicle_type;
    }

    public void setVehicle_type (VehicleType vehicle_type)
    {
        this.vehicle_type = vehicle_type;
    }

    public Vehicles_category_id getVehicles_category_id ()
    {
        return vehicles_category_id;
    }

    public void setVehicles_category_id (Vehicles_category_id vehicles_category_id)
    {
        this.vehicles_category_id = vehicles_category_id;
    }

    /**
     * Inner class describing the vehicle category a rate applies to; is_deleted and created_at
     * arrive as strings, so a deletion flag must be compared as text rather than as a boolean.
     */
    public class Vehicles_category_id
    {
        private String created_at;

        private String icon;

        private String _id;

        private String name;

        private String is_deleted;

        public String getCreated_at ()
        {
            return created_at;
        }

        public void setCreated_at (String created_at)
        {
            this.created_at = created_at;
        }

        public String getIcon ()
        {
            return icon;
        }

        public void setIcon (String icon)
        {
            this.icon = icon;
        }

        public String get_id ()
        {
            return _id;
        }

        public void set_id (String _id)
        {
            this._id = _id;
        }

        public String getName ()
        {
            return name;
        }

        public void setName (String name)
        {
            this.name = name;
        }

        public String getIs_deleted ()
        {
            return is_deleted;
        }

        public void setIs_deleted (String is_deleted)
        {
            this.is_deleted = is_deleted;
        }

    }

    /**
     * Inner class for the vehicle type of these rates, with title_text kept separately from name
     * and _id.
     */
    public class VehicleType
    {
        private String title_text;

        private String _id;

        private String name;

        public String getTitle_text ()
        {
            return title_text;
        }

        public void setTitle_text (String title_text)
        {
            this.title_text = title_text;
        }

        public String get_id ()
        {
            return _id;
        }

        public void set_id (String _id)
        {
            this._id = _id;
        }

        public String getName ()
        {
            return name;
        }

        public void setName (String name)
        {
            this.name = name;
        }

    }

    /**
     * Returns an empty string instead of the stored value whenever StringUtils.isBlank reports true for
     * it. Otherwise it returns the raw value, with no formatting.
     */
    public String getWait_charges_per_min() {
        return StringUtils.isBlank(wait_charges_per_min) ? "" : wait_charges_per_min;
    }

    public void setWait_charges_per_min(String wait_charges_per_min) {
        this.wait_charges_per_min = wait_charges_per_min;
    }

    public String getProcessing_fee() {
        return processing_fee;
    }

    public void setProcessing_fee(String processing_fee) {
        this.processing_fee = processing_fee;
    }
}
