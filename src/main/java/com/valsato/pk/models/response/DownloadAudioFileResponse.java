package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;

/**
 * A voice message saved on the device: where it came from (link) and where it is (path).
 */
public class DownloadAudioFileResponse extends BaseResponse {

    private String link;

    private String path;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
