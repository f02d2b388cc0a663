/*
 * Passes a CommentChildAdapter along with an integer type and an optional toggle. Fields are set
 * only in the constructors.
 */
package com.app.lhcs.app.event;

import com.app.lhcs.mvp.ui.adapter.CommentChildAdapter;

public class CommentEvent {

    public static final String COMMENT_SET_MSG = "comment_set_msg";

    private CommentChildAdapter commentChildAdapter;
    private int type = 0;
    /**
     * Stays 0 when the two-argument constructor is used, so receivers cannot tell an explicit 0
     * from an absent toggle.
     */
    private int toggle = 0;

    public CommentEvent(CommentChildAdapter commentChildAdapter, int type) {
        this.commentChildAdapter = commentChildAdapter;
        this.type = type;
    }

    public CommentEvent(CommentChildAdapter commentChildAdapter, int type,int toggle) {
        this.commentChildAdapter = commentChildAdapter;
        this.type = type;
        this.toggle = toggle;
    }

    public CommentChildAdapter getCommentChildAdapter() {
        return commentChildAdapter;
    }

    public int getType() {
        return type;
    }

    public int getToggle() {
        return toggle;
    }
}
