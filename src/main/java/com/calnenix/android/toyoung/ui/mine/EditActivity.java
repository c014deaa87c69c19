/*
 * Runs a one-field text editor whose label, hint and layout depend on the "SP_KEY_TAB" intent
 * extra. setUp reads that extra and the starting text, sets the title and hint, and switches the
 * input to a taller multi-line box for every kind except 1. After 100 ms a posted task toggles the
 * soft keyboard. registerListener keeps the clear button's visibility in step with the text, and
 * copies each edit into dataHandler.value while marking needSave. doSave checks the text, then
 * returns it with needSave and RESULT_OK.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseClickHandler;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.databinding.ActivityEditBinding;
import com.calnenix.android.toyoung.util.AndroidUtil;
import com.calnenix.android.toyoung.util.SimpleTextWatcher;
import com.calnenix.android.toyoung.util.ToastUtil;

import org.parceler.Parcel;

public class EditActivity extends BaseActivity {

    private ActivityEditBinding binding;

    private DataHandler dataHandler;

    /**
     * Holds the edit kind read from the intent. 1 means nickname, 2 means signature, and any other
     * value is treated as a profile introduction.
     */
    private int type;
    /**
     * Stays -1 until the text watcher sees a change, then becomes 1. doSave sends this value back
     * to the caller under "SP_KEY_TAB".
     */
    private int needSave = -1;
    private boolean showInput = true;

    @Override
    protected void bindMyView(ViewGroup container, Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_edit, container, true);

        dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(dataHandler);
        ClickHandler clickHandler = new ClickHandler(this);
        binding.setClickHandler(clickHandler);
    }

    @Override
    protected BaseDataHandler.UIConfig getUIConfig() {
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, dataHandler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getUIConfig().setShowTitle(false);
        setUp();
        // The task runs 100 ms later on the main thread. toggleSoftInput flips the keyboard's
        // current state, so it opens the keyboard only if it is hidden at that moment.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        },100);
        registerListener();
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {

        public ObservableField<String> title = new ObservableField<>();
        public ObservableField<String> value = new ObservableField<>();
        public ObservableField<String> hint = new ObservableField<>();

    }

    public static class ClickHandler extends BaseClickHandler {

        EditActivity activity;

        public ClickHandler(EditActivity activity) {
            super(activity);
            this.activity = activity;
        }

        public void onClickBack(View view){
            onClickLeft();
        }

        public void onClickSave(View view) {
            activity.doSave();
        }

        /**
         * Sets value to "" before clearing the EditText. Because of this order, the watcher then
         * sees an old value of "" and a new value of "", treats it as no change, and leaves
         * needSave as it was.
         */
        public void onClickClear(View view) {
            //清除输入
            activity.dataHandler.value.set("");
            activity.binding.edtValue.setText("");
        }

    }

    private void setUp() {
        // Uses 1 (nickname) when no kind is sent, and every kind other than 1 or 2 falls into the
        // introduction branch.
        this.type = getIntent().getIntExtra("SP_KEY_TAB", 1);
        String value = getIntent().getStringExtra("SP_KEY_VALUE");
        dataHandler.value.set(value);
        if (type == 1) {
            dataHandler.title.set("昵称");
            dataHandler.hint.set("请输入昵称");
        } else if(type == 2){
            dataHandler.title.set("个性签名");
            dataHandler.hint.set("请输入个性签名");
            setLayout();
        }else{
            dataHandler.title.set("个人简介");
            dataHandler.hint.set("请输入个人简介");
            setLayout();
        }
        dataHandler.value.set(value);
    }

    /**
     * Turns the input into a multi-line box aligned to the start, 120 dp tall (converted to pixels
     * by dip2px), with raw pixel padding. The new LayoutParams carry no RelativeLayout rules, so
     * any positioning rules set in the layout XML are replaced.
     */
    private void setLayout() {
        RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.edtValue.setSingleLine(false);
        binding.edtValue.setGravity(Gravity.START);
        binding.edtValue.setHeight(AndroidUtil.dip2px(this, 120));
        binding.edtValue.setPadding(20, 20, 80, 20);
        binding.edtValue.setLayoutParams(layout);
    }

    private void registerListener() {
        // 焦点变化
        binding.edtValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //获取文本框的内容
                    Editable editable = binding.edtValue.getText();
                    //光标移到文本末尾
                    int len = editable.length();
                    // Moving the selection to the text length puts the cursor after the last
                    // character whenever the field gains focus.
                    binding.edtValue.setSelection(len);
                }
            }
        });

        // Sets the clear button's starting visibility; the watcher below handles every later
        // change. Text made only of spaces counts as empty.
        if (binding.edtValue.getText().toString().trim().equals("")) {
            binding.ivClear.setVisibility(View.GONE);//控制清除按钮的显示和隐藏
        } else {
            binding.ivClear.setVisibility(View.VISIBLE);
        }

        binding.edtValue.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String oldValue = dataHandler.value.get();
                String newValue = s.toString();

                if (binding.edtValue.getText().toString().trim().equals("")) {
                    binding.ivClear.setVisibility(View.GONE);//控制清除按钮的显示和隐藏
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }

                // If oldValue is null, any new text counts as a change. For example, if oldValue
                // is "abc" and the user types "abcd", the strings differ, so needSave becomes 1
                // and value now holds "abcd".
                if (oldValue != null && oldValue.equals(newValue)) {
                    // 信息没有变
                } else {
                    needSave = 1;
                    // Stores the latest text in a new ObservableField rather than calling set on
                    // the old one; doSave reads this field.
                    dataHandler.value = new ObservableField<>(newValue);

                }
            }
        });
    }

    /**
     * Nickname text (kind 1) must be non-empty and no longer than 20 characters, so 20 characters
     * pass and 21 are rejected. Kinds 2 and 3 only need non-empty text. Each failed check shows a
     * toast and returns without finishing the activity.
     */
    private void doSave() {
        String value = dataHandler.value.get();
        if (type == 1 && TextUtils.isEmpty(value)) {
            ToastUtil.show(this, "请输入昵称");
            return;
        }
        if (type == 1 && value.length() > 20) {
            ToastUtil.show(this, "昵称不能超过20个字");
            return;
        }
        if (type == 2 && TextUtils.isEmpty(value)) {
            ToastUtil.show(this, "请输入个性签名");
            return;
        }
        if (type == 3 && TextUtils.isEmpty(value)) {
            ToastUtil.show(this, "请输入个人简介");
            return;
        }

        Intent intent = new Intent();
        // Leading and trailing spaces are removed only here, after validation, so "  abc  " is
        // returned as "abc". The 20-character limit is measured on the untrimmed text.
        intent.putExtra("SP_KEY_VALUE", dataHandler.value.get().trim());
        // Although the key is "SP_KEY_TAB", the value sent is the needSave flag (1 if edited, -1
        // if not), not the edit kind.
        intent.putExtra("SP_KEY_TAB", needSave);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}
