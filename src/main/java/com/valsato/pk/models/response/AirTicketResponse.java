/*
 * Gson fills this from a flight search reply: the list of flights under data, plus the session and
 * result strings sent beside it.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.AirTicketApi;
import java.util.ArrayList;

/**
 * Flights found, with the search session and the route searched.
 */
public class AirTicketResponse extends BaseResponse {

    /**
     * The list is null, not empty, when the reply has no data key, so callers must check before
     * looping over it.
     */
    private ArrayList<AirTicketApi> data;

    private String session;

    private String result;

    public ArrayList<AirTicketApi> getData() {
        return data;
    }

    public void setData(ArrayList<AirTicketApi> data) {
        this.data = data;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
