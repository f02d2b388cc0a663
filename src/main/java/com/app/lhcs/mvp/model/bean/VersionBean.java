/*
 * Describes the newest app release: a numeric code, a display name, whether the update is forced
 * and what to say then. It also gives a download link and a list of change notes.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * The latest app version.
 */
public class VersionBean {

    /**
     * An int, so releases can be ordered numerically, unlike the free-text versionName.
     */
    private int versionCode;
    private String versionName;
    private int force; // 1 forces the update
    private String forceTip;
    private String downloadUrl;
    /**
     * One note per entry; null when nothing was filled.
     */
    private List<String> updateInfo;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getForce() {
        return force;
    }

    public String getForceTip() {
        return forceTip;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public List<String> getUpdateInfo() {
        return updateInfo;
    }
}
