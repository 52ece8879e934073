/*
 * Banner model for a city, read from JSON through SerializedName keys and passed between Android
 * components as a Parcelable, with a nested Parcelable City. The parcel constructor and
 * writeToParcel must handle fields in one shared order. That order puts city before urlType,
 * although urlType is declared earlier. getServiceCode turns the stored string into an int with a
 * fallback, and the other getters return stored values. url has no setter, unlike the other
 * fields.
 */
package com.valsato.pk.models.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.StringUtils;

public class CityBanner implements Parcelable {
    @SerializedName("img_url")
    private String imgURL;

    /**
     * Stored as text and parsed to an int only in getServiceCode.
     */
    @SerializedName("service_code")
    private String serviceCode;

    @SerializedName("tag")
    private String departmentTag;

    @SerializedName("url")
    private String url;

    @SerializedName("url_type")
    private String urlType;

    @SerializedName("_id")
    private String bannerId;

    @SerializedName("type")
    private String bannerType;

    @SerializedName("city")
    private City city;

    protected CityBanner(Parcel in) {
        imgURL = in.readString();
        serviceCode = in.readString();
        departmentTag = in.readString();
        url = in.readString();
        bannerId = in.readString();
        bannerType = in.readString();
        // Uses City's class loader so the nested City can be rebuilt; it returns null when a null
        // city was written.
        city = in.readParcelable(City.class.getClassLoader());
        // Read last, after city, because writeToParcel also writes it last.
        urlType = in.readString();
    }

    /**
     * Public no-arg constructor that leaves every field null until setters run; the parcel
     * constructor is protected.
     */
    public CityBanner() {
    }

    public static final Creator<CityBanner> CREATOR = new Creator<CityBanner>() {
        @Override
        public CityBanner createFromParcel(Parcel in) {
            return new CityBanner(in);
        }

        @Override
        public CityBanner[] newArray(int size) {
            return new CityBanner[size];
        }
    };

    public String getBannerId() {
        return bannerId;
    }

    public String getBannerType() {
        return bannerType;
    }

    public City getCity() {
        return city;
    }

    public String getDepartmentTag() {
        return departmentTag;
    }

    public String getImgURL() {
        return imgURL;
    }

    /**
     * Returns 999 when StringUtils.isNotBlank rejects serviceCode. A non-numeric code makes Integer.parseInt throw
     * NumberFormatException. For example, "12" gives 12.
     */
    public int getServiceCode() {
        // Surrounding whitespace is not trimmed, so " 12 " passes isNotBlank but makes
        // Integer.parseInt throw NumberFormatException.
        if (StringUtils.isNotBlank(serviceCode)) {
            return Integer.parseInt(serviceCode);
        } else {
            return 999;
        }
    }

    public String getUrl() {
        return url;
    }

    public String getUrlType() {
        return urlType;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public void setDepartmentTag(String departmentTag) {
        this.departmentTag = departmentTag;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(imgURL);
        parcel.writeString(serviceCode);
        parcel.writeString(departmentTag);
        parcel.writeString(url);
        parcel.writeString(bannerId);
        parcel.writeString(bannerType);
        // Passes the same flags on to the nested City, whose writeToParcel writes its id and then
        // its name.
        parcel.writeParcelable(city, i);
        parcel.writeString(urlType);
    }

    /**
     * Static nested class, so each City is independent of any enclosing CityBanner instance.
     */
    public static class City implements Parcelable {
        @SerializedName("_id")
        private String cityId;

        @SerializedName("name")
        private String cityName;

        /**
         * Reads cityId and then cityName, the same order that writeToParcel below uses.
         */
        protected City(Parcel in) {
            cityId = in.readString();
            cityName = in.readString();
        }

        /**
         * Static CREATOR for City, which Android's readParcelable needs to rebuild it.
         */
        public static final Creator<City> CREATOR = new Creator<City>() {
            @Override
            public City createFromParcel(Parcel in) {
                return new City(in);
            }

            @Override
            public City[] newArray(int size) {
                return new City[size];
            }
        };

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cityId);
            dest.writeString(cityName);
        }
    }
}
