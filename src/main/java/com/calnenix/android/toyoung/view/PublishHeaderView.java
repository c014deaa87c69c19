/*
 * Header holding the title EditText used on both the edit and drag screens. Every constructor
 * inflates the header layout through data binding and adds a TextWatcher that reports text
 * changes. Whether a ClickHandler is set decides the role. With one set, typed text flows out
 * through onChangeTitle. Without one, setText pushes a title in. setDataHandler hands a
 * DataHandler to the binding, and setIsDragHeader turns editing off.
 */
package com.calnenix.android.toyoung.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.databinding.ViewPublishHeaderBinding;
import com.calnenix.android.toyoung.ui.home.PublishArtActivity;

public class PublishHeaderView extends LinearLayout {

    private ViewPublishHeaderBinding binding;

    private PublishArtActivity.ClickHandler clickHandler;

    private PublishArtActivity.DataHandler  dataHandler;

    public PublishHeaderView(Context context) {

        super(context);

        initView();
    }

    public PublishHeaderView(Context context, AttributeSet attrs) {

        super(context, attrs);

        initView();

    }

    public PublishHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        initView();

    }

    private void initView() {


        binding = DataBindingUtil.inflate((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_publish_header, this, true);

        registerlistener();

    }

    private void registerlistener() {

        binding.etHeader.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Fires on each change with the full current text, so typing "ab" gives
            // onChangeTitle("a") and then onChangeTitle("ab"). setText also triggers it, but
            // setText writes only when no ClickHandler is set, so programmatic titles are never
            // echoed back.
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(clickHandler != null){
                    clickHandler.onChangeTitle(s.toString());
                }

            }

            @Override public void afterTextChanged(Editable s) {

            }
        });

    }

    public void setClickHandler(PublishArtActivity.ClickHandler clickHandler) {

        this.clickHandler = clickHandler;

    }

    /**
     * Needs the binding, which initView has already created by the time any constructor returns.
     * The handler is passed to the binding for the layout's expressions, and the field keeps a
     * reference to it.
     */
    public void setDataHandler(PublishArtActivity.DataHandler dataHandler){
        this.dataHandler = dataHandler;
        binding.setDataHandler(dataHandler);

    }

    /**
     * Has no effect on a header that has a ClickHandler, so text the user typed in the editable
     * header is never overwritten from outside.
     */
    public void setText(String title) {

        if(clickHandler == null){
            //拖拽界面，更新标题
            binding.etHeader.setText(title);
        }

    }

    public void setIsDragHeader(boolean isDrag){
        // Turns off editing of the title field on the drag screen.
        binding.etHeader.setEnabled(!isDrag);
    }
}
