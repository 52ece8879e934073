/*
 * Holds a list of MuqararaData records under the JSON key data on top of BaseResponse;
 * MojoodaResponse reuses this shape unchanged.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MuqararaHistoryResponse extends BaseResponse {
    @SerializedName("data")
    private List<MuqararaData> muqararaData;

    public List<MuqararaData> getData() {
        return muqararaData;
    }

    public void setData(List<MuqararaData> muqararaData) {
        this.muqararaData = muqararaData;
    }
}
