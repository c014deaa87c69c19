/*
 * Plain holder pairing a User with an int follow code, both as public fields.
 */
package com.calnenix.android.toyoung.model.event;

import com.calnenix.android.toyoung.model.User;

public class FollowEvent {
    public int follow;
    public User user;

    public FollowEvent(int follow, User user) {
        this.follow = follow;
        this.user = user;
    }
}
