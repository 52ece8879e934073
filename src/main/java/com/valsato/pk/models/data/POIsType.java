/*
 * Holds a point-of-interest type's name, Urdu name and image id. imgId is a boxed Integer, so it
 * can be null, and unboxing a null to int throws.
 */
package com.valsato.pk.models.data;

public class POIsType {

    private String name;
    private String urduName;
    private Integer imgId;

    public Integer getImgId() {
        return imgId;
    }

    public String getName() {
        return name;
    }

    public String getUrduName() {
        return urduName;
    }

    public void setImgId(Integer imgId) {
        this.imgId = imgId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrduName(String urduName) {
        this.urduName = urduName;
    }

}
