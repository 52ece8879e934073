/*
 * Describes one purchase category as read from JSON. Gson maps the keys eName, uName, google_type
 * and icon onto fields, while order, selection, the top-up flag and a local image resource id are
 * set in code. The static SortOrder comparator ranks categories by their order field, so a list of
 * them can be sorted with it.
 */
package com.valsato.pk.models.data;

import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public class PurchaseCategory {

    /**
     * Returns the difference of the two order values: orders 2 and 5 give -3 and place the first
     * category ahead, and equal orders give 0.
     */
    public static Comparator<PurchaseCategory> SortOrder = new Comparator<PurchaseCategory>() {

        @Override
        public int compare(PurchaseCategory s1, PurchaseCategory s2) {

            //ascending order
            return s1.getOrder() - (s2.getOrder());
        }
    };
    private int order;

    @SerializedName("eName")
    private String englishName;

    public String getUrduName() {
        return urduName;
    }

    public void setUrduName(String urduName) {
        this.urduName = urduName;
    }

    @SerializedName("uName")
    private String urduName;

    public boolean isTopUpCategory() {
        return isTopUpCategory;
    }

    public void setTopUpCategory(boolean topUpCategory) {
        isTopUpCategory = topUpCategory;
    }

    @SerializedName("google_type")
    private String type;

    private boolean isTopUpCategory;

    private boolean selected;

    private int imageId;

    @SerializedName("icon")
    private String image;

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String value) {
        this.englishName = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String id) {
        this.type = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
