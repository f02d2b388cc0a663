package com.app.lhcs.app.view.nineview;

/**
 * One picture cell of NineGridView: the picture's url, the backend id of an uploaded picture
 * (empty for a local file that still has to be uploaded).
 */
public class NineGridBean {

    private String originUrl;
    private String id;

    public NineGridBean(String originUrl) {
        this.originUrl = originUrl;
    }

    /** isVideo: the callers pass false; no cell shows videos, so it is not kept. */
    public NineGridBean(String originUrl, String id, boolean isVideo) {
        this.originUrl = originUrl;
        this.id = id;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public String getId() {
        return id;
    }
}
