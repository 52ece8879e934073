/*
 * Holds the passenger's profile as Gson maps it from JSON, with setters to fill or update it.
 * Several getters return a default rather than the stored value: getCredit gives "0", getEmail and
 * City.getName give "", getPromo_msg gives a string resource, and getI_agree turns a string into a
 * boolean. getPhone and getPromo_msg read app-wide state through PassengerApp.getAppContext(), and
 * getPhone also reads a PrefMgr preference, so both need that context to be available. First and
 * last names are split from full_name on single spaces.
 */
package com.valsato.pk.models.data;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.utils.ValsatoUtils;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.StringUtils;

import app.datasource.local.PrefMgr;

public class User {

    private String device_type;
    private String created_at;
    private String reg_id;
    private String xflow_userid;
    private String _id;
    private boolean isCard;
    private String i_agree;
    @SerializedName("cno")
    private int customer_id;
    private String img_id;
    private String promo_code;
    private String credits;
    private String pin_code;
    private String distributor_id;
    private String referral_id;
    private String phone;
    private String notification_status;
    @SerializedName("app_version")
    private String appVersion;
    private String promo_price;
    @SerializedName("promo_message")
    private String promo_msg;
    private String email;
    private String authorizeNo;
    private String bankaccount_id;
    private String sponser_id;
    private String full_name;
    private String __v;
    private String token_id;
    private String rating;
    private City city;
    private Providers providers;
    private boolean isLoggedIn;
    @SerializedName(value = "avail_insurance")
    private boolean avail_insurance = false;

    public String getCredit() {
        // Returns "0" whenever StringUtils.isNotBlank rejects credits.
        return StringUtils.isNotBlank(credits) ? credits : "0";
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public String getImg_id() {
        return img_id;
    }

    public String getPhone() {
        // Reads the INTERNATIONAL_LOGGED_IN preference on every call, defaulting to false. Only
        // when it is false does the number go through ValsatoUtils.toLocalNumber; otherwise the stored
        // phone is returned as is. Use getPhoneNoFilter for the unconverted value regardless of
        // the preference.
        boolean internationalLogin = PrefMgr.Companion.getInstance(PassengerApp.getAppContext()).getBoolean("INTERNATIONAL_LOGGED_IN", false);
        return internationalLogin ? phone : ValsatoUtils.toLocalNumber(phone);
    }

    public String getPhoneNoFilter() {
        return phone;
    }

    /**
     * Uses the raw phone, not getPhone's converted form. For example, "123" becomes "+123".
     */
    public String getPhonePlusSign() {
        return "+" + phone;
    }

    public String getDevice_type() {
        return device_type;
    }

    public String getXflow_userid() {
        return xflow_userid;
    }

    public String getDistributor_id() {
        return distributor_id;
    }

    public String get_id() {
        return _id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getBankaccount_id() {
        return bankaccount_id;
    }

    public String get__v() {
        return __v;
    }

    public String getAuthorizeNo() {
        return authorizeNo;
    }

    public boolean isCard() {
        return isCard;
    }

    public String getFull_name() {
        return full_name;
    }

    /**
     * Blank or null email becomes "", so callers never receive null from here.
     */
    public String getEmail() {
        return StringUtils.isNotBlank(email) ? email : "";
    }

    public City getCity() {
        return city;
    }

    public String getToken_id() {
        return token_id;
    }

    public String getSponser_id() {
        return sponser_id;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getRating() {
        return rating;
    }

    public String getPromo_price() {
        return promo_price;
    }

    public String getPromo_msg() {
        // When promo_msg is blank, falls back to the localized string resource, which needs the
        // app context.
        return StringUtils.isNotBlank(promo_msg) ? promo_msg : PassengerApp.getAppContext().getString(R.string.referral_promo_default_msg);
    }

    public String getNotification_status() {
        return notification_status;
    }

    public boolean getI_agree() {
        // Only a case-insensitive "true" gives true. Null, "yes" or "1" all give false.
        return "true".equalsIgnoreCase(i_agree);
    }

    public String getReg_id() {
        return reg_id;
    }

    public String getPin_code() {
        return pin_code;
    }

    public String getReferral_id() {
        return referral_id;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public String getFirstName() {
        // isNotEmpty lets a whitespace-only name through. For "  ", trim gives "", split gives
        // [""] of length 1, and the method returns "".
        if (StringUtils.isNotEmpty(getFull_name())) {
            // Splits on one space after trimming. "First Last" gives ["First","Last"], so the
            // method returns "First".
            String[] fullName = getFull_name().trim().split(" ");
            if (fullName.length > 0) {
                return fullName[0];
            }
        }
        return "";
    }

    public String getLastName() {
        if (StringUtils.isNotEmpty(getFull_name())) {
            String[] fullName = getFull_name().trim().split(" ");
            // Returns only the second token. "First Middle Last" gives "Middle", and "First  Last"
            // (two spaces) splits to ["First","","Last"], giving "".
            if (fullName.length > 1) {
                return fullName[1];
            }
        }
        return "";
    }

    public void setI_agree(String i_agree) {
        this.i_agree = i_agree;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setProviders(Providers providers) {
        this.providers = providers;
    }

    public Providers getProviders() {
        return providers;
    }

    public void setReferral_id(String referral_id) {
        this.referral_id = referral_id;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        isLoggedIn = loggedIn;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    public void setCredit(String credit) {
        this.credits = credit;
    }

    /**
     * setId and set_id both write _id.
     */
    public void setId(String id) {
        this._id = id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public void setImg_id(String img_id) {
        this.img_id = img_id;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setXflow_userid(String xflow_userid) {
        this.xflow_userid = xflow_userid;
    }

    public void setDistributor_id(String distributor_id) {
        this.distributor_id = distributor_id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }


    public void setBankaccount_id(String bankaccount_id) {
        this.bankaccount_id = bankaccount_id;
    }

    public void set__v(String __v) {
        this.__v = __v;
    }

    public void setAuthorizeNo(String authorizeNo) {
        this.authorizeNo = authorizeNo;
    }

    public void setCard(boolean card) {
        isCard = card;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSponser_id(String sponser_id) {
        this.sponser_id = sponser_id;
    }

    public void setPromo_msg(String promo_msg) {
        this.promo_msg = promo_msg;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setNotification_status(String notification_status) {
        this.notification_status = notification_status;
    }

    public void setReg_id(String reg_id) {
        this.reg_id = reg_id;
    }

    public void setPin_code(String pin_code) {
        this.pin_code = pin_code;
    }

    public void setPromo_price(String promo_price) {
        this.promo_price = promo_price;
    }

    public boolean isInsuranceActive() {
        return avail_insurance;
    }

    public void setInsuranceActive(boolean avail_insurance) {
        this.avail_insurance = avail_insurance;
    }

    /**
     * City name falls back to "" whenever StringUtils.isNotBlank rejects it. _id has no fallback.
     */
    public class City {
        private String _id;
        private String name;

        public String getName() {
            return StringUtils.isNotBlank(name) ? name : "";
        }

        public String get_id() {
            return _id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void set_id(String id) {
            this._id = id;
        }
    }

    /** The id sent as "uid" to the reverse geocoder: the user's own id. */
    public String getUidFromUserId() {
        return _id;
    }

    /** The device id the backend gives this login ("user_device_uuid"), kept for one-tap relogin. */
    @SerializedName("user_device_uuid")
    private String userDeviceUuid;

    public String getUserDeviceUuid() {
        return userDeviceUuid;
    }

}
