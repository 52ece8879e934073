/*
 * Holds a city's banner list under "data", together with the settings version and the coordinates,
 * all read and written through plain getters and setters.
 */
package com.valsato.pk.dal.dataclass.response.home_responses.city_banners;

import com.google.gson.annotations.SerializedName;
import com.valsato.pk.dal.dataclass.BaseResponse;

import java.util.ArrayList;

/**
 * The city's home banners; PreferenceStore stores it with the settings version and the location it
 * was fetched for.
 */
public class CityBannerResponse extends BaseResponse {

    /**
     * Null when the reply has no "data" key.
     */
    @SerializedName("data")
    private ArrayList<CityBanner> cityBanners;

    @SerializedName("settings_version")
    private String settingsVersion;

    /**
     * These are primitive doubles, so an absent key reads as 0.0, not null, and a missing location
     * looks like the point 0,0.
     */
    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    public ArrayList<CityBanner> getCityBanners() {
        return cityBanners;
    }

    public void setCityBanners(ArrayList<CityBanner> cityBanners) {
        this.cityBanners = cityBanners;
    }

    public String getSettingsVersion() {
        return settingsVersion;
    }

    public void setSettingsVersion(String settingsVersion) {
        this.settingsVersion = settingsVersion;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
