package com.calnenix.android.toyoung.model;

import java.util.ArrayList;

/**
 * User profile model with counters, profile text and a list of the user's arts.
 */
public class User extends BaseModel {
    /** phone */
    public String phone;
    public int sex;
    /** nickname */
    public String nickname;
    public int coin;
    /** avatar */
    public String thumbAvatar;
    public int collect;
    public String address;
    public String desc;
    public int verifyState;
    public int followId;
    public int fans;
    public int follow;
    public int artCount;
    public String signature;
    public ArrayList<Art> arts;

    public String getArtUrl(int position) {
        String url = "";
        // Returns "" when arts is null or position is not below its size, e.g. with 3 arts,
        // position 3 gives "".
        if (arts != null && arts.size() > position) {
            url = arts.get(position).thumbImage;
        }
        return url;
    }

    public boolean isFollowed() {
        // A user counts as followed whenever followId is positive.
        return followId > 0;
    }
}
