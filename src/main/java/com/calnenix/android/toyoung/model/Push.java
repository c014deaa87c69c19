package com.calnenix.android.toyoung.model;

/**
 * Push payload model naming an art id, title, summary and an int type.
 */
public class Push extends BaseModel {
    public long artId;
    public String summary;
    public String title;
    public int type;
}
