/*
 * Shows at most the first three arts of the given list, each cover sized to a third of the screen
 * width. Views are recycled through convertView, with the binding kept in the view's tag.
 */
package com.calnenix.android.toyoung.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.databinding.ViewItemMineArtBinding;
import com.calnenix.android.toyoung.model.Art;
import com.calnenix.android.toyoung.util.AndroidUtil;

import java.util.ArrayList;

public class RecommendAdapter extends BaseAdapter {

    private ArrayList<Art> arts = new ArrayList<>();

    public void setData(ArrayList<Art> arts) {
        this.arts = arts;
    }

    @Override
    public int getCount() {
        // A null list counts as zero, and a longer list is shown only up to its first three items.
        int count = 0;
        if (arts == null) {
            count = 0;
        } else if (arts.size() > 3) {
            count = 3;
        } else {
            count = arts.size();
        }
        return count;
    }

    @Override
    public Art getItem(int position) {
        return arts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewItemMineArtBinding artBinding;
        Context context = parent.getContext();
        // A new view stores its binding as its tag, so a recycled convertView can return it
        // without inflating again.
        if (convertView == null) {
            artBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_item_mine_art, parent, false);
            convertView = artBinding.getRoot();
            convertView.setTag(artBinding);
        } else {
            artBinding = (ViewItemMineArtBinding) convertView.getTag();
        }

        //调节图片高度
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(artBinding.ivCover.getLayoutParams());
        int mScreenWidth = AndroidUtil.getDisplayMetrics(context).widthPixels;
        // Width is a third of the screen minus 20dp; at 1080px, with 20dp taken as 60px, that is
        // (1080 - 60) / 3 = 340.
        int singleWidth = (mScreenWidth - AndroidUtil.dip2px(context, 20f)) / 3;
        // Integer division first gives a 2:3 height: 340 / 3 = 113, times 2 gives 226.
        int mHeight = singleWidth / 3 * 2;

        lp.width = singleWidth;
        lp.height = mHeight;
        // The params are set on every call, for recycled and new views alike, so the size always
        // follows the current screen width.
        artBinding.ivCover.setLayoutParams(lp);
        Art art = getItem(position);
        artBinding.setArt(art);

        return convertView;
    }
}
