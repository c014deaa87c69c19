package com.calnenix.android.toyoung.model;

/**
 * Model of one coin record holding an amount, an int type and a remark.
 */
public class CoinRecord extends BaseModel {
    /** coin */
    public int coin;
    public int type;
    /** remark */
    public String remark;
}
