package com.valsato.pk.models.data;

/**
 * The sign-in accounts linked to the user (ids by provider); nothing reads them yet.
 */
public class Providers {

    private String google;

    private String facebook;

    public String getGoogle() {
        return google;
    }

    public void setGoogle(String google) {
        this.google = google;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }
}
