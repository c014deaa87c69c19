/*
 * Binds each art item into a cover-image row whose size and margins are recomputed from the screen
 * width on every bind. Items are laid out as three per row, with outer margins only on the first
 * and last column.
 */
package com.calnenix.android.toyoung.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.databinding.ViewItemMineArtBinding;
import com.calnenix.android.toyoung.model.Art;
import com.calnenix.android.toyoung.ui.manager.SampleListAdapter;
import com.calnenix.android.toyoung.util.AndroidUtil;

public class MineArtAdapter extends SampleListAdapter<Art> {
    @Override
    public ViewDataBinding createViewBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_item_mine_art, parent, false);
    }

    @Override
    public void bindData(@NonNull ViewDataBinding binding, @NonNull Art data, int position) {
        ViewItemMineArtBinding artBinding = (ViewItemMineArtBinding) binding;

        //调节图片高度
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(artBinding.ivCover.getLayoutParams());
        int mScreenWidth = AndroidUtil.getDisplayMetrics(context).widthPixels;
        // Each cover gets a third of the screen width minus 32dp; at 1080px, with 32dp taken as
        // 96px, that is (1080 - 96) / 3 = 328.
        int singleWidth = (mScreenWidth - AndroidUtil.dip2px(context, 32f)) / 3;
        // Division runs before multiplication, so the 9:11 height truncates first: 328 / 11 = 29,
        // times 9 gives 261.
        int mHeight = singleWidth / 11 * 9;

        lp.width = singleWidth;
        lp.height = mHeight;

        int paddingLeft = 0;
        int paddingRight = 0;
        int dp8 = AndroidUtil.dip2px(context, 8);
        // Position mod 3 picks the column: column 0 gets an 8dp left margin, column 2 an 8dp right
        // margin and the middle one neither, while every item gets 8dp below.
        if (position % 3 == 0) {
            paddingLeft = dp8;
        } else if (position % 3 == 2) {
            paddingRight = dp8;
        }

        lp.setMargins(paddingLeft, 0, paddingRight, dp8);
        artBinding.ivCover.setLayoutParams(lp);
        artBinding.setArt(data);
    }
}
