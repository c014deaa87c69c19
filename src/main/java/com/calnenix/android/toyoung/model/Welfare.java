package com.calnenix.android.toyoung.model;

/**
 * Reward item model with price, coin cost, image, link and description.
 */
public class Welfare extends BaseModel {
    public String name;
    public double price;
    public String thumbImage;
    public String url;
    public String desc;
    public int type;
    public int coin;
}
