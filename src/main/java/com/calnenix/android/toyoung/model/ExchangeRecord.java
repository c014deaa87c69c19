package com.calnenix.android.toyoung.model;

/**
 * Equality uses the inherited id only, so a record whose orderStatus changes is still the same
 * element in lists.
 */
public class ExchangeRecord extends BaseModel {
    /** welfare's name */
    public String name;
    /** small banner */
    public String thumbImage;
    /** coin num */
    public int coin;
    /** phone number */
    public String phone;
    /** delivery address */
    public String address;
    /** receiver name */
    public String receiveName;
    /** exchange status */
    public int orderStatus;
    /** amount */
    public int quantity;
    /** order number */
    public String orderNumber;
    /** phone area code */
    public String areaCode;
}
