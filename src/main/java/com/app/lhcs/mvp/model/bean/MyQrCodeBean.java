package com.app.lhcs.mvp.model.bean;

/**
 * The user's invite code, invite url and QR code picture.
 */
public class MyQrCodeBean {

    private String inviteCode;
    private String inviteUrl;
    private String qrCodePath;

    public String getInviteCode() {
        return inviteCode;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public String getQrCodePath() {
        return qrCodePath;
    }
}
