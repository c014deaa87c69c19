/*
 * Single callback that receives the RecyclerView view holder whose drag should start.
 */
package com.calnenix.android.toyoung.darghelper;

import android.support.v7.widget.RecyclerView;

public interface OnStartDragListener {
    public void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
