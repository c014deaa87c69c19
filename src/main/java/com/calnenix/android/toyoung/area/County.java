/*
 * Lowest area level shown, linked back to its city through cityId.
 */
package com.calnenix.android.toyoung.area;

public class County extends BaseArea {
    public int cityId;
}
