/*
 * Home screen holding three HomeListFragment pages in a ViewPager, three tab labels above it and a
 * photo button that opens PublishArtActivity. Each page receives its position as SP_KEY_TAB, which
 * later selects its feed. Label clicks and page swipes both set mCurrentIndex and call updateTab,
 * so the highlighted label follows the visible page. The tab indicator is bound to the pager, and
 * the offscreen limit keeps pages alive once created.
 */
package com.calnenix.android.toyoung.ui.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.calnenix.android.toyoung.BaseFragment;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.adapter.MyFragmentPagerAdapter;
import com.calnenix.android.toyoung.databinding.FragmentHomeBinding;
import com.calnenix.android.toyoung.util.SimpleViewPagerListener;

public class HomeFragment extends BaseFragment {
    /**
     * Indices that match pager positions and the SP_KEY_TAB values each page receives.
     */
    private static final int RECOMMEND = 0;
    private static final int NEWEST = 1;
    private static final int ATTENTION = 2;

    private FragmentHomeBinding binding;
    private int mCurrentIndex;

    public static HomeFragment newInstance() {
        Bundle arguments = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContentView(LayoutInflater inflater, FrameLayout mLayerContextView, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, mLayerContextView, true);

        initViewPage();

        registerListener();
    }

    private void initViewPage() {
        MyFragmentPagerAdapter pagerAdapte = new MyFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapte.setFragmentBuilder(new MyFragmentPagerAdapter.MyFragmentBuilder() {
            @Override
            public int fragmentCount() {
                return 3;
            }

            @Override
            public Fragment buildFragment(int position) {
                HomeListFragment fragment = HomeListFragment.newInstance();
                Bundle bundle = new Bundle();
                // Stored with putSerializable but read with getInt in HomeListFragment; the boxed
                // Integer satisfies both.
                bundle.putSerializable("SP_KEY_TAB", position);
                fragment.setArguments(bundle);
                return fragment;
            }
        });

        binding.fragmentMViewPager.setAdapter(pagerAdapte);

        binding.vTabIndicator.setViewPager(binding.fragmentMViewPager);
        // Starts on the recommend tab; updateTab is called directly because the page listener is
        // attached only later, in registerListener.
        mCurrentIndex = 0;
        updateTab(mCurrentIndex);
        binding.fragmentMViewPager.setCurrentItem(mCurrentIndex);
        // With three pages, a limit of 3 exceeds the two neighbours any page can have, so swiping
        // never destroys a page.
        binding.fragmentMViewPager.setOffscreenPageLimit(3);
    }

    /**
     * Clears all three labels, then selects one; an index outside 0 to 2 leaves none selected.
     */
    private void updateTab(int currentIndex) {
        binding.tvRecommed.setSelected(false);
        binding.tvNewest.setSelected(false);
        binding.tvAttention.setSelected(false);
        if (currentIndex == RECOMMEND) {
            binding.tvRecommed.setSelected(true);
        } else if (currentIndex == NEWEST) {
            binding.tvNewest.setSelected(true);
        } else if (currentIndex == ATTENTION) {
            binding.tvAttention.setSelected(true);
        }
    }

    private void registerListener() {
        binding.tvRecommed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentIndex = RECOMMEND;
                updateTab(mCurrentIndex);
                binding.fragmentMViewPager.setCurrentItem(mCurrentIndex);
            }
        });

        binding.tvNewest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentIndex = NEWEST;
                updateTab(mCurrentIndex);
                binding.fragmentMViewPager.setCurrentItem(mCurrentIndex);
            }
        });

        binding.tvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentIndex = ATTENTION;
                updateTab(mCurrentIndex);
                binding.fragmentMViewPager.setCurrentItem(mCurrentIndex);
            }
        });

        binding.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PublishArtActivity.class);
                startActivity(intent);
            }
        });

        // Keeps the highlighted label in step when the user swipes instead of tapping a label.
        binding.fragmentMViewPager.setViewPagerLintener(new SimpleViewPagerListener() {

            @Override
            public void onPageSelected(int position) {
                mCurrentIndex = position;
                updateTab(mCurrentIndex);
            }
        });
    }
}
