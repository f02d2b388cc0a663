package com.app.lhcs.app.utils;

/**
 * Maintenance switch read from the remote config JSON; non-zero means the app is under maintenance.
 * The notice texts are what MaintainActivity shows (any of them may be missing).
 */
public class MaintainConfigModel {

    private int isUnderMaintain;
    private String maintainTitle;
    private String maintainContent;
    private String startTime;
    private String endTime;

    public int getIsUnderMaintain() {
        return isUnderMaintain;
    }

    public String getMaintainTitle() {
        return maintainTitle;
    }

    public String getMaintainContent() {
        return maintainContent;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
