/*
 * Holds a single message string, set at construction and never changed.
 */
package com.app.lhcs.app;

public class ShareEvent {
    private String messgae;
    public ShareEvent(String s) {
        this.messgae = s;
    }

    public String getMessgae(){
        return messgae;
    }
}
