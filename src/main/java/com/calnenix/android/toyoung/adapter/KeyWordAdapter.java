/*
 * Keyword list adapter built on SampleListAdapter. It inflates view_item_key through data binding
 * and sets each Tag as the row's keyword.
 */
package com.calnenix.android.toyoung.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.databinding.ViewItemKeyBinding;
import com.calnenix.android.toyoung.model.Tag;
import com.calnenix.android.toyoung.ui.manager.SampleListAdapter;

import java.util.List;

/**
 * 关键字列表
 */
public class KeyWordAdapter extends SampleListAdapter<Tag> {

    @Override
    public ViewDataBinding createViewBinding(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return DataBindingUtil.inflate(inflater, R.layout.view_item_key, parent, false);
    }

    @Override
    public void bindData(@NonNull ViewDataBinding binding, @NonNull Tag data, int position) {
        // The cast holds because createViewBinding always inflates view_item_key.
        ViewItemKeyBinding keyBinding = (ViewItemKeyBinding) binding;
        keyBinding.setKeyword(data);
    }

    /**
     * Adds to the list from getDataList in place. Null or empty input adds nothing, but a refresh
     * is still triggered.
     */
    public void appendDataList(List<Tag> tags) {
        if (tags != null && tags.size() > 0) {
            getDataList().addAll(tags);
        }
        notifyDataChange();
    }
}
