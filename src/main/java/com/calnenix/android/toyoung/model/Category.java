package com.calnenix.android.toyoung.model;

/**
 * Model of a category with its name, English name, small banner and some int fields.
 */
public class Category extends BaseModel {

    /** category name */
    public String name;
    /** small Banner */
    public String thumbImage;
    public int isChoice;
    public String english_name;
    public int isFollow;
    public int minCount;
}
