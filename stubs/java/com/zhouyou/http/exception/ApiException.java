// Stand-in for RxEasyHttp (com.zhouyou.http): the error handed to CallBack.onError; its message names
// the HTTP status of an HTTP failure or the cause of any other.
package com.zhouyou.http.exception;

public class ApiException extends Exception {

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    /** Wraps a failure in an ApiException (one is returned as it is). */
    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        String message = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
        return new ApiException(message, e);
    }
}
