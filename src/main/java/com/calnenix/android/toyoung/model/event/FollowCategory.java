/*
 * Plain holder pairing a Category object with an int type code, both public and mutable.
 */
package com.calnenix.android.toyoung.model.event;

import com.calnenix.android.toyoung.model.Category;

public class FollowCategory {
    public Category category;
    public int type;

    public FollowCategory(Category category, int type) {
        this.category = category;
        this.type = type;
    }
}
