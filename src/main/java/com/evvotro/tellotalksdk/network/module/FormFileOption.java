/*
 * One file option attached to a form field, used by both FormField and FormFieldDetail. It holds
 * the file, its type and a detail string under the JSON keys "aFile", "afileType" and
 * "fieldOptionsDet".
 */
package com.evvotro.tellotalksdk.network.module;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormFileOption {
    @Expose
    @SerializedName("afileType")
    private String fileType;
    @Expose
    @SerializedName("fieldOptionsDet")
    private String fieldOptionsDetail;
    @Expose
    @SerializedName("aFile")
    private String file;

    /**
     * The parameters run file, then type, then detail, which is not the order the fields are
     * declared in. Callers passing arguments by position must follow this signature.
     */
    public FormFileOption(String aFile, String afileType, String fieldOptionsDet) {
        this.file = aFile;
        this.fileType = afileType;
        this.fieldOptionsDetail = fieldOptionsDet;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFieldOptionsDetail() {
        return fieldOptionsDetail;
    }

    public String getFile() {
        return file;
    }

    public void setFileType(String afileType) {
        this.fileType = afileType;
    }

    public void setFieldOptionsDetail(String fieldOptionsDet) {
        this.fieldOptionsDetail = fieldOptionsDet;
    }

    public void setFile(String aFile) {
        this.file = aFile;
    }

    public FormFileOption() {
    }
}
