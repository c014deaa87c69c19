/*
 * Province area carrying noProvince and the list of its cities.
 */
package com.calnenix.android.toyoung.area;

import java.util.ArrayList;

public class Province extends BaseArea{
    public int noProvince;
    public ArrayList<City> citys;
}
