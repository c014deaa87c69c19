/*
 * Shows one user's profile header above a pull-to-refresh grid of that user's arts. The user id
 * comes from the launching intent and is stored in the data handler; getUserDetail fetches the
 * profile into the header and title, while the ListDataManager pages arts into the adapter. The
 * handler is built from the saved Bundle in bindMyView and saved again in onSaveInstanceState.
 * Follow taps go through onFollow to the base class's follow dialog, and successFollow applies the
 * result and broadcasts it on EventBus.
 */
package com.calnenix.android.toyoung.ui.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.GridViewWithHeaderAndFooter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseClickHandler;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.adapter.MineArtAdapter;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.api.RequestResult;
import com.calnenix.android.toyoung.databinding.ActivityUserDetailBinding;
import com.calnenix.android.toyoung.model.Art;
import com.calnenix.android.toyoung.model.User;
import com.calnenix.android.toyoung.model.event.FollowEvent;
import com.calnenix.android.toyoung.ui.manager.ListDataManager;
import com.calnenix.android.toyoung.ui.manager.PullRefresh;
import com.calnenix.android.toyoung.util.ToastUtil;
import com.calnenix.android.toyoung.view.UserDetailHeaderView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 用户详情信息
 */
public class UserDetailActivity extends BaseActivity implements BaseActivity.FollowListener{
    private ActivityUserDetailBinding binding;
    /**
     * Added as the grid's header in setUp; it shows the profile and the empty-list state.
     */
    private UserDetailHeaderView headerView;

    /**
     * Read from the intent in setUp and re-read from dataHandler.userId at each profile fetch.
     */
    private long userId;
    private DataHandler dataHandler;
    private MineArtAdapter adapter = new MineArtAdapter();
    /**
     * Loads pages of arts into adapter; the overrides below react to each load and filter out
     * repeats.
     */
    private final ListDataManager<Art> dataManager = new ListDataManager<Art>(adapter) {
        @Override
        protected void onLoadCompelet() {
            binding.gvArt.onRefreshComplete();
            // More pages leave pull-up enabled to load the next page; otherwise only pull-down
            // remains.
            binding.gvArt.setMode(hasNextPage()? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
            headerView.setNoData(UserDetailActivity.this.adapter.getCount() == 0);
        }

        @Override
        protected void onLoadFailure(RetrofitError error) {
            binding.gvArt.onRefreshComplete();
            headerView.setNoData(UserDetailActivity.this.adapter.getCount() == 0);
        }

        @Override
        protected void requestData() {
            // Requests the next page of this user's arts; the manager's own callback receives the
            // result.
            APIManager.buildAPI(UserDetailActivity.this)
                    .infoArt(userId, nextPage(), getServerTime(), getCallback());
        }

        @Override
        protected ArrayList<Art> compareData(ArrayList<Art> data1){
            ArrayList<Art> data2 = (ArrayList<Art>) UserDetailActivity.this.adapter.getDataList();
            ArrayList<Long> dataTmp2 = new ArrayList<>();
            if(data2==null || data2.size()<0)
                return data1;

            //把data2中的对象id避免插到data1中
            for (Art entity : data2) {
                dataTmp2.add(entity.id);
            }
            //下面直接在data1中移除data2中有的对象
            Iterator<Art> iterator = data1.iterator();
            while (iterator.hasNext()) {
                Art entity = iterator.next();
                if (dataTmp2.contains(entity.id))
                    iterator.remove();
            }
            return data1;
        }
    };

    @Override
    protected void bindMyView(ViewGroup parent, Bundle instanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_user_detail, parent, true);
        // The handler is built from instanceState, which is where DataHandler.save stores it, so a
        // recreated activity can get its fields back.
        binding.setDataHandler(dataHandler= DataHandler.create(instanceState, DataHandler.class));
    }

    @Override
    protected BaseDataHandler.UIConfig getUIConfig() {
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setUp and getUserDetail use binding and dataHandler, so both must already be assigned
        // when this runs.
        setUp();
        getUserDetail();
        registerListener();
        PullRefresh.newInstance()
                .listview(binding.gvArt)
                .dataManager(dataManager)
                .adapter(adapter)
                .build()
                .reloadData();
    }

    private void setUp(){
        // A missing extra gives 0, which getUserDetail rejects with a "user not found" toast.
        userId = getIntent().getLongExtra("SP_KEY_USER_ID",0l);
        dataHandler.userId.set(userId);
        headerView = new UserDetailHeaderView(this);
        binding.gvArt.getRefreshableView().addHeaderView(headerView);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, dataHandler);
    }

    @Override
    public void successFollow(long userId, int isFollow) {
        // Stores the new follow state on the cached user, redraws the header and posts a
        // FollowEvent so other subscribers can update.
        User user = dataHandler.user.get();
        user.followId = isFollow;
        dataHandler.user.set(user);
        headerView.setData(user);
        EventBus.getDefault().post(new FollowEvent(isFollow, user));
    }

    private void registerListener(){
        binding.gvArt.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<GridViewWithHeaderAndFooter>() {
            @Override
            public void onRefresh(PullToRefreshBase<GridViewWithHeaderAndFooter> refreshView) {
                // Pull-to-refresh refetches only the profile; art paging is driven by the data
                // manager.
                getUserDetail();
            }
        });

        binding.gvArt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows whose id is -1 are skipped; other positions index straight into the
                // adapter's data list.
                if (id != -1) {
                    Art art = adapter.getDataList().get(position);
                    Intent intent = new Intent(UserDetailActivity.this,ArtDetailActivity.class);
                    intent.putExtra("SP_KEY_ART", art);
                    startActivity(intent);
                }
            }
        });


        setOnFollowListener(this);
    }

    public void onFollow(){
        // Ignored while a profile fetch has the loading flag set.
        if(getUIConfig().getShowLoading()) //如果正在加载 不容许进行新的操作
            return;
        User user =dataHandler.user.get();
        if(user != null) {
            // The requested state is the opposite of the current one: 0 when already followed, 1
            // otherwise.
            showFollowDialog(user.id, user.isFollowed() ? 0 : 1);
        }
    }

    private void getUserDetail(){
        userId = dataHandler.userId.get();
        if (userId == 0) {
            ToastUtil.show(this, "用户不存在");
            return;
        }
        // Both callbacks clear this flag and end the refresh animation, so follow taps work again
        // after either outcome.
        getUIConfig().setShowLoading(true);
        final UserDetailActivity activity = this;
        APIManager.buildAPI(this).userInfo(userId, new Callback<RequestResult<User>>() {
            @Override
            public void success(RequestResult<User> result, Response response) {
                binding.gvArt.onRefreshComplete();
                getUIConfig().setShowLoading(false);
                // The header and title change only when the result reports no error and carries a
                // user.
                if (!APIManager.hasError(activity, result) && result.data != null) {
                    User user = result.data;
                    getUIConfig().setTitle(user.nickname);
                    dataHandler.user.set(user);
                    headerView.setData(user);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                binding.gvArt.onRefreshComplete();
                getUIConfig().setShowLoading(false);
                APIManager.showError(activity, error);
            }
        });
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler{
        //属性
        public ObservableLong userId = new ObservableLong(0l);
        public ObservableField<User> user = new ObservableField<>();
        public ObservableField<ArrayList<Art>> arts = new ObservableField<>();
    }

    //用户点击事件...
    public static class ClickHandler extends BaseClickHandler{
        UserDetailActivity activity;
        /**
         * Keeps the activity reference for click handling.
         */
        public ClickHandler(UserDetailActivity activity){
            super(activity);
            this.activity = activity;
        }
    }
}
