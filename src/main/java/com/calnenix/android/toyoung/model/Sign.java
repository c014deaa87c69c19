package com.calnenix.android.toyoung.model;

import java.util.ArrayList;

/**
 * Sign-in model with coin and count values, an isSign int and a list of day strings.
 */
public class Sign extends BaseModel {
    public int userId;
    public int coin;
    public ArrayList<String> days;
    public int count;
    public int isSign;
}
