package com.calnenix.android.toyoung.api;

/**
 * The JSON envelope of a single-object response: {"code":0,"message":"","data":{...}}.
 * code 0 is success, 1 means not logged in (see APIManager.hasError).
 */
public class RequestResult<T> implements IResult {
    public int code;
    public String message;
    public T data;

    @Override
    public int code() {
        return code;
    }

    @Override
    public String message() {
        return message;
    }

    @Override
    public Object data() {
        return data;
    }
}
