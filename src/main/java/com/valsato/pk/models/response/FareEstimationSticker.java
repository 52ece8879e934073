/*
 * Gson maps the reply's keys onto four strings. @SerializedName is needed because text-color and
 * bg-color contain hyphens, which Java names cannot.
 */
package com.valsato.pk.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * The label shown on a fare estimate: its colours and its English and Urdu text.
 */
public class FareEstimationSticker {

    /**
     * Colours are kept as the text sent. The class does not parse or check them.
     */
    @SerializedName("text-color")
    private String textColor;

    @SerializedName("bg-color")
    private String bgColor;

    /**
     * Both texts are kept, and nothing here chooses between them.
     */
    @SerializedName("text_en")
    private String textEn;

    @SerializedName("text_ur")
    private String textUr;

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getTextEn() {
        return textEn;
    }

    public void setTextEn(String textEn) {
        this.textEn = textEn;
    }

    public String getTextUr() {
        return textUr;
    }

    public void setTextUr(String textUr) {
        this.textUr = textUr;
    }
}
