/*
 * Adds SettingsData and a settings version string, read from the JSON key s_ver, to BaseResponse;
 * the version getter never returns null.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.SettingsData;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.StringUtils;

public class SettingsResponse extends BaseResponse {

    private SettingsData data;

    @SerializedName("s_ver")
    private String setting_version;

    public SettingsData getData() {
        return data;
    }

    /**
     * Returns the stored version only when StringUtils.isNotBlank accepts it, and an empty string otherwise.
     */
    public String getSetting_version() {
        // For example, a null, empty or whitespace-only value such as "  " comes back as "", while
        // " 7 " is returned unchanged, spaces included.
        return StringUtils.isNotBlank(setting_version) ? setting_version : "";
    }

    public void setData(SettingsData data) {
        this.data = data;
    }

    public void setSetting_version(String setting_version) {
        this.setting_version = setting_version;
    }
}
