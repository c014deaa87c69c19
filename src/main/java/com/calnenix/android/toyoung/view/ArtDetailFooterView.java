/*
 * Footer that inflates view_art_footer into itself from each of its constructors and lets the
 * caller show or hide its no-data text.
 */
package com.calnenix.android.toyoung.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.toyoung.R;

public class ArtDetailFooterView extends LinearLayout {

    private TextView tvNoData;

    public ArtDetailFooterView(Context context) {
        super(context);
        initView();
    }

    public ArtDetailFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ArtDetailFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching with true makes the inflated layout a child of this view. findView has to run
        // after this so the lookup finds tvNoData.
        View view = inflater.inflate(R.layout.view_art_footer, this, true);
        findView(view);
    }

    private void findView(View view) {
        tvNoData = (TextView) view.findViewById(R.id.tvNoData);
    }

    public void showNoData(boolean show) {
        // Hiding uses GONE rather than INVISIBLE, so a hidden message takes up no space.
        tvNoData.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
