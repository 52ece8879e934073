/*
 * Extends BaseResponse with an imagePath that this class reads but never assigns.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;

public class UploadAudioFile extends BaseResponse {

    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }
}
