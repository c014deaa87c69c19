/*
 * Lists the art of one category inside the inherited CategoryListFragment UI, taking the category
 * id and tab from the Bundle built by newInstance.
 */
package com.calnenix.android.toyoung.ui.discovery;

import android.os.Bundle;

import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.api.RequestListResult;
import com.calnenix.android.toyoung.model.Art;
import com.calnenix.android.toyoung.ui.home.CategoryListFragment;
import com.calnenix.android.toyoung.util.ToastUtil;

import retrofit.Callback;

public class ArtListFragment extends CategoryListFragment {

    public static ArtListFragment newInstance(long categoryId, int tab) {
        Bundle args = new Bundle();
        args.putLong("SP_KEY_CATEGORY_ID", categoryId);
        args.putInt("SP_KEY_TAB", tab);

        ArtListFragment instance = new ArtListFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle args = getArguments();
            // Without arguments, the tab keeps whatever value the inherited handler already holds.
            dataHandler.tab.set(args.getInt("SP_KEY_TAB"));
        }
    }

    @Override
    protected void loadDataFromApi(int page, int lastId, Callback<RequestListResult<Art>> callback) {
        long categoryId = getArguments().getLong("SP_KEY_CATEGORY_ID");
        // A zero or negative id, which getLong also returns when the key is missing, shows a toast
        // with the id and sends no request.
        if (categoryId <= 0) {
            ToastUtil.show(getActivity(), "错误的分类id:" + categoryId);
            return;
        }

        APIManager.buildAPI(getActivity()).artFromCategory(categoryId, page, lastId, callback);
    }
}
