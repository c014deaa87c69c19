/*
 * Footer for the edit list holding one add button, whose taps reach the PublishArtActivity
 * ClickHandler as onClickAddMore. Any constructor inflates the footer layout into this
 * LinearLayout through data binding and then attaches the listener, so the button is live as soon
 * as the view exists. Taps made before setClickHandler is called are dropped.
 */
package com.calnenix.android.toyoung.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.databinding.ViewPublishEditFooterBinding;
import com.calnenix.android.toyoung.ui.home.PublishArtActivity;

public class PublishEditFooterView extends LinearLayout {

    private ViewPublishEditFooterBinding binding;

    private PublishArtActivity.ClickHandler clickHandler;

    public PublishEditFooterView(Context context) {

        super(context);

        initView();
    }

    public PublishEditFooterView(Context context, AttributeSet attrs) {

        super(context, attrs);

        initView();

    }

    public PublishEditFooterView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        initView();

    }

    private void initView() {

        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_publish_edit_footer, this, true);

        registerlistener();

    }

    private void registerlistener() {

        binding.add.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {

                // The handler is read at tap time, so it can be set or replaced after
                // construction.
                if (clickHandler != null) {
                    clickHandler.onClickAddMore();
                }

            }
        });

    }

    /**
     * Passing null turns the add action off again.
     */
    public void setClickHandler(PublishArtActivity.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

}
