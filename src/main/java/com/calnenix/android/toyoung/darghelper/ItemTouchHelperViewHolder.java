/*
 * View holder hooks invoked when its item is selected and when cleared.
 */
package com.calnenix.android.toyoung.darghelper;

public interface ItemTouchHelperViewHolder {
    public void onItemSelected();
    public void onItemClear();
}
