/*
 * ListView adapter that shows categories two per row. getCount returns the number of rows, and
 * getView maps row n to categories 2n and 2n+1. When the list has an odd length, the last right
 * cell is empty and not clickable. Recycled views reuse the data binding stored in their tag. As a
 * ListDataManager.DataSource, it lets a manager read or replace the backing list and trigger a
 * refresh. Clicks report the category's index in the flat list, not the row.
 */
package com.calnenix.android.toyoung.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.databinding.ViewItemCategoryBinding;
import com.calnenix.android.toyoung.model.Category;
import com.calnenix.android.toyoung.ui.manager.ListDataManager;
import com.calnenix.android.toyoung.util.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页发现分类列表
 */
public class DiscoveryAdapter extends BaseAdapter implements ListDataManager.DataSource<Category> {
    //数据源
    private List<Category> dataList = new ArrayList<Category>();
    private OnItemClickListener listener;

    @Override
    public int getCount() {
        int size = dataList.size();
        // Rounds half the size upward: 5 categories give 3 rows, 4 give 2, and 0 gives 0.
        return size == 0 ? 0 : size % 2 == 0 ? size / 2 : size / 2 + 1;
    }

    @Override
    public Category getItem(int position) {
        // Indexes the flat category list, not rows; getView calls it with flat indexes.
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewItemCategoryBinding binding = null;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.view_item_category, parent, false);
            convertView = binding.getRoot();
            // The binding is kept in the tag so that a recycled convertView can be rebound without
            // inflating again.
            convertView.setTag(binding);
        } else {
            binding = (ViewItemCategoryBinding) convertView.getTag();
        }

        //每行两个分类，左右各占一半宽度
        binding.flLeft.setLayoutParams(AndroidUtil.getParams(parent.getContext(), 10, 0.5, 2));
        binding.flRight.setLayoutParams(AndroidUtil.getParams(parent.getContext(), 10, 0.5, 2));

        // Row 2 gives realPos 6, so the left cell is index 4 and the right cell is index 5.
        int realPos = (position+1) * 2;
        final int leftPos = realPos - 2;
        final Category left = getItem(leftPos);
        binding.setCategoryInLeft(left);

        final int rightPos = realPos - 1;
        Category right = null;
        // With 5 categories, row 2's right index is 5, which is past the end, so right stays null.
        if (rightPos < dataList.size()) {
            right = getItem(rightPos);
        }
        binding.setCategoryInRight(right);
        binding.flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(leftPos, left, v);
                }
            }
        });
        if (right != null) {
            final Category item = right;
            binding.flRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(rightPos, item, v);
                    }
                }
            });
        } else {
            // Clears the listener so a recycled view does not keep another row's right-cell click.
            binding.flRight.setOnClickListener(null);
        }
        return convertView;
    }

    @Override
    public List<Category> getDataList() {
        return dataList;
    }

    @Override
    public void setDataList(List<Category> dataList) {
        // Empties the previous list object, which anyone holding it from getDataList also sees. It
        // then adopts the given list itself rather than copying it.
        this.dataList.clear();
        this.dataList = dataList;
        notifyDataChange();
    }

    @Override
    public void notifyDataChange() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Category category, View view);
    }
}
