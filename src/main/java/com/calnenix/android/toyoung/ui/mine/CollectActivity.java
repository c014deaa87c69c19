/*
 * Hosts a list fragment whose contents are chosen by two intent extras. bindMyView inflates the
 * layout and creates or restores the DataHandler. onCreate sets the title and then calls setUp.
 * setUp passes the extras into a new HomeListFragment and places it in flCollect.
 * onSaveInstanceState stores the DataHandler so that DataHandler.create can restore it on the next
 * bindMyView.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.databinding.ActivityCollectBinding;
import com.calnenix.android.toyoung.ui.home.HomeListFragment;

import org.parceler.Parcel;

public class CollectActivity extends BaseActivity {

    private ActivityCollectBinding binding;

    private DataHandler dataHandler;

    @Override
    protected void bindMyView(ViewGroup container,Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_collect, container, true);

        dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(dataHandler);
    }

    @Override
    protected BaseDataHandler.UIConfig getUIConfig() {
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getUIConfig reads dataHandler, so this line relies on bindMyView having assigned it by
        // this point.
        getUIConfig().setTitle("收藏作品");
        setUp();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Called after super so that the handler is added to the same Bundle the base class has
        // already filled.
        DataHandler.save(outState, dataHandler);
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {
    }

    private void setUp() {
        // Uses 3 when the caller sends no "type" extra, and 0 when it sends no "userId".
        int type = getIntent().getIntExtra("type", 3);
        long userId = getIntent().getLongExtra("userId", 0);
        HomeListFragment listFragment = HomeListFragment.newInstance();
        Bundle bundle = new Bundle();
        // The int is boxed to an Integer and stored under "SP_KEY_TAB", so the fragment has to
        // read it as a Serializable under that key.
        bundle.putSerializable("SP_KEY_TAB", type);
        bundle.putLong("userId", userId);
        listFragment.setArguments(bundle);
        // replace removes any fragment already in flCollect, so the container holds only this new
        // list.
        getSupportFragmentManager().beginTransaction().replace(R.id.flCollect, listFragment).commit();
    }

}
