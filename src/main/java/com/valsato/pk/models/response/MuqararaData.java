/*
 * Describes one record of a MuqararaHistoryResponse list: identifiers, a booking type, a status,
 * the dt and cid strings, and a location. It is Java-serializable and also supplies a view type to
 * BaseItemAdapter, the same one for every record.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.base.adapter.BaseItemAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MuqararaData implements Serializable, BaseItemAdapter.ViewTypeProvider {

    String _id;

    /**
     * Read from the JSON key loc; MuqararaLocation is itself Serializable, which lets this object
     * serialize with a non-null location.
     */
    @SerializedName("loc")
    MuqararaLocation location;

    String booking_type;

    /**
     * Kept as an int, so an absent value reads as 0.
     */
    int __v;

    String cid;

    String dt;

    String status;

    String ref_id;

    String booking_id;

    String booking_no;

    public String getBooking_id() {
        return booking_id;
    }

    public String getBooking_no() {
        return booking_no;
    }

    public String getBooking_type() {
        return booking_type;
    }

    public String getCid() {
        return cid;
    }

    public String getDt() {
        return dt;
    }

    public MuqararaLocation getLocation() {
        return location;
    }

    public String getRef_id() {
        return ref_id;
    }

    public String getStatus() {
        return status;
    }

    public int get__v() {
        return __v;
    }

    public String get_id() {
        return _id;
    }

    public void setBooking_id(String booking_id) {
        this.booking_id = booking_id;
    }

    public void setBooking_no(String booking_no) {
        this.booking_no = booking_no;
    }

    public void setBooking_type(String booking_type) {
        this.booking_type = booking_type;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public void setLocation(MuqararaLocation location) {
        this.location = location;
    }

    public void setRef_id(String ref_id) {
        this.ref_id = ref_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void set__v(int __v) {
        this.__v = __v;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * Returns 0 for every instance, so an adapter using it treats all these records as one view
     * type.
     */
    @Override
    public int getItemViewType() {
        return 0;
    }
}
