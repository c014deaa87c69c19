/*
 * Top-level area holding its list of provinces, plus inherited id and name.
 */
package com.calnenix.android.toyoung.area;

import java.util.ArrayList;

public class Area extends BaseArea {
    public ArrayList<Province> provinces;
}
