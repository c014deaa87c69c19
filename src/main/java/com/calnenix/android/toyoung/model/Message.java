/*
 * Shared message fields for Collection, Comment and Praise. It carries the sender, the related
 * art, images, coins and the reply target.
 */
package com.calnenix.android.toyoung.model;

/**
 * base message
 */
public class Message extends BaseModel {
    public String content;
    public long userId;
    public long artId;
    public String nickname;
    public String thumbAvatar;
    public String thumbImage;

    public String userName;
    public int coin;
    public long replyUserId;
    public String replyUsername;
}
