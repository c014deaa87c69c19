/*
 * Shows a web page in a WebView, taking the URL and title from the launching intent's extras.
 * dataHandler is built in bindMyView and saved in onSaveInstanceState. onCreate then overwrites
 * url and title from the intent, pushes the title into the UIConfig and loads the page. A
 * WebViewClient shows a progress bar from page start until page finish. JavaScript is enabled in
 * the WebView.
 */
package com.calnenix.android.toyoung.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.databinding.ActivityWebviewBinding;

import org.parceler.Parcel;

public class WebViewActivity extends BaseActivity {

    private ActivityWebviewBinding binding;
    private DataHandler dataHandler;

    @Override
    protected void bindMyView(ViewGroup content, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_webview,
                content, true);
        // Receives the saved Bundle so state written by onSaveInstanceState can come back. It is
        // null on a fresh start.
        dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(dataHandler);
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {

        public ObservableField<String> url = new ObservableField<>();
        public ObservableField<String> title = new ObservableField<>();
    }

    @Override
    protected BaseDataHandler.UIConfig getUIConfig() {
        return dataHandler.uiConfig.get();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when an extra is absent, so url and title can be null here.
        String title = getIntent().getStringExtra("SP_KEY_WEB_VIEW_TITLE");
        String url = getIntent().getStringExtra("SP_KEY_WEB_VIEW_URL");
        // These sets come after super.onCreate, so the intent values replace any url and title
        // already held by dataHandler.
        dataHandler.url.set(url);
        dataHandler.title.set(title);
        // The title must be copied into the UIConfig explicitly; setting dataHandler.title alone
        // does not update it.
        getUIConfig().setTitle(dataHandler.title.get());
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, dataHandler);
    }

    private void initView() {

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.pbLoading.setVisibility(View.VISIBLE); //操作ui，显示或者隐藏ProgressBar
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hidden again once loading ends, so the bar is visible only between onPageStarted
                // and onPageFinished.
                binding.pbLoading.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        };
        // Without this client the progress-bar callbacks above would never run.
        binding.wvWeb.setWebViewClient(webViewClient);

        WebSettings settings = binding.wvWeb.getSettings();
        // JavaScript is switched on before loadUrl, so it already applies to the first page.
        settings.setJavaScriptEnabled(true);

        binding.wvWeb.loadUrl(dataHandler.url.get()); //需要网络访问
    }
}
