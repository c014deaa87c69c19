package com.calnenix.android.toyoung.api;

import java.util.ArrayList;

/**
 * The JSON envelope of one page of a list:
 * {"code":0,"message":"","data":[...],"page":1,"page_size":10,"total_count":37,"server_time":1500000000}.
 * serverTime (Unix seconds) is sent back with the next page, so rows newer than the first page
 * do not shift the pages.
 */
public class RequestListResult<T> implements IResult {
    public int code;
    public String message;
    public ArrayList<T> data;
    public int page;
    public int pageSize;
    public int totalCount;
    public int serverTime;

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
