/*
 * Carries the content for one share action: title, text, image and QR-code links, several URLs, a
 * token and a record id. Every field is a plain String except serialVersionUID, and no method
 * changes any value. serialVersionUID here is an ordinary int instance property with a getter and
 * setter. It is not the static final long field that Java serialization reads, and the class does
 * not implement Serializable.
 */
package com.app.lhcs.mvp.model.bean;

public class NewShareBean {

    private int serialVersionUID;
    /**
     * Kept as an opaque String and only returned by getShare. It is separate from title and
     * content.
     */
    private String share;
    private String shareArticleText;// 微信和朋友圈的分享图片内的文字；
    private String shareRecordId;
    private String title;//标题
    private String token;
    private String content;//文字
    /**
     * indexUrl, pictureUrl, qrcodeUrl and url are four separate links. Each can be null on its
     * own, and none is built from another.
     */
    private String indexUrl;
    private String pictureUrl;//图片
    private String qrcodeUrl;
    private String url;

    public String getShareArticleText() {
        return shareArticleText;
    }

    public void setShareArticleText(String shareArticleText) {
        this.shareArticleText = shareArticleText;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIndexUrl() {
        return indexUrl;
    }

    public void setIndexUrl(String indexUrl) {
        this.indexUrl = indexUrl;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public int getSerialVersionUID() {
        return serialVersionUID;
    }

    public void setSerialVersionUID(int serialVersionUID) {
        this.serialVersionUID = serialVersionUID;
    }

    public String getShareRecordId() {
        return shareRecordId;
    }

    public void setShareRecordId(String shareRecordId) {
        this.shareRecordId = shareRecordId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }
}
