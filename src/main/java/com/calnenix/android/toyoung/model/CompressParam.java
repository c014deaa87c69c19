package com.calnenix.android.toyoung.model;

/**
 * Compress param.
 */
public class CompressParam extends BaseModel {
    /**
     * Both sides default to 1080 when nothing else is set.
     */
    public int height = 1080;
    public int weight = 1080;
}
