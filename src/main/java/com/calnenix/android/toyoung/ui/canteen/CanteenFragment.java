/*
 * Hosts a two-page view pager with two header tabs kept in step with it: page 0 is the welfare
 * list and page 1 the activity list. Tab clicks and page swipes both write currentIndex and call
 * updateTab, so the highlighted tab matches the shown page whichever side starts the change.
 * setContentView builds the pager before it registers the listeners.
 */
package com.calnenix.android.toyoung.ui.canteen;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.calnenix.android.toyoung.BaseFragment;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.adapter.MyFragmentPagerAdapter;
import com.calnenix.android.toyoung.databinding.FragmentCanteenBinding;
import com.calnenix.android.toyoung.util.SimpleViewPagerListener;

public class CanteenFragment extends BaseFragment {

    /**
     * Pager positions. These values must match the page order in buildFragment and the indexes
     * tested in updateTab.
     */
    private static final int WELFARE = 0;
    private static final int ACTIVITY = 1;

    private FragmentCanteenBinding binding;

    public static CanteenFragment newInstance() {
        Bundle bundle = new Bundle();
        CanteenFragment fragment = new CanteenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Last selected page, written by tab clicks and by the pager listener.
     */
    private int currentIndex;

    @Override
    protected void setContentView(LayoutInflater inflater, FrameLayout mLayerContextView, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_canteen, mLayerContextView, true);

        initViewPage();
        registerListeners();
    }


    private void initViewPage() {
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        adapter.setFragmentBuilder(new MyFragmentPagerAdapter.MyFragmentBuilder() {
            @Override
            public int fragmentCount() {
                return 2;
            }

            @Override
            public Fragment buildFragment(int position) {
                // Any position other than 0 yields the activity list, so this order defines what
                // WELFARE and ACTIVITY mean.
                return position == 0 ? CanteenFragmentList.newInstance() : ActivityFragmentList.newInstance();
            }
        });
        binding.canteenViewPager.setAdapter(adapter);
        // 添加滚动游标
        binding.vTabIndicator.setViewPager(binding.canteenViewPager);

        // Starts on the welfare page. The tab is highlighted before the pager moves, so both agree
        // from the start.
        currentIndex = 0;
        updateTab(currentIndex);
        binding.canteenViewPager.setCurrentItem(currentIndex);

        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild them or reload their lists.
        binding.canteenViewPager.setOffscreenPageLimit(2); // 缓存

    }


    private void updateTab(int index) {
        // Index 0 or 1 selects exactly one tab; any other index clears both.
        binding.tvWelfare.setSelected(index == 0);
        binding.tvActivity.setSelected(index == 1);
    }

    private void registerListeners() {
        binding.tvWelfare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickNavigationBar(WELFARE);
            }
        });

        binding.tvActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickNavigationBar(ACTIVITY);
            }
        });


        binding.canteenViewPager.setViewPagerLintener(new SimpleViewPagerListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe updates the stored index and the tab highlight without calling
                // setCurrentItem again.
                currentIndex = position;
                updateTab(currentIndex);
            }
        });
    }

    /**
     * Order is store the index, highlight the tab, then move the pager.
     */
    private void clickNavigationBar(int index) {
        currentIndex = index;
        updateTab(currentIndex);
        binding.canteenViewPager.setCurrentItem(currentIndex);
    }

}
