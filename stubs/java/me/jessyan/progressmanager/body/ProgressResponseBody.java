// Stand-in for ProgressManager (me.jessyan.progressmanager): wraps a response body and reports
// the bytes read to listeners on the main thread (at most every REFRESH_MS, plus the end).
package me.jessyan.progressmanager.body;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

import me.jessyan.progressmanager.ProgressListener;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public class ProgressResponseBody extends ResponseBody {
    private static final long REFRESH_MS = 150;

    private final ResponseBody mDelegate;
    private final List<ProgressListener> mListeners;
    private final long mId;
    private BufferedSource mSource;

    public ProgressResponseBody(ResponseBody delegate, List<ProgressListener> listeners, long id) {
        this.mDelegate = delegate;
        this.mListeners = listeners;
        this.mId = id;
    }

    @Override
    public MediaType contentType() {
        return mDelegate.contentType();
    }

    @Override
    public long contentLength() {
        return mDelegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (mSource == null) {
            mSource = Okio.buffer(new ForwardingSource(mDelegate.source()) {
                private long total;
                private long lastNotify = Long.MIN_VALUE / 2;
                private boolean finished;

                // A failing read reaches no listener here. The library's body calls each
                // listener's onError with the transfer id before it rethrows.
                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    // A failing read throws to the caller, which reports it through
                    // ProgressManager.notifyOnErorr.
                    long read = super.read(sink, byteCount);
                    if (finished) {
                        return read;
                    }
                    long length = contentLength();
                    if (read != -1) {
                        total += read;
                    }
                    boolean done = read == -1 || (length > 0 && total >= length);
                    long now = System.nanoTime() / 1_000_000L;
                    if (done || now - lastNotify >= REFRESH_MS) {
                        lastNotify = now;
                        finished = done;
                        notifyProgress(new ProgressInfo(mId, total, length, done));
                    }
                    return read;
                }
            });
        }
        return mSource;
    }

    private void notifyProgress(final ProgressInfo info) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ProgressListener listener : mListeners) {
                listener.onProgress(info);
            }
        });
    }
}
