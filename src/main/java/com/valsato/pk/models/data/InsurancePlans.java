/*
 * Holds one insurance plan with its description, image, name and price, plus a checked flag for
 * selection; only getPrice changes what it returns.
 */
package com.valsato.pk.models.data;

import java.text.NumberFormat;
import java.util.Locale;

public class InsurancePlans {

    private String description;

    private String image;

    private String plan_name;

    private String price;

    private boolean checked;

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getPlan_name() {
        return plan_name;
    }

    /**
     * Parses price as an int and groups its digits the US way, so "1500" becomes "1,500" and
     * "1234567" becomes "1,234,567". A null, decimal or non-numeric price makes Integer.parseInt
     * throw NumberFormatException.
     */
    public String getPrice() {
        String formattedAmount = NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(price));
        return formattedAmount+"";
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Leaves out price and checked.
     */
    @Override
    public String toString() {
        return "ClassPojo [description = " + description + ", image = " + image + ", plan_name = " + plan_name + "]";
    }
}
