package com.app.lhcs.app.view.nineview;

/**
 * One picture cell of NineGridView: the picture's url, the backend id of an uploaded picture
 * (empty for a local file that still has to be uploaded) and whether the cell shows a video.
 */
public class NineGridBean {

    private String originUrl;
    private String id;
    private boolean isVideo;

    public NineGridBean(String originUrl) {
        this.originUrl = originUrl;
    }

    public NineGridBean(String originUrl, String id, boolean isVideo) {
        this.originUrl = originUrl;
        this.id = id;
        this.isVideo = isVideo;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public String getId() {
        return id;
    }

    public boolean isVideo() {
        return isVideo;
    }
}
