// Stand-in for RxEasyHttp (com.zhouyou.http): the error handed to CallBack.onError, with an HTTP
// status as code for HTTP failures, or one of the ERROR_* codes.
package com.zhouyou.http.exception;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class ApiException extends Exception {
    public static final int ERROR_UNKNOWN = 1000;
    public static final int ERROR_NETWORK = 1002;
    public static final int ERROR_TIMEOUT = 1005;
    public static final int ERROR_BAD_REQUEST = 1006;

    private final int code;

    public ApiException(Throwable cause, int code) {
        this(messageOf(cause), cause, code);
    }

    public ApiException(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** Maps a failure to an ApiException with a matching code. */
    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof SocketTimeoutException) {
            return new ApiException(e, ERROR_TIMEOUT);
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException
                || e instanceof IOException) {
            return new ApiException(e, ERROR_NETWORK);
        }
        if (e instanceof IllegalArgumentException) {
            return new ApiException(e, ERROR_BAD_REQUEST);
        }
        return new ApiException(e, ERROR_UNKNOWN);
    }

    private static String messageOf(Throwable cause) {
        if (cause == null) {
            return null;
        }
        return cause.getMessage() != null ? cause.getMessage() : cause.getClass().getSimpleName();
    }
}
