// Stand-in for ProgressManager (me.jessyan.progressmanager): a snapshot of one transfer's progress.
package me.jessyan.progressmanager.body;

public final class ProgressInfo {
    private final long id;
    private final long currentBytes;
    private final long contentLength;
    private final boolean finish;

    public ProgressInfo(long id, long currentBytes, long contentLength, boolean finish) {
        this.id = id;
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.finish = finish;
    }

    /** Identifies the transfer; a later transfer has a larger id. */
    public long getId() {
        return id;
    }

    /** 0..100; with an unknown length, 0 until the transfer finishes and 100 then. */
    public int getPercent() {
        if (contentLength <= 0) {
            return finish ? 100 : 0;
        }
        return (int) Math.min(100, currentBytes * 100 / contentLength);
    }

    public boolean isFinish() {
        return finish;
    }

    @Override
    public String toString() {
        return "ProgressInfo{id=" + id + ", currentBytes=" + currentBytes
                + ", contentLength=" + contentLength + ", finish=" + finish + "}";
    }
}
