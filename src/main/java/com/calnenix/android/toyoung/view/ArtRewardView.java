/*
 * Shows up to ten reward avatars in two rows of five. Each call to setData clears both rows and
 * rebuilds them, loading every user's thumbnail through Picasso into a new round image view.
 */
package com.calnenix.android.toyoung.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.model.User;
import com.calnenix.android.toyoung.util.AndroidUtil;
import com.squareup.picasso.Picasso;

import java.util.LinkedList;

public class ArtRewardView extends LinearLayout {

    private LinearLayout llTop;
    private LinearLayout llBottom;

    public ArtRewardView(Context context) {
        super(context);
        initView();
    }

    public ArtRewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ArtRewardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_reward_header, this, true);
        findView(view);
    }

    private void findView(View view) {
        llTop = (LinearLayout) view.findViewById(R.id.llTop);
        llBottom = (LinearLayout) view.findViewById(R.id.llBottom);
    }

    public void setData(LinkedList<User> list) {
        llTop.removeAllViews();
        llBottom.removeAllViews();

        if(list.size() <= 5){
            // The second row is shown only when there are more than five users.
            llBottom.setVisibility(GONE);
        } else {
            llBottom.setVisibility(VISIBLE);
        }

        // Indexes 0 to 4 go to the top row and 5 to 9 to the bottom row; users from index 10 on
        // are not added. A 12-user list therefore shows 5 and 5. The list must not be null.
        for (int i = 0;i<(list.size());i++) {
            User user = list.get(i);

            CircleImageView imageView = new CircleImageView(getContext());
            // Avatars are 35dp squares with 4-pixel side margins. Picasso resizes the source to
            // 100x100 and crops the centre, showing the default avatar while loading and on error.
            LinearLayout.LayoutParams layoutParams = new LayoutParams(AndroidUtil.dip2px(getContext(),35), AndroidUtil.dip2px(getContext(),35));
            layoutParams.setMargins(4,0,4,0);
            imageView.setLayoutParams(layoutParams);
            Picasso.with(getContext()).load(APIManager.toAbsoluteUrl(user.thumbAvatar)).error(R.drawable.default_userfill).placeholder(R.drawable.default_userfill).resize(100,100).centerCrop().into(imageView);
            if(i < 5){
                llTop.addView(imageView);
            } else if(i >= 5 && i < 10){
                llBottom.addView(imageView);
            }
        }
    }
}
