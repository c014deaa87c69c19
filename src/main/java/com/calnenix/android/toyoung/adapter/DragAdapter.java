/*
 * RecyclerView adapter for the reorderable publish list. An optional header view sits at position
 * 0 and shifts every item index by one. Each row shows either an image from a local file path or
 * text, plus a select toggle and a drag handle. Touching the handle asks OnStartDragListener to
 * begin a drag. Moves arrive through onItemMove, which swaps entries in the caller's publishList.
 * Selection lives in selectList, matched by equals, and the ClickHandler is told whether all items
 * are now selected. setState selects or clears everything at once.
 */
package com.calnenix.android.toyoung.adapter;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.darghelper.ItemTouchHelperAdapter;
import com.calnenix.android.toyoung.darghelper.OnStartDragListener;
import com.calnenix.android.toyoung.model.PublishEdit;
import com.calnenix.android.toyoung.ui.home.PublishArtActivity;
import com.calnenix.android.toyoung.util.StringUtil;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DragAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {
    /**
     * The constructor's list is held by reference, so moves reorder the caller's list directly.
     */
    private List<PublishEdit> publishList;
    private Context context;
    private final OnStartDragListener mDragStartListener;
    private List<PublishEdit> selectList = new ArrayList<>();
    private PublishArtActivity.ClickHandler clickHandler;

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;

    private View headerView;

    /**
     * getItemCount and getItemViewType read this, so set it before the list is laid out or notify
     * afterwards.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setClickHandler(PublishArtActivity.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }


    public DragAdapter(Context context, List<PublishEdit> publishList, OnStartDragListener dragListener) {
        mDragStartListener = dragListener;
        this.publishList = publishList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        switch (viewType) {
            case TYPE_HEADER:
                // Only reached when a header exists, because getItemViewType returns TYPE_HEADER
                // only in that case.
                holder = new Holder(headerView);
                break;
            case TYPE_NORMAL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_publish_drag, parent, false);
                holder = new DragViewHolder(view);
                break;
            // Any unknown view type falls back to a normal row.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_publish_drag, parent, false);
                holder = new DragViewHolder(view);
                break;
        }
        return holder;
    }

    class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
            // Forces the header to full width and content height, whatever params it had before.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int mPosition = position;
        // The header row binds nothing. With a header, adapter position 3 maps to list index 2.
        if (headerView == null || position != 0) {
            if (headerView != null) {
                mPosition -= 1;
            }
            final DragViewHolder dragViewHolder = (DragViewHolder) holder;
            final PublishEdit publish = publishList.get(mPosition);

            //选择状态
            dragViewHolder.ivSelect.setSelected((selectList.contains(publish)) ? true : false);

            //判断什么类型
            if (publish.type == 1 && !TextUtils.isEmpty(publish.content)) {
                // The view tag remembers the last path loaded, so rebinding the same row skips
                // reloading the image.
                if (dragViewHolder.ivContent.getTag() == null || !dragViewHolder.ivContent.getTag().equals(publish.content)) {
                    // NO_CACHE and NO_STORE keep Picasso from reading or writing its memory cache
                    // for these local files; fit waits for the view to be measured.
                    Picasso.with(context).load(new File(publish.content)).placeholder(R.drawable.default_publishlist).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).fit().centerCrop().into(dragViewHolder.ivContent);
                    dragViewHolder.ivContent.setTag(publish.content);
                }
                dragViewHolder.ivContent.setVisibility(View.VISIBLE);
                dragViewHolder.tvContent.setVisibility(View.GONE);
            } else {
                // Also covers type 1 items with empty content; these show as text instead of an
                // image.
                dragViewHolder.tvContent.setText(StringUtil.null2EmptyString(publish.content));
                dragViewHolder.ivContent.setVisibility(View.GONE);
                dragViewHolder.tvContent.setVisibility(View.VISIBLE);
            }

            // Start a drag whenever the handle view is touched
            dragViewHolder.ivDrag.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only the press starts a drag. Returning false leaves the event for other
                    // handlers.
                    if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                        mDragStartListener.onStartDrag(dragViewHolder);
                    }
                    return false;
                }
            });

            //每个item点击
            dragViewHolder.ivSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //选择
                    if (!selectList.contains(publish)) {
                        selectList.add(publish);
                        dragViewHolder.ivSelect.setSelected(true);
                        //CLick事件
                        boolean isAll = selectList.containsAll(publishList);
                        if (clickHandler != null) {
                            clickHandler.onListSelectAll(isAll);
                        }
                    } else {
                        selectList.remove(publish);
                        dragViewHolder.ivSelect.setSelected(false);
                        //CLick事件
                        if (clickHandler != null) {
                            // Any deselection means not everything is selected.
                            clickHandler.onListSelectAll(false);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header when it is set.
        int n = (headerView == null) ? 0 : 1;
        return publishList != null ? n + publishList.size() : n;
    }

    /**
     * Swipe-dismiss does nothing here, so the list is unchanged.
     */
    @Override
    public void onItemDismiss(int position) {
    }

    @Override
    public int getItemViewType(int position) {
        int resultType = TYPE_NORMAL;
        if (position == 0 && headerView != null) {
            resultType = TYPE_HEADER;
        }
        return resultType;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        boolean result = true;
        // Refuses to move anything into the header slot; returning false tells the touch helper
        // the move did not happen.
        if (toPosition == 0 && headerView != null) {
            result = false;
        } else {
            int n = (headerView == null) ? 0 : 1;
            // Converts adapter positions to list indexes: with a header, moving from 2 to 3 swaps
            // list indexes 1 and 2.
            Collections.swap(publishList, fromPosition - n, toPosition - n);
            notifyItemMoved(fromPosition, toPosition);
        }
        return result;
    }

    /**
     * Rebuilds the selection from scratch; the full refresh rebinds every row so the check marks
     * match.
     */
    public void setState(boolean isSel) {
        selectList.clear();
        if (isSel) {
            selectList.addAll(publishList);
        }
        notifyDataSetChanged();
    }

    public List<PublishEdit> getSelectList() {
        // Returns the live selection list, so changes made by callers affect the adapter.
        return selectList;
    }

}
