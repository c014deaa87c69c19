/*
 * Concrete art list that copies its tab and userId from the fragment arguments and maps the tab to
 * one of five feed requests. super.onCreate must run first so dataHandler exists before the
 * arguments are written into it.
 */
package com.calnenix.android.toyoung.ui.home;

import android.os.Bundle;

import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.api.RequestListResult;
import com.calnenix.android.toyoung.model.Art;

import retrofit.Callback;

public class HomeListFragment extends CategoryListFragment {

    public static HomeListFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeListFragment fragment = new HomeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // Missing keys read as 0; HomeFragment supplies only SP_KEY_TAB, so userId stays 0
            // there. On recreation these values overwrite whatever was restored.
            dataHandler.userId.set(arguments.getLong("userId"));
            dataHandler.tab.set(arguments.getInt("SP_KEY_TAB"));
        }
    }

    @Override
    protected void loadDataFromApi(int page, int lastServerTime, Callback<RequestListResult<Art>> callback) {
        // Tabs 0 to 2 match HomeFragment's pages; 3 asks for the collection with userId 0 and 4
        // for that of dataHandler.userId; any other tab sends no request, so the callback never
        // runs.
        int tab = dataHandler.tab.get();
        if (tab == 0) {
            APIManager.buildAPI(getActivity()).recommendArt(page, lastServerTime, callback);
        } else if (tab == 1) {
            APIManager.buildAPI(getActivity()).newestArt(page, lastServerTime, callback);
        } else if (tab == 2) {
            APIManager.buildAPI(getActivity()).followArt(page, lastServerTime, callback);
        } else if (tab == 3) {
            APIManager.buildAPI(getActivity()).collection(0L, page, lastServerTime, callback);
        } else if (tab == 4) { // 用户收藏列表
            APIManager.buildAPI(getActivity()).collection(dataHandler.userId.get(), page, lastServerTime, callback);
        }
    }
}
