/*
 * Model of an activity with a title, a banner image and a begin and end time.
 */
package com.calnenix.android.toyoung.model;

public class Activity extends BaseModel {
    /** activity title */
    public String title;
    /** Banner */
    public String thumbImage;
    public long beginTime;
    public long endTime;
}
