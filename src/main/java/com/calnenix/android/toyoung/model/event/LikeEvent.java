/*
 * Plain holder pairing an article id with type and tab codes, in the same shape as CollectEvent.
 */
package com.calnenix.android.toyoung.model.event;

public class LikeEvent {
    public int tab;
    public long artId;
    public int type;

    public LikeEvent(long artId, int type, int tab) {
        this.artId = artId;
        this.type = type;
        this.tab = tab;
    }
}
