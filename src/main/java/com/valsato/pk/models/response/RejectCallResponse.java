/*
 * Stand-alone holder with a delay, event id, full name, a rejected flag and pass_socket_id, with
 * no link to BaseResponse.
 */
package com.valsato.pk.models.response;

public class RejectCallResponse {


    /**
     * Stored as a long with no unit fixed in this class; it is 0 when never set.
     */
    private long delay;

    private String event_id;

    private String full_name;

    private boolean is_rejected;

    private String pass_socket_id;

    public long getDelay() {
        return delay;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getPass_socket_id() {
        return pass_socket_id;
    }

    /**
     * Reads the flag under the name is_rejected(), while the setter follows the usual
     * setIs_rejected form.
     */
    public boolean is_rejected() {
        return is_rejected;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setIs_rejected(boolean is_rejected) {
        this.is_rejected = is_rejected;
    }

    public void setPass_socket_id(String pass_socket_id) {
        this.pass_socket_id = pass_socket_id;
    }
}
