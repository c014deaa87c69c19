/*
 * Plain holder carrying only the id of an article.
 */
package com.calnenix.android.toyoung.model.event;

public class CommentEvent {
    public long artId;

    public CommentEvent(long artId) {
        this.artId = artId;
    }
}
