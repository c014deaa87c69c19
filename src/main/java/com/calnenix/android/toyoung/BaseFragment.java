/*
 * Abstract fragment that inflates a shared layout holding a content frame, a loading overlay and
 * an empty-state view, and lets subclasses fill the frame in setContentView. showLoading and
 * hideLoading toggle the overlay and keep a counter. showNoDataTips and hideNoDataTips toggle the
 * empty view, whose action calls onClickNoData.
 */
package com.calnenix.android.toyoung;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calnenix.android.toyoung.databinding.FragmentBaseBinding;
import com.calnenix.android.toyoung.util.AndroidUtil;

/**
 * <p>文件描述：基本的Fragment</p>
 **/
public abstract class BaseFragment extends Fragment {

    private FragmentBaseBinding binding;

    /**
     * Example: two showLoading calls raise it to 2; one hideLoading lowers it to 1 and already
     * hides the overlay; a second hideLoading finds the overlay gone and leaves it at 1.
     */
    private int loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false);
        // Subclass content goes into the frame before the empty-view listener is registered, and
        // both need the binding set just above.
        setContentView(LayoutInflater.from(getActivity()), binding.layoutLayerContextView, savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);
        //注册无数据点击的监听器
        registerNoDataListener();
        return binding.getRoot();
    }

    protected abstract void setContentView(LayoutInflater inflater, FrameLayout frameLayout, Bundle savedInstanceState);

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void hideFragment() {
    }

    public void showFragment() {
    }

    private void registerNoDataListener() {
        // The null checks on binding views keep these methods harmless when the layout lacks that
        // view.
        if (binding.empty != null)
            binding.empty.setToDoListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickNoData();
                }
            });
    }

    public void showNoDataTips(int type) {
        if (binding.empty != null) {
            binding.empty.setVisibility(View.VISIBLE);
            // type is passed unchanged to the empty view, which decides what it shows.
            binding.empty.setView(type);
        }
    }

    public void hideNoDataTips() {
        if (binding.empty != null) {
            binding.empty.setVisibility(View.GONE);
        }
    }

    protected void onClickNoData() {
    }

    public void showLoading() {
        if (binding.rlFragmentLoading != null) {
            loading++;
            binding.rlFragmentLoading.setVisibility(View.VISIBLE);
            // Showing loading hides the empty view so the two never overlap; hideLoading does not
            // bring it back.
            if (binding.empty != null){
                binding.empty.setVisibility(View.GONE);
            }
        }
    }

    public void hideLoading() {
        // When the overlay is not set VISIBLE, nothing changes and the count is not
        // lowered.
        if (binding.rlFragmentLoading != null && binding.rlFragmentLoading.getVisibility() == View.VISIBLE) {
            loading--;
            binding.rlFragmentLoading.setVisibility(View.GONE);
        }
    }

    public boolean isNetworkConnected() {
        // Checks connectivity through the host activity.
        return AndroidUtil.isNetworkConnected(getActivity());
    }
}
