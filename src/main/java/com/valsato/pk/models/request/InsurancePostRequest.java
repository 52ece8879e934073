/*
 * Carries one chosen insurance plan as flat fields that Gson writes under their own names, such as
 * _id, token_id, user_number and cat_id. Setters fill the request, and only _id, name and plan can
 * be read back.
 */
package com.valsato.pk.models.request;

/**
 * An insurance plan that the passenger asks for; sent as the JSON body of the insurance post.
 */
public class InsurancePostRequest {

    private String _id;

    private String token_id;

    private String user_number;

    private String name;

    /**
     * A primitive int, so status_code is sent as 0 unless it is set.
     */
    private int status_code;

    private String plan;

    /**
     * The price is text and goes out exactly as the caller formats it.
     */
    private String price;

    private String title;

    private String cat_id;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    public void setUser_number(String user_number) {
        this.user_number = user_number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }
}
