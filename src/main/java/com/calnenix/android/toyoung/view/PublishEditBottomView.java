/*
 * Bottom toolbar for the edit screen with three controls: choose image, model text and hide
 * keyboard. Each constructor inflates the layout into this view through data binding and then
 * registers a single listener on all three controls. Choose image and model are forwarded to the
 * PublishArtActivity ClickHandler. Hide keyboard is handled here. The null check wraps every
 * branch, so even hiding the keyboard works only after a handler has been set.
 */
package com.calnenix.android.toyoung.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.databinding.ViewPublishEditBottomBinding;
import com.calnenix.android.toyoung.ui.home.PublishArtActivity;

public class PublishEditBottomView extends LinearLayout {

    private ViewPublishEditBottomBinding binding;

    private PublishArtActivity.ClickHandler clickHandler;

    public PublishEditBottomView(Context context) {

        super(context);

        initView();
    }

    public PublishEditBottomView(Context context, AttributeSet attrs) {

        super(context, attrs);

        initView();

    }

    public PublishEditBottomView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        initView();

    }

    private void initView() {

        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_publish_edit_bottom, this, true);

        registerlistener();

    }

    private void registerlistener() {

        OnClickListener listener = new OnClickListener() {
            @Override public void onClick(View v) {

                if (clickHandler != null) {
                    if (v == binding.ivChooseImg) {
                        clickHandler.onClickChooseImage();
                    } else if (v == binding.tvModel) {
                        clickHandler.onClickModel();
                    } else if (v == binding.ivHideKeyboard) {
                        // The window token of the tapped view identifies the window whose soft
                        // keyboard is closed. HIDE_NOT_ALWAYS hides it unless it was forced open.
                        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }

            }
        };

        // Registration order does not matter, because onClick dispatches by view identity.
        binding.ivChooseImg.setOnClickListener(listener);
        binding.ivHideKeyboard.setOnClickListener(listener);
        binding.tvModel.setOnClickListener(listener);

    }

    public void setClickHandler(PublishArtActivity.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

}
