package com.app.lhcs.app.utils;

/**
 * Maintenance switch read from the remote config JSON; non-zero means the app is under maintenance.
 */
public class MaintainConfigModel {

    private int isUnderMaintain;

    public int getIsUnderMaintain() {
        return isUnderMaintain;
    }
}
