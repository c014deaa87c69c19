/*
 * Hosts four message tabs (comment, fans, admiration, collect) in a view pager; each page is a
 * MessageListFragment that gets its tab index through the "SP_KEY_TAB" argument. The tab labels
 * and the pager stay in step through currentIndex: clicking a label moves the pager, and swiping a
 * page updates the labels. Each time a tab is selected, updateTab marks its label, clears that
 * tab's new-message flag in SettingsManager and refreshes the red dots. Tab index i always maps to
 * SettingsManager key i + 1.
 */
package com.calnenix.android.toyoung.ui.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.calnenix.android.toyoung.BaseFragment;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.adapter.MyFragmentPagerAdapter;
import com.calnenix.android.toyoung.databinding.FragmentMessageBinding;
import com.calnenix.android.toyoung.manager.SettingsManager;
import com.calnenix.android.toyoung.ui.MainActivity;
import com.calnenix.android.toyoung.util.SimpleViewPagerListener;

public class MessageFragment extends BaseFragment{
    /**
     * These are the pager positions of the tabs; the same values appear as the literals 0 to 3 in
     * updateTab and the listeners.
     */
    private static final int COMMENT = 0; //评论
    private static final int FANS = 1;   //粉丝
    private static final int ADMIRATION = 2; //赞赏
    private static final int COLLECT = 3; // 收藏

    private FragmentMessageBinding binding;
    /**
     * Index of the selected tab, from 0 to 3. The label click listeners and the page listener both
     * write it.
     */
    private int currentIndex;

    public static MessageFragment newInstance() {
        Bundle bundle = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContentView(LayoutInflater inflater, FrameLayout mLayerContextView, Bundle savedInstanceState) {
        // The binding is attached straight into the base class container, and it must exist before
        // initViewpage and registerListener use it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message,mLayerContextView,true);
        initViewpage();
        registerListener();
    }

    private void initViewpage() {
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        myFragmentPagerAdapter.setFragmentBuilder(new MyFragmentPagerAdapter.MyFragmentBuilder() {
            @Override
            public int fragmentCount() {
                // Must match the four tab labels that updateTab and the click listeners handle.
                return 4;
            }

            @Override
            public Fragment buildFragment(int position) {
                MessageListFragment messageListFragment = MessageListFragment.newInstance();
                Bundle bundle = new Bundle();
                // MessageListFragment reads this value with getInt in onCreate to decide which
                // list to load, for example position 2 loads rewards.
                bundle.putSerializable("SP_KEY_TAB",position);
                messageListFragment.setArguments(bundle);
                return messageListFragment;
            }
        });

        binding.fragmentMViewPager.setAdapter(myFragmentPagerAdapter);
        binding.vTabIndicator.setViewPager(binding.fragmentMViewPager);
        currentIndex = 0;
        // The page listener is only registered later, in registerListener, so the first tab's
        // label state and flag clearing are applied here directly.
        updateTab(currentIndex);
        binding.fragmentMViewPager.setCurrentItem(currentIndex);
        // The limit is at least as large as the other three pages, so swiping does not destroy
        // list pages and make them reload.
        binding.fragmentMViewPager.setOffscreenPageLimit(4);
    }

    private void updateTab(int currentIndex) {
        binding.tvComment.setSelected(currentIndex == 0);
        binding.tvFans.setSelected(currentIndex == 1);
        binding.tvAdmiration.setSelected(currentIndex == 2);
        binding.tvCollect.setSelected(currentIndex == 3);
        // Key is index + 1, so the fans tab (index 1) clears key 2, which setShowPoint reads for
        // tvNewFans.
        SettingsManager.setHasNewMessage(false, currentIndex + 1);
        setShowPoint();
    }

    private void registerListener() {
        binding.tvComment.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                currentIndex = 0;
                // Setting the pager item may also fire onPageSelected below, which then runs
                // updateTab again with the same index.
                binding.fragmentMViewPager.setCurrentItem(currentIndex);
                updateTab(currentIndex);
            }
        });
        binding.tvFans.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                currentIndex = 1;
                binding.fragmentMViewPager.setCurrentItem(currentIndex);
                updateTab(currentIndex);
            }
        });

        binding.tvAdmiration.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                currentIndex = 2;
                binding.fragmentMViewPager.setCurrentItem(currentIndex);
                updateTab(currentIndex);
            }
        });
        binding.tvCollect.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                currentIndex = 3;
                binding.fragmentMViewPager.setCurrentItem(currentIndex);
                updateTab(currentIndex);
            }
        });

        // Keeps currentIndex and the labels in step when the user swipes between pages instead of
        // clicking a label.
        binding.fragmentMViewPager.setViewPagerLintener(new SimpleViewPagerListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                updateTab(currentIndex);
            }
        });

    }

    /**
     * Shows the dot on each tab whose SettingsManager key (1 to 4) still has new messages, then
     * asks the host to refresh its own indicator. This requires the attached activity to be a
     * MainActivity.
     */
    public void setShowPoint() {
        binding.tvNewComment.setVisibility(SettingsManager.hasNewMessage(1) ? View.VISIBLE : View.GONE);
        binding.tvNewFans.setVisibility(SettingsManager.hasNewMessage(2) ? View.VISIBLE : View.GONE);
        binding.tvNewPraise.setVisibility(SettingsManager.hasNewMessage(3) ? View.VISIBLE : View.GONE);
        binding.tvNewCollect.setVisibility(SettingsManager.hasNewMessage(4) ? View.VISIBLE : View.GONE);
        ((MainActivity)getActivity()).showMessagePoint();
    }

    @Override
    public void showFragment() {
        super.showFragment();
        // Recomputes the dots each time the fragment is shown again, because the flags may have
        // changed while it was hidden.
        setShowPoint();
    }

}
