/*
 * Shows one welfare item: its data is bound from a DataHandler and its detail page is loaded into
 * a WebView. A bottom popup lets the user pick a quantity, enter delivery details and submit an
 * exchange. onCreate takes the Welfare from the launching intent and stores it in the DataHandler.
 * It then builds the popup, configures the WebView and fetches fresh details, in that order,
 * because the popup's first count update already reads the stored item. Scrolling past the header
 * image moves the exchange bar into a floating container. Network calls and page loads both toggle
 * the loading indicator through the DataHandler's UI config.
 */
package com.calnenix.android.toyoung.ui.canteen;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.api.RequestResult;
import com.calnenix.android.toyoung.databinding.ActivityWelfareDetailBinding;
import com.calnenix.android.toyoung.model.Welfare;
import com.calnenix.android.toyoung.util.ToastUtil;
import com.calnenix.android.toyoung.view.MyScrollView;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class WelfareDetailActivity extends BaseActivity implements MyScrollView.OnScrollListener {

    private ActivityWelfareDetailBinding binding;

    private ImageView btnAdd;
    private ImageView btnReduce;
    private TextView tvNumber;
    private TextView tvCoins;
    private EditText etName;
    private EditText etPhone;
    private EditText etShippingAddress;
    private EditText etPostcode;
    private Button btnConfirmExchange;
    private PopupWindow popupWindow;
    /**
     * Created in bindMyView, restored from savedInstanceState when present, and written back in
     * onSaveInstanceState. It holds both the Welfare and the UI config.
     */
    private DataHandler dataHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getUIConfig reads dataHandler, which is assigned only in bindMyView, so bindMyView has
        // already run inside super.onCreate by this point.
        getUIConfig().setTitle("商品详情");

        Welfare welfare = (Welfare) this.getIntent().getSerializableExtra("SP_KEY_WELFARE");
        // Without a Welfare extra nothing below runs: popupWindow stays null, so onClickExchange
        // does nothing, and no detail request is sent.
        if (welfare != null) {
            // Must come before initPopupWindow, whose findViews calls updateNumberAndCoins, which
            // reads this field.
            dataHandler.welfareField.set(welfare);
            initPopupWindow();
            initWebView();
            requestWelfareDetail();
            binding.scrollView.setOnScrollListener(this);
        }
    }

    @Override
    protected void bindMyView(ViewGroup parentView, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_welfare_detail, parentView, true);
        // Restores the saved handler when savedInstanceState has one; the binding then observes
        // its fields.
        dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(dataHandler);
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

    /**
     * Marked for Parceler, so DataHandler.save and create can write it to and read it from a
     * Bundle.
     */
    @Parcel
    public static class DataHandler extends BaseDataHandler {
        /**
         * Observable, so the bound layout refreshes when resetWelfare replaces the item.
         */
        public ObservableField<Welfare> welfareField = new ObservableField<>();
    }

    private void initPopupWindow() {
        View contentView = getLayoutInflater().inflate(R.layout.view_exchange_welfare, null, false);
        // The last argument makes the popup focusable, so its EditTexts can take input.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Transparent, so only the inflated content shows over the dimmed window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        findViews(contentView);
        registerListeners();
    }

    private void findViews(View contentView) {
        btnAdd = (ImageView) contentView.findViewById(R.id.btnAdd);
        btnReduce = (ImageView) contentView.findViewById(R.id.btnReduce);
        tvNumber = (TextView) contentView.findViewById(R.id.tvNumber);
        tvCoins = (TextView) contentView.findViewById(R.id.tvCoins);

        etName = (EditText) contentView.findViewById(R.id.etName);
        etPhone = (EditText) contentView.findViewById(R.id.etPhone);
        etShippingAddress = (EditText) contentView.findViewById(R.id.etShippingAddress);
        etPostcode = (EditText) contentView.findViewById(R.id.etPostCode);
        btnConfirmExchange = (Button) contentView.findViewById(R.id.btnConfirmExchange);

        // Each new popup starts at quantity 1 and shows the cost of one item.
        updateNumberAndCoins(1);
    }

    private void registerListeners() {
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity, undoing the 0.7 dimming set in onClickExchange.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        // One listener serves three views and dispatches by comparing view identity.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == btnAdd) {
                    onClickAdd();
                } else if (view == btnReduce) {
                    onClickReduce();
                } else if (view == btnConfirmExchange) {
                    onClickConfirmExchange();
                }
            }
        };

        btnAdd.setOnClickListener(clickListener);
        btnReduce.setOnClickListener(clickListener);
        btnConfirmExchange.setOnClickListener(clickListener);
    }

    // 点击增加，兑换数量+1
    private void onClickAdd() {
        // tvNumber holds the integer last written by updateNumberAndCoins.
        int currentNumber = Integer.parseInt(tvNumber.getText().toString());

        // The quantity is capped at 9999; at the cap a toast shows instead of the increment.
        if (currentNumber >= 9999) {
            ToastUtil.show(this, "兑换数量最多为9999");
        } else {
            updateNumberAndCoins(currentNumber + 1);
        }
    }

    // 点击减少，兑换数量-1
    private void onClickReduce() {
        int currentNumber = Integer.parseInt(tvNumber.getText().toString());
        // The lower bound is 1, so this button cannot bring the count to 0.
        if (currentNumber <= 1) {
            ToastUtil.show(this, "兑换数量最少为1");
        } else {
            updateNumberAndCoins(currentNumber - 1);
        }
    }

    private void updateNumberAndCoins(int number) {
        Welfare welfare = dataHandler.welfareField.get();

        tvNumber.setText(number + "");
        // Multiplication binds before string concatenation; quantity 3 at a coin price of 20 shows
        // "60金币".
        tvCoins.setText(number * welfare.coin + "金币");
    }

    // 点击确认兑换
    private void onClickConfirmExchange() {
        // isIncompleted shows its own toast, so returning here leaves the popup open for
        // correction.
        if (isIncompleted()) {
            return;
        }

        // 向服务器提交订单信息
        Welfare welfare = dataHandler.welfareField.get();

        // Shown here and cleared in both callbacks below.
        getUIConfig().setShowLoading(true);
        // Captured because inside the anonymous callback "this" refers to the callback, not the
        // activity.
        final Activity activity = this;
        APIManager.buildAPI(this).exchangeWelfare(
                welfare.id,
                Integer.parseInt(tvNumber.getText().toString()),
                etName.getText().toString().trim(),
                etPhone.getText().toString().trim(),
                etShippingAddress.getText().toString().trim(),
                etPostcode.getText().toString().trim(),
                new Callback<RequestResult<?>>() {
                    @Override
                    public void success(RequestResult<?> result, Response response) {
                        getUIConfig().setShowLoading(false);
                        // Only a result without error closes the popup and finishes the activity.
                        // Otherwise the popup stays open for another try.
                        if (!APIManager.hasError(activity, result)) {
                            popupWindow.dismiss();
                            finish();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        getUIConfig().setShowLoading(false);
                        APIManager.showError(activity, error);
                    }
                }
        );
    }

    /**
     * Returns true when the form cannot be sent, toasting the first problem found in the order
     * name, phone, address, postcode. The name must be non-empty and at most 10 characters after
     * trimming. The other three fields are only checked for emptiness.
     */
    private boolean isIncompleted() {
        // 检查格式
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(this, "请输入你的姓名");
            return true;
        }

        if (name.trim().length() > 10) {
            ToastUtil.show(this, "姓名最多输入10位");
            return true;
        }

        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(this, "请输入手机号码");
            return true;
        }

        String shippingAddress = etShippingAddress.getText().toString().trim();
        if (TextUtils.isEmpty(shippingAddress)) {
            ToastUtil.show(this, "请输入配送地址");
            return true;
        }

        String postcode = etPostcode.getText().toString().trim();
        if (TextUtils.isEmpty(postcode)) {
            ToastUtil.show(this, "请输入邮政编码");
            return true;
        }
        return false;
    }

    private void initWebView() {
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start shows the loading indicator and each finish hides it.
                getUIConfig().setShowLoading(true);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                getUIConfig().setShowLoading(false);
                super.onPageFinished(view, url);
            }
        });
        // Turned on for the detail page that resetWelfare loads.
        binding.webView.getSettings().setJavaScriptEnabled(true);
    }

    public void onClickExchange(View view) {

        if (popupWindow != null) {
            // Anchored at the bottom of the screen at the full width set in initPopupWindow. The
            // window behind is dimmed to alpha 0.7 until the dismiss listener restores it.
            popupWindow.showAtLocation(binding.scrollView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            popupWindow.setOutsideTouchable(true);

            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.alpha = 0.7f;
            getWindow().setAttributes(layoutParams);
        }
    }

    private void requestWelfareDetail() {
        Welfare welfare = dataHandler.welfareField.get();
        // A Welfare that fails isValidated shows a toast and skips the request, so the WebView
        // loads nothing.
        if (!welfare.isValidated()) {
            ToastUtil.show(this, "错误的商品id");
            return;
        }

        getUIConfig().setShowLoading(true);
        final Activity activity = this;

        APIManager.buildAPI(this).welfareDetail(welfare.id, new Callback<RequestResult<Welfare>>() {
            @Override
            public void success(RequestResult<Welfare> result, Response response) {
                getUIConfig().setShowLoading(false);
                if (!APIManager.hasError(activity, result)) {
                    // The intent's Welfare is kept when the response carries no data.
                    if (result.data != null) {
                        resetWelfare(result.data);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                getUIConfig().setShowLoading(false);
                APIManager.showError(activity, error);
            }
        });
    }

    private void resetWelfare(Welfare welfare) {
        // Replacing the field refreshes the bound views. The WebView then loads the item's url,
        // passed through APIManager.toAbsoluteUrl.
        dataHandler.welfareField.set(welfare);
        binding.webView.loadUrl(APIManager.toAbsoluteUrl(welfare.url));
    }

    /**
     * Bottom edge of the header image, used by onScroll as the threshold. It is 0 until the window
     * first gains focus.
     */
    private int bottom;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Read on focus gain, when layout has completed and getBottom gives a laid-out
            // position.
            bottom = binding.ivImg.getBottom();
        }
    }

    // 滚动超过图片底部时，将兑换栏移到顶部悬浮容器中，否则移回原位
    @Override
    public void onScroll(int y) {
        // With bottom at 400, a scroll of 400 or more uses the floating container and anything
        // below 400 uses the inline one.
        if (y >= bottom) {
            // The parent check moves the views only once per crossing instead of on every scroll
            // event.
            if (binding.btnExchange.getParent() != binding.rlExchange1) {
                binding.rlExchange1.setVisibility(View.VISIBLE);

                // Each view is removed before it is added elsewhere, because a view that still has
                // a parent cannot be added to another.
                binding.rlExchange2.removeView(binding.btnExchange);
                binding.rlExchange2.removeView(binding.tvMarketPrice);
                binding.rlExchange2.removeView(binding.tvPriceKey);
                binding.rlExchange2.removeView(binding.view);
                binding.rlExchange2.removeView(binding.TvCoin);

                // Added in a fixed order, the same order used when moving them back.
                binding.rlExchange1.addView(binding.btnExchange);
                binding.rlExchange1.addView(binding.tvMarketPrice);
                binding.rlExchange1.addView(binding.tvPriceKey);
                binding.rlExchange1.addView(binding.view);
                binding.rlExchange1.addView(binding.TvCoin);
            }

        } else {
            if (binding.btnExchange.getParent() != binding.rlExchange2) {

                // The floating container is hidden before its children move back inline.
                binding.rlExchange1.setVisibility(View.GONE);

                binding.rlExchange1.removeView(binding.btnExchange);
                binding.rlExchange1.removeView(binding.tvPriceKey);
                binding.rlExchange1.removeView(binding.tvMarketPrice);
                binding.rlExchange1.removeView(binding.view);
                binding.rlExchange1.removeView(binding.TvCoin);

                binding.rlExchange2.addView(binding.btnExchange);
                binding.rlExchange2.addView(binding.tvMarketPrice);
                binding.rlExchange2.addView(binding.tvPriceKey);
                binding.rlExchange2.addView(binding.view);
                binding.rlExchange2.addView(binding.TvCoin);
            }
        }
    }


}
