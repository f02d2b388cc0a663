package com.app.lhcs.app.event;

/**
 * Posted by the info detail screen under the tag "blogInformationFour" after its thumb-up state
 * changed, so the list row at position shows the new state and count without a reload.
 */
public class BlogInformationEvent {

    public static final String TAG_BLOG_INFORMATION_FOUR = "blogInformationFour";

    private int position;
    private int thumbUp;
    private int count;

    /**
     * @param position the row of the list that opened the detail
     * @param thumbUp  1 when the current user likes the item, else 0
     * @param count    the item's like count after the change
     */
    public BlogInformationEvent(int position, int thumbUp, int count) {
        this.position = position;
        this.thumbUp = thumbUp;
        this.count = count;
    }

    public int getPosition() {
        return position;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public int getCount() {
        return count;
    }
}
