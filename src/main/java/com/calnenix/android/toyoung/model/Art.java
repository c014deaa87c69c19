/*
 * Model of one art post returned by the API. It holds the author's display fields, counters,
 * attached tags, comments and reward users, and per-viewer int fields such as isPraise, isCollect
 * and isFollow. It inherits id, status and timestamps from BaseModel.
 */
package com.calnenix.android.toyoung.model;

import java.util.ArrayList;
import java.util.LinkedList;

public class Art extends BaseModel {
    /** author's id */
    public long userId;
    /** title*/
    public String title;
    /** content */
    public String content;
    /** Original Y/N */
    public int isOriginal;
    public int isSecurity;
    /** category's id */
    public long categoryId;
    public int isEnjoy;
    public int isTop;
    /** authorize */
    public int isAuthorize;
    /** publish status */
    public int publish;
    public String url;
    public String nickname;
    public String thumbAvatar;
    public String thumbImage;
    /**
     * Plain double carried with the post's image fields. Its meaning is set by whoever reads it.
     */
    public double scale;
    public int commentCount;
    public int rewardCount;
    public int collectCount;
    public int likeCount;
    public ArrayList<Tag> tags;
    public ArrayList<Comment> comments;
    public int isPraise;
    public int isCollect;
    public int isFollow;
    /**
     * Kept as a LinkedList, unlike the tags and comments, which are ArrayLists.
     */
    public LinkedList<User> rewardUsers;
    public String categoryName;
    public int coin;
}
