/*
 * Serializable id and name fields inherited by Area, Province, City and County.
 */
package com.calnenix.android.toyoung.area;

import java.io.Serializable;

public class BaseArea implements Serializable {
    public int id;
    public String name;
}
