package com.calnenix.android.toyoung.model;

/**
 * Tag model that holds only a name.
 */
public class Tag extends BaseModel {
    /** tag name */
    public String name;
}
