/*
 * Carries an integer type chosen at construction, plus a constant string key, COMMENT_MSG.
 */
package com.app.lhcs.app.event;

public class ChoosePicEvent {

    public static final String COMMENT_MSG = "choose_pic_msg";

    private int type = 0;

    public ChoosePicEvent(int type) {
        this.type = type;
    }


    public int getType() {
        return type;
    }

}
