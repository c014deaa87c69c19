package com.calnenix.android.toyoung.ui.time;

/**
 * Notified when the wheel's current item is clicked, with that item's index.
 */
public interface OnWheelClickedListener {
    /**
     * Callback method to be invoked when current item clicked
     * @param wheel the wheel view whose state has changed
     * @param itemIndex the index of clicked item
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
