/*
 * Abstract RecyclerView adapter for a list of Art items. Each row is bound through data binding,
 * and the cover height comes from the art's scale. Like and collect taps call the subclass's click
 * handler, then flip the local state, count and icon straight away. The adapter also keeps the
 * paging counters from the last RequestListResult, so callers can ask whether more pages exist and
 * which page to request next. It can also strip already-listed ids from an incoming batch. setData
 * must be called before binding and before getNextPage, because both read artList.
 */
package com.calnenix.android.toyoung.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.RequestListResult;
import com.calnenix.android.toyoung.databinding.ViewItemHomeBinding;
import com.calnenix.android.toyoung.model.Art;
import com.calnenix.android.toyoung.ui.home.CategoryListFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 美图列表
 */
public abstract class ArtAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Art> artList;
    private Context context;
    private int imageWidth;
    private int maxHeight;
    private int page = 0;
    private int pageSize = 10;
    private int totalCount = 0;

    public ArtAdapter(Context context) {
        this.context = context;
        // Each cover is half the screen width minus 16 pixels; a 1080-pixel-wide screen gives 524.
        imageWidth = context.getResources().getDisplayMetrics().widthPixels / 2 - 16;
        // Covers are capped at 60% of the screen height; a 1920-pixel-high screen gives 1152.
        maxHeight = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6);
    }
    private AdapterView.OnItemClickListener onItemClickListener;

    /**
     * Copies the paging counters from a list response; hasNexPage and getNextPage depend on them.
     */
    public void setPage(RequestListResult result) {
        this.page = result.page;
        this.pageSize = result.pageSize;
        this.totalCount = result.totalCount;
    }

    public boolean hasNexPage() {
        // True while fewer items have been paged than exist. With pageSize 10 and totalCount 25,
        // page 2 gives 20 < 25 (true) and page 3 gives 30 (false). Before any setPage call, 0 < 0
        // is false.
        return pageSize * page < totalCount;
    }

    public int getNextPage() {
        // Before any response, page is 0, so the first request is page 1. After that, the next
        // page is derived from how many items are loaded.
        return this.page == 0 ? 1 : getCurrentPage();
    }

    private int getCurrentPage() {
        // Uses integer division: 25 loaded items with pageSize 10 gives 2 + 1 = 3. A pageSize of 0
        // from a response would throw ArithmeticException here.
        return (artList.size() / pageSize) + 1;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public abstract CategoryListFragment.ClickHandler getClickHandler(Art art);

    public void setData(List<Art> artList) {
        this.artList = artList;
    }

    public List<Art> getDataList() {
        return artList;
    }

    /**
     * Removes, in place, every item in data whose id is already in artList, then returns that same
     * list. If artList is null or empty, data comes back unchanged. Each check is a linear
     * contains, so the cost grows with both list sizes.
     */
    public ArrayList<Art> compareData(ArrayList<Art> data) {
        ArrayList<Long> artId = new ArrayList<>();

        if (artList != null && artList.size() != 0) {
            for (Art art : artList) {
                artId.add(art.id);
            }

            Iterator<Art> iterator = data.iterator();
            while (iterator.hasNext()) {
                Art art = iterator.next();
                if (artId.contains(art.id)) {
                    iterator.remove();
                }
            }
        }

        return data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewItemHomeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_item_home, parent, false);
        ArtViewHolder artViewHolder = new ArtViewHolder(binding);
        return artViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArtViewHolder artViewHolder = (ArtViewHolder) holder;
        final ViewItemHomeBinding binding = artViewHolder.binding;

        final int mPosition = position;
        final Art art = artList.get(mPosition);
        // Height is scale times width, capped: scale 1.5 at width 524 gives 786, while scale 3
        // gives 1572, which is cut to 1152.
        int height = (int) (art.scale * imageWidth);
        if (height > maxHeight) {
            height = maxHeight;
        }
        // Edits the existing layout params in place, which inflating with a parent in
        // onCreateViewHolder provides.
        binding.ivCover.getLayoutParams().height = height;
        binding.setArt(art);
        binding.setPosition(mPosition);
        binding.setClickHandler(getClickHandler(art));

        //变换数字旁边的图片
        binding.tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler is told first, with a null view. The local state then flips at once,
                // and nothing here undoes it if the handler's action fails.
                getClickHandler(art).onLike(null);

                // Only 0 counts as not liked; any other value is treated as liked and switches
                // back to 0.
                if (art.isEnjoy == 0) {
                    art.isEnjoy = 1;
                    art.likeCount++;
                    binding.tvLike.setText(String.valueOf(art.likeCount));
                    binding.tvLike.setCompoundDrawables(setResource(R.drawable.ic_enjoy_on), null, null, null);
                } else {
                    art.isEnjoy = 0;
                    art.likeCount--;
                    binding.tvLike.setText(String.valueOf(art.likeCount));
                    binding.tvLike.setCompoundDrawables(setResource(R.drawable.ic_enjoy_off), null, null, null);
                }
            }
        });

        binding.tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getClickHandler(art).onCollect(null);

                // Same optimistic toggle as the like button, applied to collect state and count.
                if (art.isCollect == 0) {
                    art.isCollect = 1;
                    art.collectCount++;
                    binding.tvCollect.setText(String.valueOf(art.collectCount));
                    binding.tvCollect.setCompoundDrawables(setResource(R.drawable.ic_collect_on_small), null, null, null);
                } else {
                    art.isCollect = 0;
                    art.collectCount--;
                    binding.tvCollect.setText(String.valueOf(art.collectCount));
                    binding.tvCollect.setCompoundDrawables(setResource(R.drawable.ic_collect_off_small), null, null, null);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setData has supplied a list.
        return artList != null ? artList.size() : 0;
    }

    private Drawable setResource(int resID) {
        Drawable drawable = context.getResources().getDrawable(resID);
        // setCompoundDrawables draws using the drawable's bounds, so they must be set or the icon
        // has no size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }
}
