package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;

/**
 * Reply to a courier call request: the trip created and the driver who took it.
 */
public class NextCallResponse extends BaseResponse {

    private Trip trip;

    private String driver_id;

    private String driver_name;

    public Trip getTrip() {
        return trip;
    }

    public void setTrip(Trip trip) {
        this.trip = trip;
    }

    public String getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    /** The trip of the call, by id. */
    public static class Trip {
        private String _id;

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
