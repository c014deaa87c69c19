/*
 * Shows an about screen whose only dynamic content is the app's version name. bindMyView inflates
 * the layout into the container given by BaseActivity, creates or restores the DataHandler from
 * saved state, and attaches the data and click handlers. It then fills in the version text.
 * getUIConfig reads through dataHandler, so the title changes in onCreate depend on bindMyView
 * having already assigned it.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseClickHandler;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.databinding.ActivityAboutBinding;

import org.parceler.Parcel;

public class AboutActivity extends BaseActivity {

    private ActivityAboutBinding binding;
    private DataHandler dataHandler;

    @Override
    protected void bindMyView(ViewGroup container,Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_about, container, true);
        dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(dataHandler);
        ClickHandler clickHandler = new ClickHandler(this);
        binding.setClickHandler(clickHandler);

        // Called only after binding is assigned, because setVersion writes into binding.tvVersion.
        setVersion();
    }

    @Override
    protected BaseDataHandler.UIConfig getUIConfig() {
        // Dereferences dataHandler, so this throws if it is called before bindMyView has run.
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getUIConfig().setShowTitle(true);
        getUIConfig().setTitle("关于涂鸦街");
    }

    /**
     * Declares no fields of its own, so the inherited uiConfig is all that its parcel wrapper
     * saves.
     */
    @Parcel
    public static class DataHandler extends BaseDataHandler {

    }

    public static class ClickHandler extends BaseClickHandler {

        AboutActivity activity;

        public ClickHandler(AboutActivity activity) {
            super(activity);
            this.activity = activity;
        }

    }

    /**
     * Looks up this app's own package with flags 0 and shows its versionName with a "V" prefix;
     * for example, versionName "1.2" is shown as "V1.2". If the lookup throws
     * NameNotFoundException, the error is only printed and the text view keeps its layout text.
     */
    public void setVersion() {
        try {
            PackageManager pm=getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            String version =pi.versionName;
            binding.tvVersion.setText("V"+version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

}
