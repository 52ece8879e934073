/*
 * Tracks one image upload: the local File to send, plus what the server returns (name, url, "_id",
 * and an error object under "err"). isUploading and hasError are flags set through setters. The
 * hasError flag and the error object are set independently, and nothing here keeps them in step.
 */
package com.valsato.pk.models.data;

import com.valsato.pk.dal.dataclass.data.raltelor.UploadImageError;
import com.google.gson.annotations.SerializedName;

import java.io.File;

public class UploadImagesData {

    private File imageFile;
    private String name;
    private String url;
    @SerializedName("_id")
    private String id;
    /**
     * Both flags are primitives, so they start false.
     */
    private boolean isUploading;
    private boolean hasError;
    @SerializedName("err")
    private UploadImageError error;
    public boolean hasError() {
        return hasError;
    }


    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    public boolean isUploading() {
        return isUploading;
    }

    public void setUploading(boolean uploading) {
        isUploading = uploading;
    }

    public UploadImageError getError() {
        return error;
    }

    public void setError(UploadImageError error) {
        this.error = error;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public File getImageFile() {

        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
