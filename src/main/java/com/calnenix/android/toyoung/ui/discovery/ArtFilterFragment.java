/*
 * Shows art search results in the category list UI inherited from CategoryListFragment. The tab
 * comes from the creation arguments. Each search stores the keyword in those same arguments, then
 * asks the base class to reload, which in turn calls loadDataFromApi.
 */
package com.calnenix.android.toyoung.ui.discovery;

import android.os.Bundle;
import android.text.TextUtils;

import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.api.RequestListResult;
import com.calnenix.android.toyoung.model.Art;
import com.calnenix.android.toyoung.ui.home.CategoryListFragment;

import retrofit.Callback;

public class ArtFilterFragment extends CategoryListFragment {

    public static ArtFilterFragment newInstance(int tab) {
        Bundle args = new Bundle();
        args.putInt("SP_KEY_TAB", tab);

        ArtFilterFragment instance = new ArtFilterFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle args = getArguments();
            dataHandler.tab.set(args.getInt("SP_KEY_TAB"));
        }
    }

    @Override
    protected void loadDataFromApi(int page, int lastId, Callback<RequestListResult<Art>> callback) {
        // The keyword is read again on every page load, so paging after a search keeps using the
        // last keyword; while there is no keyword, no request is sent.
        String keyWord = getArguments().getString("SP_KEY_STRING");
        if (!TextUtils.isEmpty(keyWord)) {
            APIManager.buildAPI(getActivity()).searchArt(keyWord, page, lastId, callback);
        }
    }

    public void search(String keyWord) {
        getArguments().putString("SP_KEY_STRING", keyWord);
        requestArtList(1);
    }
}
