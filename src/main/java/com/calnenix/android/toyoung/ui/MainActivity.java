/*
 * Main screen that hosts five tab pages in a ViewPager, with tabs switched through ClickHandler.
 * The selected tab is held twice: in currentTab, and in dataHandler.tabPosition, which is saved
 * into the instance-state Bundle. updateTabView reads the old stored position to hide the previous
 * page before overwriting it with currentTab. onCreate registers a local receiver for message
 * pushes, loads area data, runs push actions from the intent and from SettingsManager, connects
 * ACS and checks for updates. A new-message flag is refreshed on resume and on each push
 * broadcast. Back must be pressed twice within the toast duration to finish.
 */
package com.calnenix.android.toyoung.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.calnenix.acs.ACS;
import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseClickHandler;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.BaseFragment;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.databinding.ActivityMainBinding;
import com.calnenix.android.toyoung.manager.SettingsManager;
import com.calnenix.android.toyoung.model.dao.AreaDao;
import com.calnenix.android.toyoung.receiver.JPushAction;
import com.calnenix.android.toyoung.ui.canteen.CanteenFragment;
import com.calnenix.android.toyoung.ui.discovery.DiscoveryFragment;
import com.calnenix.android.toyoung.ui.home.HomeFragment;
import com.calnenix.android.toyoung.ui.message.MessageFragment;
import com.calnenix.android.toyoung.ui.mine.MineFragment;
import com.calnenix.update.UpdateManager;

import org.parceler.Parcel;

public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;
    private DataHandler dataHandler ;
    private FragmentStatePagerAdapter adapter;
    /**
     * The tab the user last chose. It must be assigned before updateTabView, which copies it into
     * dataHandler.tabPosition.
     */
    private TabPosition currentTab;
    /**
     * Created on the first back press and reused after that, so repeated presses cancel and show
     * the same toast.
     */
    private Toast exitToast;

    /**
     * Each constant's ordinal is used as the pager page index, so the order here is the page
     * order. Reordering changes which fragment sits at each position.
     */
    public enum TabPosition {
        Home,
        Discovery,
        Canteen,
        Message,
        Mine,
    }

    @Override
    protected void bindMyView(ViewGroup content, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_main, content, true);
        // Receives the saved Bundle so state written in onSaveInstanceState can come back. On a
        // fresh start savedInstanceState is null.
        dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandle(dataHandler);
        binding.setClickHandler(new ClickHandler(this));
    }

    @Override
    public BaseDataHandler.UIConfig getUIConfig() {
        // dataHandler is only assigned in bindMyView, so this must not run before that.
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving dataHandler keeps tabPosition and the message flag across activity recreation.
        DataHandler.save(outState, dataHandler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp();
        initView();
        // Handles a push action carried by the launching intent. onNewIntent repeats this for
        // later intents.
        getJPush(getIntent());
        getSplashActivityPush();
        ACS.connect(this);
        checkUpdate();
    }


    private void checkUpdate() {
        UpdateManager.Builder builder = new UpdateManager.Builder(this,"涂鸦街",R.mipmap.ic_launcher, APIManager.getBaseUrl());//传递activity,软件名称,软件图标资源id,服务器baseUrl
        UpdateManager updateManager = builder.build();
        updateManager.update(); //检查更新
    }

    /**
     * Kept in a field so onDestroy can unregister the same instance it registered.
     */
    private MessageReceiver messageReceiver;

    private void setUp() {
        messageReceiver = new MessageReceiver();
        // Only local broadcasts with this exact action reach the receiver.
        IntentFilter messageFilter = new IntentFilter("RECEIVER_MESSAGE_PUSH");
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, messageFilter);

        AreaDao.getInstance(this).readFile("area.json");
    }

    private class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction() == "RECEIVER_MESSAGE_PUSH") {
                // Refreshes the activity-level dot from SettingsManager, then the Message page's
                // dot, which is only done if that tab is current.
                showMessagePoint();
                showMessageFragmentPoint();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the new-message flag every time the screen returns, so changes made elsewhere
        // show up.
        showMessagePoint();

        requestUserInfo();
    }

    private void requestUserInfo() {
        // Only the Mine page is refreshed, and only when it is the current tab. instantiateItem
        // returns the fragment already held at that index, or creates one through getItem.
        if (currentTab == TabPosition.Mine) {
            MineFragment mineFragment = (MineFragment) adapter.instantiateItem(binding.viewPager, currentTab.ordinal());
            if (mineFragment != null) {
                mineFragment.requestData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
    }

    private void getJPush(Intent intent) {
        // Any exception while reading the extra or running the action is printed and swallowed, so
        // a bad push payload does not abort onCreate.
        try {
            JPushAction jPushAction = (JPushAction) intent.getSerializableExtra("EXTRA_KEY_JPUSHACTION");
            if (jPushAction != null) {
                Intent intent1 = jPushAction.outApp(this);
                // outApp may return null, in which case no activity is started.
                if (intent1 != null) startActivity(intent1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getSplashActivityPush() {
        final JPushAction jPushAction = SettingsManager.getJPushAction();
        if (jPushAction != null)  {
            jPushAction.inApp(this);
            SettingsManager.saveJPushAction(null); //用过后删掉.
        }
    }

    /**
     * Parceler serializes this class through MainActivity$DataHandler$$Parcelable, which reads and
     * writes these public fields directly. tabPosition starts at Home, so a fresh start selects
     * the Home tab.
     */
    @Parcel
    public static class DataHandler extends BaseDataHandler {

        public ObservableField<Boolean> hasNewMessage = new ObservableField<>();

        public ObservableField<TabPosition> tabPosition = new ObservableField<>(TabPosition.Home);
    }

    private void initView() {

        getUIConfig().setShowTitle(false);
        // Takes the tab from dataHandler, so a restored instance starts with the saved selection
        // rather than always Home.
        currentTab = dataHandler.tabPosition.get();
        binding.viewPager.setLocked(true);
        //加载数量
        binding.viewPager.setOffscreenPageLimit(TabPosition.values().length);

        FragmentManager fm = getSupportFragmentManager();
        binding.viewPager.setAdapter(adapter = new FragmentStatePagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                // Called by the adapter only when no fragment exists yet for that position. Each
                // call builds a new instance.
                Fragment fragment = getCurrentFragment(TabPosition.values()[position]);
                return fragment;
            }

            @Override
            public int getCount() {
                return TabPosition.values().length;
            }
        });
        // At this point currentTab and the stored tabPosition are equal, so the hide and show
        // calls both target the saved tab's page; the show call uses the pager's current item.
        updateTabView();
    }

    /**
     * Callers set the pager position and currentTab first. The previous tab's fragment is hidden
     * using dataHandler.tabPosition, the new one is shown using the pager position, and the button
     * states use currentTab. Every page must extend BaseFragment or the
     * casts fail.
     */
    private void updateTabView() {

        if (adapter != null) {

            // Read the old position before the set below. Moving the set above this line would
            // hide the new page instead of the previous one.
            int position = dataHandler.tabPosition.get().ordinal();
            BaseFragment fragment = (BaseFragment) adapter.instantiateItem(binding.viewPager, position);
            fragment.hideFragment();

            // Exactly one tab button ends up selected, the one matching currentTab.
            binding.tvHome.setSelected(this.currentTab == TabPosition.Home);
            binding.tvDiscovery.setSelected(this.currentTab == TabPosition.Discovery);
            binding.tvCanteen.setSelected(this.currentTab == TabPosition.Canteen);
            binding.tvMessage.setSelected(this.currentTab == TabPosition.Message);
            binding.tvMine.setSelected(this.currentTab == TabPosition.Mine);

            dataHandler.tabPosition.set(this.currentTab);

            // This uses the pager's position, not currentTab, so callers must move the pager
            // first, as ClickHandler does.
            int currentPosition = getCurrentItem();
            BaseFragment currentFragment = (BaseFragment) adapter.instantiateItem(binding.viewPager, currentPosition);
            currentFragment.showFragment();
        }
    }

    public int getCurrentItem() {
        return binding.viewPager.getCurrentItem();
    }

    /**
     * The switch covers all five constants. The null initial value is only returned if a new
     * constant is added without a case here.
     */
    private Fragment getCurrentFragment(TabPosition currentTab) {
        Fragment fragment = null;
        switch (currentTab) {
            case Home:
                fragment = HomeFragment.newInstance();
                break;
            case Discovery:
                fragment = DiscoveryFragment.newInstance();
                break;
            case Canteen:
                fragment = CanteenFragment.newInstance();
                break;
            case Message:
                fragment = MessageFragment.newInstance();
                break;
            case Mine:
                fragment = MineFragment.newInstance();
                break;
        }
        return fragment;
    }

    /**
     * Each handler moves the pager without animation (false), then sets currentTab, then calls
     * updateTabView. That order is what updateTabView needs.
     */
    public static class ClickHandler extends BaseClickHandler {

        MainActivity mainActivity;

        public ClickHandler(MainActivity activity) {
            super(activity);
            this.mainActivity = activity;
        }

        public void onClickHome(View view) {
            mainActivity.binding.viewPager.setCurrentItem(TabPosition.Home.ordinal(), false);
            mainActivity.currentTab = TabPosition.Home;
            mainActivity.updateTabView();
        }

        public void onClickDiscovery(View view) {
            mainActivity.binding.viewPager.setCurrentItem(TabPosition.Discovery.ordinal(), false);
            mainActivity.currentTab = TabPosition.Discovery;
            mainActivity.updateTabView();
        }

        public void onClickCanteen(View view) {
            mainActivity.binding.viewPager.setCurrentItem(TabPosition.Canteen.ordinal(), false);
            mainActivity.currentTab = TabPosition.Canteen;
            mainActivity.updateTabView();
        }

        public void onClickMessage(View view) {
            mainActivity.binding.viewPager.setCurrentItem(TabPosition.Message.ordinal(), false);
            mainActivity.currentTab = TabPosition.Message;
            mainActivity.updateTabView();
        }

        public void onClickMine(View view) {
            mainActivity.binding.viewPager.setCurrentItem(TabPosition.Mine.ordinal(), false);
            mainActivity.currentTab = TabPosition.Mine;
            mainActivity.updateTabView();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Push intents delivered to an existing instance are handled the same way as in onCreate.
        getJPush(intent);
    }


    public void showMessagePoint() {
        // Replaces the bound flag with the value SettingsManager reports for argument 0.
        dataHandler.hasNewMessage.set(SettingsManager.hasNewMessage(0));
    }

    /**
     * 若当前在消息页，则点亮红点
     */
    public void showMessageFragmentPoint() {
        if (currentTab == TabPosition.Message) {
            // The cast holds because getCurrentFragment puts a MessageFragment at the Message
            // ordinal.
            MessageFragment messageFragment = (MessageFragment) adapter.instantiateItem(binding.viewPager, TabPosition.Message.ordinal());
            if (messageFragment != null) {
                messageFragment.setShowPoint();
            }
        }
    }

    /**
     * Starts at 0, so the first back press is always far outside the interval and only shows the
     * toast.
     */
    private long lastPressedBackKeyTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitToast == null) {
                exitToast = Toast.makeText(this, "再点一次退出应用", Toast.LENGTH_LONG);
            }

            long duration = exitToast.getDuration(); //LENGTH_LONG(1) -3500		LENGTH_SHORT(0) - 2000
            // Example: with LENGTH_LONG the window is 3500 ms. A second press 3000 ms after the
            // first finishes the activity. A press 4000 ms later just shows the toast again.
            long nCheckInterva = duration == Toast.LENGTH_LONG ? 3500 : 2000;
            if (System.currentTimeMillis() - lastPressedBackKeyTime < nCheckInterva) {
                exitToast.cancel();
                setResult(RESULT_OK);
                finish();
            } else {
                exitToast.show();
            }
            // Updated on every back press, so each press restarts the window.
            lastPressedBackKeyTime = System.currentTimeMillis();
        }
        // Returns false for every key and never calls super.onKeyDown.
        return false;
    }
}
