package com.app.lhcs.mvp.model.bean;

/**
 * One withdraw method of the withdraw menu.
 */
public class WithdrawalOptionBean {

    private int type; // 0 to 5
    private String name;
    private String description;
    private String imgPath;
    private boolean passwordStatus; // true once a withdraw password is set
    private boolean bandStatus; // true once an account of this kind is bound

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImgPath() {
        return imgPath;
    }

    public boolean isPasswordStatus() {
        return passwordStatus;
    }

    public boolean isBandStatus() {
        return bandStatus;
    }
}
