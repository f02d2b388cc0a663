package com.app.lhcs.app;

import com.app.lhcs.app.api.ApiConstants;

/**
 * Envelope of every backend answer: a result code with its message, a sub code with its message
 * (e.g. 50001 or 31023 for chat red envelopes) and the payload in data.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private int subCode;
    private String subMsg;
    private T data;

    /** True when code is ApiConstants.RequestSuccess (10000). */
    public boolean isSuccess() {
        return code == ApiConstants.RequestSuccess;
    }

    public int getCode() {
        return code;
    }

    /** The msg of the envelope. */
    public String getMessage() {
        return msg;
    }

    public int getSubCode() {
        return subCode;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public T getData() {
        return data;
    }
}
