// Stand-in for ProgressManager (me.jessyan.progressmanager): receives transfer progress and
// errors for a URL, on the main thread.
package me.jessyan.progressmanager;

import me.jessyan.progressmanager.body.ProgressInfo;

public interface ProgressListener {
    void onProgress(ProgressInfo progressInfo);

    /** @param id the id of the transfer that failed (see ProgressInfo.getId), or -1 if unknown */
    void onError(long id, Exception e);
}
