package com.calnenix.android.toyoung.model;

import java.util.HashMap;

import retrofit.mime.TypedFile;

/**
 * Data gathered to publish an art post. Images are Retrofit TypedFile values keyed by name for
 * upload, and tags are sent as a single string, unlike Art's tag list.
 */
public class PublishArt extends BaseModel {
    /** title */
    public String title;
    /** content */
    public String content;
    /** Original Y/N */
    public int isOriginal;
    public int isSecurity;
    /** category's id */
    public long categoryId;
    public int isReward;
    public int isAuthorize;
    public HashMap<String, TypedFile> images;
    public String tags;
}
