/*
 * Holds the fields of one notification: its type, title, message, promo, image, pickup point and
 * address, service name, action button and launch URL, plus focus and TelloTalk flags. Every value
 * is kept as text. getCode and getServiceCode both parse the single code field into an Integer or
 * null, and getTitle and getImageLink swap blank values for defaults. setCode and setServiceCode
 * both write code but store their argument differently.
 */
package com.valsato.pk.models.data;

import org.apache.commons.lang.StringUtils;

public class NotificationData {

    private String type;
    private String code;
    private String title;
    private String message;
    private String promo;
    private String imageLink;
    /**
     * The pickup coordinates stay as text; nothing here parses or checks them.
     */
    private String pickupLat;
    private String pickupLng;
    private String pickupAddress;
    private String serviceName;
    private String pickups;
    private String showActionButton;
    private String launchUrl;
    private boolean focused;
    private boolean isTelloTalk;

    /**
     * Parses the same code field as getServiceCode. Returns null when StringUtils.isNotBlank(code) is false or
     * parsing throws, so callers must handle null.
     */
    public Integer getCode() {
        if (StringUtils.isNotBlank(code)) {
            try {
                return Integer.parseInt(code);
            } catch (Exception e) {
                return null;
            }
        }
        return null;

    }

    /**
     * Autoboxes the primitive field, so the result is never null.
     */
    public Boolean getFocused() {
        return focused;
    }

    /**
     * Falls back to "" when StringUtils.isNotBlank(imageLink) is false.
     */
    public String getImageLink() {
        return StringUtils.isNotBlank(imageLink) ? imageLink : "";
    }

    public String getLaunchUrl() {
        return launchUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public String getPickupLat() {
        return pickupLat;
    }

    public String getPickupLng() {
        return pickupLng;
    }

    public String getPickups() {
        return pickups;
    }

    public String getPromo() {
        return promo;
    }

    /**
     * Parses the same way as getCode: "12" gives 12, while "12a" or blank text gives null.
     */
    public Integer getServiceCode() {
        if (StringUtils.isNotBlank(code)) {
            try {
                return Integer.parseInt(code);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getShowActionButton() {
        return showActionButton;
    }

    /**
     * Falls back to "Notification" when StringUtils.isNotBlank(title) is false.
     */
    public String getTitle() {
        return StringUtils.isNotBlank(title) ? title : "Notification";
    }

    public String getType() {
        return type;
    }

    public boolean isTelloTalk() {
        return isTelloTalk;
    }

    /**
     * Appends an empty string, so a null argument is stored as the text "null", which getCode then
     * fails to parse and reports as null.
     */
    public void setCode(String code) {
        this.code = code + "";
    }

    /**
     * The field is a primitive boolean, so passing a null Boolean throws NullPointerException on
     * unboxing.
     */
    public void setFocused(Boolean focused) {
        this.focused = focused;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setLaunchUrl(String launchUrl) {
        this.launchUrl = launchUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public void setPickupLat(String pickupLat) {
        this.pickupLat = pickupLat;
    }

    public void setPickupLng(String pickupLng) {
        this.pickupLng = pickupLng;
    }

    public void setPickups(String pickups) {
        this.pickups = pickups;
    }

    public void setPromo(String promo) {
        this.promo = promo;
    }

    /**
     * Stores the argument unchanged, so unlike setCode a null stays null.
     */
    public void setServiceCode(String code) {
        this.code = code;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setShowActionButton(String showActionButton) {
        this.showActionButton = showActionButton;
    }

    public void setTelloTalk(boolean telloTalk) {
        isTelloTalk = telloTalk;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
