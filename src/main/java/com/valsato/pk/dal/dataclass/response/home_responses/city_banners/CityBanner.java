/*
 * Models one city banner read from JSON and passes it between Android components as a Parcelable.
 * The @SerializedName keys map the wire fields onto Java names, and the nested City type carries
 * the banner's city id and name. writeToParcel and the protected Parcel constructor must handle
 * the same fields in the same order, with City parceled through its own CREATOR. getServiceCode
 * turns the stored text code into an int only when it is read.
 */
package com.valsato.pk.dal.dataclass.response.home_responses.city_banners;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.StringUtils;

public class CityBanner implements Parcelable {

    @SerializedName("img_url")
    private String imgURL;

    @SerializedName("service_code")
    private String serviceCode;

    /**
     * The JSON key is "tag", stored under the name departmentTag.
     */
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

    /**
     * City is parceled on its own: cityId first, then cityName, and its Parcel constructor must
     * read them back in that order.
     */
    public static class City implements Parcelable {

        @SerializedName("_id")
        private String cityId;

        @SerializedName("name")
        private String cityName;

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
            dest.writeString(this.cityId);
            dest.writeString(this.cityName);
        }

        protected City(Parcel in) {
            this.cityId = in.readString();
            this.cityName = in.readString();
        }

        public static final Parcelable.Creator<City> CREATOR = new Parcelable.Creator<City>() {
            @Override
            public City createFromParcel(Parcel source) {
                return new City(source);
            }

            @Override
            public City[] newArray(int size) {
                return new City[size];
            }
        };
    }

    /**
     * Leaves every field null, for a JSON reader that fills fields by reflection or for callers
     * that use the setters.
     */
    public CityBanner() {
    }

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
     * Returns 999 when the StringUtils.isNotBlank check on serviceCode fails. Otherwise Integer.parseInt runs, and
     * it throws NumberFormatException for text such as "12a" or an out-of-range value.
     */
    public int getServiceCode() {
        return StringUtils.isNotBlank(serviceCode) ? Integer.parseInt(serviceCode) : 999;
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

    /**
     * Stores the raw text; parsing waits until getServiceCode, so a bad value only shows up when
     * that getter runs.
     */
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
    public void writeToParcel(Parcel dest, int flags) {
        // This write order fixes the read order in CityBanner(Parcel): url and bannerId sit
        // between departmentTag and bannerType, city comes seventh and urlType last. Moving one
        // line on only one side shifts every later field.
        dest.writeString(this.imgURL);
        dest.writeString(this.serviceCode);
        dest.writeString(this.departmentTag);
        dest.writeString(this.url);
        dest.writeString(this.bannerId);
        dest.writeString(this.bannerType);
        // writeParcelable records the City class name before its fields, and a null city is
        // written as a marker that reads back as null.
        dest.writeParcelable(this.city, flags);
        dest.writeString(this.urlType);
    }

    protected CityBanner(Parcel in) {
        this.imgURL = in.readString();
        this.serviceCode = in.readString();
        this.departmentTag = in.readString();
        this.url = in.readString();
        this.bannerId = in.readString();
        this.bannerType = in.readString();
        // City's class loader is passed so readParcelable can resolve the recorded class name back
        // to City and use its CREATOR.
        this.city = in.readParcelable(City.class.getClassLoader());
        this.urlType = in.readString();

    }

    public static final Parcelable.Creator<CityBanner> CREATOR = new Parcelable.Creator<CityBanner>() {
        @Override
        public CityBanner createFromParcel(Parcel source) {
            return new CityBanner(source);
        }

        @Override
        public CityBanner[] newArray(int size) {
            return new CityBanner[size];
        }
    };
}
