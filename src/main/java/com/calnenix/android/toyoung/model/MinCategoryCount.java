package com.calnenix.android.toyoung.model;

/**
 * Model holding a single count beside the inherited id fields.
 */
public class MinCategoryCount extends BaseModel {
    public int count;
}
