/*
 * Bottom bar with a select-all toggle and a delete button, inflated by data binding straight into
 * this LinearLayout. Every constructor runs initView, which inflates the layout and then wires
 * both buttons to one shared listener. Taps go to a PublishArtActivity ClickHandler set through
 * setClickHandler. Until a handler is set, taps do nothing, and the select-all toggle does not
 * even change its look. setState lets the owner sync the toggle's selected look without calling
 * the handler.
 */
package com.calnenix.android.toyoung.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.databinding.ViewPublishDragBottomBinding;
import com.calnenix.android.toyoung.ui.home.PublishArtActivity;

public class PublishDragBottomView extends LinearLayout {

    private ViewPublishDragBottomBinding binding;

    private PublishArtActivity.ClickHandler clickHandler;

    public PublishDragBottomView(Context context) {

        super(context);

        initView();
    }

    public PublishDragBottomView(Context context, AttributeSet attrs) {

        super(context, attrs);

        initView();

    }

    public PublishDragBottomView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        initView();

    }

    private void initView() {

        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_publish_drag_bottom, this, true);

        registerlistener();

    }

    private void registerlistener() {

        OnClickListener listener = new OnClickListener() {
            @Override public void onClick(View v) {

                if (clickHandler != null) {
                    // The toggle flips its own selected state first and then reports the new
                    // value: an unselected toggle becomes selected and onClickSelectAll(true) is
                    // called.
                    if (v == binding.ivSelectAll) {
                        boolean selected = !binding.ivSelectAll.isSelected();
                        binding.ivSelectAll.setSelected(selected);
                        clickHandler.onClickSelectAll(selected);
                    } else if (v == binding.ivDelete) {
                        clickHandler.onClickDelete();
                    }
                }

            }
        };

        // One listener serves both buttons and tells them apart by comparing the clicked view
        // against the binding fields by reference.
        binding.ivSelectAll.setOnClickListener(listener);

        binding.ivDelete.setOnClickListener(listener);

    }

    public void setClickHandler(PublishArtActivity.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    /**
     * Changes only the visual state and never calls onClickSelectAll, so the owner can mirror a
     * selection made elsewhere without a feedback loop.
     */
    public void setState(boolean isSelectAll) {

        binding.ivSelectAll.setSelected(isSelectAll);

    }
}
