/*
 * City area linked to its province through provinceId, listing its counties.
 */
package com.calnenix.android.toyoung.area;

import java.util.ArrayList;

public class City extends BaseArea {
    public int provinceId;
    public ArrayList<County> counties;
}
