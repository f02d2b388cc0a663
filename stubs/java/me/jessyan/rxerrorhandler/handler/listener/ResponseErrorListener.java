// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): the app's hook that receives every
// error an ErrorHandleSubscriber sees.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    /** A listener that ignores errors, for when none is configured. */
    ResponseErrorListener EMPTY = (context, t) -> {
    };

    void handleResponseError(Context context, Throwable t);
}
