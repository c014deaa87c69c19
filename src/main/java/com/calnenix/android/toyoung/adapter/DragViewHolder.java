/*
 * Holds the four views of a publish-list row, each looked up once by id, for DragAdapter to bind.
 * The ItemTouchHelperViewHolder callbacks for selection and clearing have empty bodies, so this
 * holder gives dragged rows no visual change.
 */
package com.calnenix.android.toyoung.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.darghelper.ItemTouchHelperViewHolder;

public class DragViewHolder  extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
    public final ImageView ivSelect;
    public final ImageView ivContent;
    public final TextView tvContent;
    public final ImageView ivDrag;

    public DragViewHolder(View itemView) {
        super(itemView);
        tvContent = (TextView)itemView.findViewById(R.id.tvContent);
        ivContent = (ImageView)itemView.findViewById(R.id.ivContent);
        ivDrag = (ImageView)itemView.findViewById(R.id.ivDrag);
        ivSelect = (ImageView)itemView.findViewById(R.id.ivSelect);
    }

    @Override
    public void onItemSelected() {

    }

    @Override
    public void onItemClear() {

    }
}
