/*
 * Inflates the gold-header layout into itself through data binding when it is constructed. setUser
 * copies the user's coin count into it.
 */
package com.calnenix.android.toyoung.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.databinding.ViewGoldHeaderBinding;
import com.calnenix.android.toyoung.model.User;

/**
 * Header of the gold list (MyGoldActivity): the user's coin balance and the coin-rule link
 * rlCoinRule, which the activity wires itself.
 */
public class GoldHeaderView extends LinearLayout {

    private ViewGoldHeaderBinding binding;

    public GoldHeaderView(Context context) {
        super(context);
        initView();
    }

    public GoldHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // With attachToRoot true, this LinearLayout becomes the layout's parent, and the binding
        // exists before setUser can be called.
        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE), R.layout.view_gold_header, this, true);
    }

    public void setUser(User user) {
        // The user must not be null. The count is turned into text with String.valueOf.
        binding.tvCoin.setText(String.valueOf(user.coin));
    }
}
