/*
 * Item view that inflates the view_item_canteen data-binding layout into itself from either
 * constructor and keeps the generated binding in a private field.
 */
package com.calnenix.android.toyoung.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.databinding.ViewItemCanteenBinding;

public class CanteenItemView extends LinearLayout {
    private ViewItemCanteenBinding binding;

    public CanteenItemView(Context context) {
        super(context);
        initView();
    }

    public CanteenItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with attach set to true makes the inflated layout a child of this view
        // rather than a separate tree.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_item_canteen, this, true);
    }
}
