/*
 * Plain holder pairing an article id with type and tab codes, all public and mutable.
 */
package com.calnenix.android.toyoung.model.event;

public class CollectEvent {
    public long artId;
    public int tab;
    public int type;

    public CollectEvent(long artId, int type, int tab) {
        this.artId = artId;
        this.type = type;
        this.tab = tab;
    }
}
