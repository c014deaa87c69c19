/*
 * Callbacks for an adapter to move an item between positions or dismiss one.
 */
package com.calnenix.android.toyoung.darghelper;

public interface ItemTouchHelperAdapter {
    boolean onItemMove(int fromPosition, int toPosition);
    public void onItemDismiss(int position);
}
