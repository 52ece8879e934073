/*
 * Wraps one UploadImagesData object alongside the BaseResponse fields; data is null until it is
 * set or filled from the response body.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.UploadImagesData;

public class UploadFileResponse extends BaseResponse {
    private UploadImagesData data;

    public UploadImagesData getData() {
        return data;
    }

    public void setData(UploadImagesData data) {
        this.data = data;
    }

}
