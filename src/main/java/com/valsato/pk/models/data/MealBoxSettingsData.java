/*
 * Holds the meal-box settings read from a JSON response, with Gson mapping each snake_case key,
 * such as delivery_charge or order_min_amount, onto a camel-case field. Every value is kept as a
 * String. Only getDeliveryCharges converts its value, to an int with a default, and
 * getSettingVersion replaces blank text with an empty string. All other getters return the raw
 * text, so callers parse numbers such as menuMaxDays, orderMinDays or orderMaxItemCount themselves
 * and must handle null when a key is absent.
 */
package com.valsato.pk.models.data;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.StringUtils;

public class MealBoxSettingsData {

    @SerializedName("img_base_url")
    private String imagURL;

    @SerializedName("delivery_charge")
    private String deliveryCharges;

    @SerializedName("menu_max_days")
    private String menuMaxDays;

    @SerializedName("order_complete_msg")
    private String orderCompleteMessage;

    /**
     * order_hours_limit arrives as text, and nothing here checks that it is numeric.
     */
    @SerializedName("order_hours_limit")
    private String orderHourLimit;

    @SerializedName("order_min_amount")
    private String orderMinAmount;

    @SerializedName("order_min_days")
    private String orderMinDays;

    /**
     * Gson reads this from order_item_max_qty. Renaming the field does not change the key;
     * changing the annotation value does.
     */
    @SerializedName("order_item_max_qty")
    private String orderMaxItemCount;

    /**
     * Kept as one string; nothing here splits it into separate slots.
     */
    @SerializedName("order_time_slots")
    private String orderTimeSlots;

    @SerializedName("referral_msg")
    private String referralMgs;

    @SerializedName("terms_url")
    private String termURL;

    /**
     * Read from s_version and returned through getSettingVersion, which never returns null.
     */
    @SerializedName("s_version")
    private String settingVersion;

    /**
     * Falls back to 35 when StringUtils.isNotBlank(deliveryCharges) is false. Text that passes the check but is
     * not an integer makes Integer.parseInt throw.
     */
    public int getDeliveryCharges() {
        return StringUtils.isNotBlank(deliveryCharges)? Integer.parseInt(deliveryCharges):35;
    }

    public String getImagURL() {
        return imagURL;
    }

    public String getMenuMaxDays() {
        return menuMaxDays;
    }

    public String getOrderCompleteMessage() {
        return orderCompleteMessage;
    }

    public String getOrderHourLimit() {
        return orderHourLimit;
    }

    public String getOrderMaxItemCount() {
        return orderMaxItemCount;
    }

    public String getOrderMinAmount() {
        return orderMinAmount;
    }

    public String getOrderMinDays() {
        return orderMinDays;
    }

    public String getOrderTimeSlots() {
        return orderTimeSlots;
    }

    public String getReferralMgs() {
        return referralMgs;
    }

    public String getTermURL() {
        return termURL;
    }

    /**
     * Returns "" instead of the stored value whenever StringUtils.isNotBlank(settingVersion) is false.
     */
    public String getSettingVersion() {
        return StringUtils.isNotBlank(settingVersion)?settingVersion:"";
    }

    public void setImagURL(String imagURL) {
        this.imagURL = imagURL;
    }

    public void setMenuMaxDays(String menuMaxDays) {
        this.menuMaxDays = menuMaxDays;
    }

    public void setOrderCompleteMessage(String orderCompleteMessage) {
        this.orderCompleteMessage = orderCompleteMessage;
    }

    public void setOrderHourLimit(String orderHourLimit) {
        this.orderHourLimit = orderHourLimit;
    }

    public void setOrderMaxItemCount(String orderMaxItemCount) {
        this.orderMaxItemCount = orderMaxItemCount;
    }

    public void setOrderMinAmount(String orderMinAmount) {
        this.orderMinAmount = orderMinAmount;
    }

    public void setOrderMinDays(String orderMinDays) {
        this.orderMinDays = orderMinDays;
    }

    public void setOrderTimeSlots(String orderTimeSlots) {
        this.orderTimeSlots = orderTimeSlots;
    }

    public void setReferralMgs(String referralMgs) {
        this.referralMgs = referralMgs;
    }

    public void setSettingVersion(String settingVersion) {
        this.settingVersion = settingVersion;
    }

    public void setTermURL(String termURL) {
        this.termURL = termURL;
    }
}
