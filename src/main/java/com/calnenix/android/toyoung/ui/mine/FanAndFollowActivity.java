/*
 * Shows two tabs of user lists, fans at position 0 and follows at position 1, for either the
 * signed-in user or another user passed in the intent. bindMyView creates or restores the
 * DataHandler and attaches a ClickHandler that switches tabs. onCreate sets the title, and setUp
 * copies the intent extras into the handler. initViewPage then builds both UserListFragment pages
 * from those values, and registerListener keeps the handler's index in step with the visible page.
 * The activity stays registered on the default EventBus from onCreate until onDestroy, and its
 * onEvent methods update the lists and the shown user when follow or fan events arrive.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseClickHandler;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.adapter.MyFragmentPagerAdapter;
import com.calnenix.android.toyoung.databinding.ActivityFanAndFollowBinding;
import com.calnenix.android.toyoung.model.User;
import com.calnenix.android.toyoung.model.event.FansEvent;
import com.calnenix.android.toyoung.model.event.FollowEvent;
import com.calnenix.android.toyoung.util.AndroidUtil;
import com.calnenix.android.toyoung.util.SimpleViewPagerListener;

import de.greenrobot.event.EventBus;

import java.util.List;

import org.parceler.Parcel;

public class FanAndFollowActivity extends BaseActivity {

    @Parcel
    public static class DataHandler extends BaseDataHandler {

        /**
         * The selected tab (0 for fans, 1 for follows), saved with the handler so it survives
         * recreation.
         */
        public ObservableInt index = new ObservableInt();
        /**
         * A value of 1 shows another user's lists; setUp and both onEvent methods treat every
         * other value as the signed-in user's own lists.
         */
        public ObservableInt type = new ObservableInt();
        public ObservableLong userId = new ObservableLong();
        public ObservableField<User> user = new ObservableField<>();
        public ObservableField<String> fanTitle = new ObservableField<>();
        public ObservableField<String> followTitle = new ObservableField<>();

    }

    /**
     * Bound to the layout; each method only moves the pager, and the page listener from
     * registerListener then updates index.
     */
    public static class ClickHandler extends BaseClickHandler {
        FanAndFollowActivity activity;
        public ClickHandler(FanAndFollowActivity activity) {
            super(activity);
            this.activity = activity;

        }

        public void onClickFan(View view) {
            activity.binding.viewPager.setCurrentItem(0);

        }

        public void onClickFollow(View view) {

            activity.binding.viewPager.setCurrentItem(1);
        }

    }

    /**
     * Stays 0 unless type is 1 and a user extra was supplied. It is passed to every fragment as
     * "userId".
     */
    private long userId = 0;
    private ActivityFanAndFollowBinding binding;
    private DataHandler dataHandler;
    @Override
    protected void bindMyView(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_fan_and_follow, parent, true);
        binding.setDataHandler(dataHandler = DataHandler.create(savedInstanceState, DataHandler.class));
        binding.setClickHandler(new ClickHandler(this));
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
        getUIConfig().setTitle("粉丝与关注");

        setUp();
        initViewPage();
        registerListener();
        // Registration comes after the pager is built, because onEvent reads the pages from the
        // fragment manager.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    private void setUp() {
        // "SP_KEY_TAB" picks the starting tab and "typeUser" picks the mode; both default to 0
        // when absent.
        int currentIndex = getIntent().getIntExtra("SP_KEY_TAB", 0);
        int type = getIntent().getIntExtra("typeUser", 0);
        dataHandler.index.set(currentIndex);
        dataHandler.type.set(type);

        User otherUser = (User) getIntent().getSerializableExtra("user");
        // Example: typeUser 1 with a user extra shows that user and takes its id. typeUser 1
        // without one falls back to the stored signed-in user and leaves userId at 0.
        if (type == 1 && otherUser != null) {
            dataHandler.user.set(otherUser);
            userId  = otherUser.id;
        } else {
            User user = userDao.get();
            dataHandler.user.set(user);
        }
        // set only notifies when the reference changes, so this forces bound views to refresh even
        // if the same user object was set again.
        dataHandler.user.notifyChange();

        // With type 1 but no user extra, neither branch runs, and both titles stay unset.
        if (type == 0) {
            dataHandler.fanTitle.set("我的粉丝");
            dataHandler.followTitle.set("我的关注");
        } else if (type == 1 && otherUser != null) {

            dataHandler.fanTitle.set("TA的粉丝");
            dataHandler.followTitle.set("TA的关注");

        }

        // Passes the header colour and 91 dp converted to pixels for this screen's density.
        binding.vTabIndicator.setPaintSelectColor(R.color.header_color, AndroidUtil.dip2px(this, 91));
    }


    private void initViewPage() {
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        myFragmentPagerAdapter.setFragmentBuilder(new MyFragmentPagerAdapter.MyFragmentBuilder(){
            @Override
            public int fragmentCount() {
                // Exactly two pages are built, one per tab.
                return 2;
            }
            @Override
            public Fragment buildFragment(int position) {
                UserListFragment fragment = UserListFragment.newInstance();
                Bundle bundle = new Bundle();
                // Each page learns its tab position, the mode and userId through its arguments.
                // onEvent later reads "SP_KEY_TAB" back to tell the two pages apart.
                bundle.putInt("SP_KEY_TAB", position);
                bundle.putInt("typeUser", dataHandler.type.get());
                bundle.putLong("userId", userId);
                fragment.setArguments(bundle);
                return fragment;
            }
        });

        binding.viewPager.setAdapter(myFragmentPagerAdapter);
        binding.vTabIndicator.setViewPager(binding.viewPager);
        // Opens on the tab from the saved state or the intent.
        binding.viewPager.setCurrentItem(dataHandler.index.get());
        // With only two pages, a limit of 2 keeps both alive, so neither list is rebuilt when
        // switching tabs.
        binding.viewPager.setOffscreenPageLimit(2);
    }

    private void registerListener() {
        binding.viewPager.setViewPagerLintener(new SimpleViewPagerListener(){

            @Override
            public void onPageSelected(int position) {
                // Keeping index current lets onSaveInstanceState restore the last viewed tab.
                dataHandler.index.set(position);
            }
        });
    }

    public void onEvent(FollowEvent followEvent) {
        // Only the signed-in user's own lists react to follow changes.
        if (dataHandler.type.get() != 1) {
            // Takes the first two fragments the manager holds. The first one's "SP_KEY_TAB"
            // argument decides which is the fan list, and the other is treated as the follow list.
            List<Fragment> listFragments = getSupportFragmentManager().getFragments();
            UserListFragment tmpFragment1 = (UserListFragment) listFragments.get(0);
            UserListFragment tmpFragment2 = (UserListFragment) listFragments.get(1);


            UserListFragment fragmentFan = null;
            UserListFragment fragmentFollow = null;
            int tab = (int) tmpFragment1.getArguments().getSerializable("SP_KEY_TAB");
            if (tab == 0) {
                fragmentFan = tmpFragment1;
                fragmentFollow = tmpFragment2;
            } else {
                fragmentFan = tmpFragment2;
                fragmentFollow = tmpFragment1;
            }

            if (fragmentFan != null) {
                // A follow value of 0 also updates the fan list through changeFans.
                if (followEvent.follow == 0) {
                    fragmentFan.changeFans(followEvent.user);
                }
            }

            if (fragmentFollow != null) {
                // A follow value of 1 adds the user to the follow list; any other value removes
                // the user from it.
                if (followEvent.follow == 1) {
                    fragmentFollow.addList(followEvent.user);
                } else {
                    fragmentFollow.removeList(followEvent.user);
                }

                // Re-notifies the bound user so views built from it redraw after the lists change.
                dataHandler.user.notifyChange();
            }

        }

    }

    public void onEvent(FansEvent fansEvent) {
        if (dataHandler.type.get() != 1) {
            // Reloads the stored signed-in user and rebinds it only when its id matches the user
            // on screen.
            User user = userDao.get();
            if (dataHandler.user.get().id == user.id) {
                dataHandler.user.set(user);
                dataHandler.user.notifyChange();
            }
        }

    }

}
