package com.calnenix.android.toyoung.ui.manager;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a List of items with one data-binding row per item. Subclasses inflate the
 * row binding in createViewBinding and fill it in bindData. It is also the DataSource of a
 * ListDataManager, which pages data into getDataList.
 */
public abstract class SampleListAdapter<T> extends BaseAdapter implements ListDataManager.DataSource<T> {

    /**
     * Set from the parent in getView before bindData, so bindData can use it.
     */
    protected Context context;

    //数据源
    private List<T> dataList = new ArrayList<T>();

    public abstract ViewDataBinding createViewBinding(ViewGroup parent, int viewType);

    public abstract void bindData(@NonNull ViewDataBinding binding, @NonNull T data, int position);

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Rows are reused through the view tag: a new row gets its binding from createViewBinding and
     * keeps it in its tag; a recycled row is bound again with the item of its new position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        context = parent.getContext();
        ViewDataBinding binding;
        if (convertView == null) {
            binding = createViewBinding(parent, getItemViewType(position));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ViewDataBinding) convertView.getTag();
        }
        bindData(binding, getItem(position), position);
        // Applies the new values now, so a recycled row never shows its previous item.
        binding.executePendingBindings();
        return convertView;
    }

    /**
     * The live list: changes made through it show after notifyDataChange.
     */
    @Override
    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Keeps dataList by reference, so later changes to it are the adapter's changes.
     */
    @Override
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        notifyDataChange();
    }

    @Override
    public void notifyDataChange() {
        notifyDataSetChanged();
    }
}
