/*
 * Shows the logged-in user's profile header above a pull-to-refresh grid of that user's works.
 * setContentView builds the header and adapter and then starts the user-info and works requests.
 * Works are paged: page and serverTime carry paging state from one infoArt response to the next
 * request. The first page gets a placeholder item (publish == 999) that opens the publish screen.
 * The works list is kept in DataHandler so it is saved with the instance state, and EventBus
 * events update follow and collect counts or remove a deleted work.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.handmark.pulltorefresh.library.GridViewWithHeaderAndFooter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.BaseFragment;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.adapter.MineArtAdapter;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.api.RequestListResult;
import com.calnenix.android.toyoung.api.RequestResult;
import com.calnenix.android.toyoung.databinding.FragmentMineBinding;
import com.calnenix.android.toyoung.model.Art;
import com.calnenix.android.toyoung.model.User;
import com.calnenix.android.toyoung.model.dao.UserDao;
import com.calnenix.android.toyoung.model.event.CollectEvent;
import com.calnenix.android.toyoung.model.event.DelEvent;
import com.calnenix.android.toyoung.model.event.FansEvent;
import com.calnenix.android.toyoung.model.event.FollowEvent;
import com.calnenix.android.toyoung.ui.home.ArtDetailActivity;
import com.calnenix.android.toyoung.ui.home.PublishArtActivity;
import com.calnenix.android.toyoung.view.MineHeaderView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MineFragment extends BaseFragment {
    private FragmentMineBinding binding;
    private MineArtAdapter adapter; //作品列表
    private MineHeaderView headerView;
    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ObservableField<List<Art>> arts = new ObservableField<>();
    }
    private DataHandler dataHandler;
    private User user;
    /**
     * Recomputed by getPage from the adapter size before each works request, then overwritten with
     * the server's page on success.
     */
    private int page = 1;  //请求的页码
    private int pageSize = 20;  //页面数据大小
    /**
     * Starting value sent to infoArt and restored on pull-down; each successful response replaces
     * it with the server's value.
     */
    private int serverTime = Integer.MAX_VALUE;  //服务器时间

    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
        // Registered here and unregistered in onDestroy, so the onEvent methods receive events for
        // the fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, dataHandler);
    }

    @Override
    protected void setContentView(LayoutInflater inflater, FrameLayout mLayerContextView, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, mLayerContextView, true);
        // initView must run before the two requests because their callbacks use headerView and
        // adapter.
        this.initView();
        this.requestData();
        this.requestArt();
        this.registerListener();
    }

    @Override
    public void showFragment() {
        super.showFragment();
        // Refreshes the header's user info each time the fragment is shown again.
        requestData();
    }


    private void initView() {
        Context context = getActivity();
        headerView = new MineHeaderView(context);
        binding.gvArt.getRefreshableView().addHeaderView(headerView, null, false);
        adapter = new MineArtAdapter();
        // Reuses a saved works list so the grid has content before the network answers.
        if (dataHandler.arts.get() != null) {
            adapter.setDataList(dataHandler.arts.get());
        }
        binding.gvArt.setAdapter(adapter);
        // Fills the header from the locally stored user; requestData replaces it once the server
        // responds.
        if(UserDao.getInstance(context).isLogin()) {
            User user = UserDao.getInstance(context).get();
            headerView.setUser(user);
        }
    }

    private void registerListener() {
        binding.ivRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SettingActivity.class);
                getActivity().startActivity(intent);
            }
        });
        binding.gvArt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Art art = adapter.getDataList().get(position);
                if (art != null) {
                    Intent intent = new Intent();
                    // 999 marks the placeholder that requestArt puts first on page 1.
                    if (art.publish == 999) {  //发布作品
                        intent.setClass(getActivity(), PublishArtActivity.class);
                    } else {
                        intent.setClass(getActivity(), ArtDetailActivity.class);
                        intent.putExtra("SP_KEY_ART", art);
                    }
                    getActivity().startActivity(intent);
                }
            }
        });
        binding.gvArt.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridViewWithHeaderAndFooter>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridViewWithHeaderAndFooter> refreshView) {
                // Emptying the list makes getPage return 1 again: (0 - 1) / 20 + 1 = 1 under
                // integer division. Resetting serverTime restarts paging from its initial value.
                adapter.getDataList().clear();
                serverTime = Integer.MAX_VALUE;
                requestData();
                requestArt();
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridViewWithHeaderAndFooter> refreshView) {
                // Loads the next page, computed from how many works are already shown.
                requestArt();
            }
        });
    }

    public void requestData() {
        APIManager.buildAPI(getContext()).userInfo(0L, new Callback<RequestResult<User>>() {
            @Override
            public void success(RequestResult<User> userRequestResult, Response response) {
                // Stops when APIManager.hasError reports a failed result; otherwise a non-null
                // user updates the header and the local store.
                if(APIManager.hasError(getContext(), userRequestResult)) {return;}
                if(userRequestResult.data != null) {
                    user = userRequestResult.data;
                    headerView.setUser(user);
                    // Saving here keeps UserDao current for initView and the FansEvent handler.
                    UserDao.getInstance(getContext()).save(user);
                }
            }
            @Override
            public void failure(RetrofitError error) {
                APIManager.showError(getContext(), error);
            }
        });
    }

    /**
     * 获取作品列表
     */
    private void requestArt() {
        APIManager.buildAPI(getContext()).infoArt(0L, getPage(), serverTime, new Callback<RequestListResult<Art>>() {
            @Override
            public void success(RequestListResult<Art> result, Response response) {
                // Ends the refresh indicator before the error check, so it also stops when the
                // result has an error.
                binding.gvArt.onRefreshComplete();
                if (APIManager.hasError(getContext(), result)) {
                    return;
                }
                // page still holds the value getPage set for this request, so only a first-page
                // response gets the publish placeholder at index 0.
                if (page == 1) {
                    Art art = new Art();
                    art.id = 0;
                    art.publish = 999;
                    result.data.add(0, art);
                }
                page = result.page;
                pageSize = result.pageSize;
                serverTime = result.serverTime;

                // compareData removes works already in the adapter before they are appended.
                adapter.getDataList().addAll(compareData(result.data));
                adapter.notifyDataSetChanged();
                // Keeps the saved state pointing at the list the adapter shows.
                dataHandler.arts.set(adapter.getDataList());
                // Subtracting 1 ignores the placeholder. Example: totalCount 25 and 26 items shown
                // gives 25 >= 25, so only pull-down stays enabled.
                if (adapter.getCount() - 1 >= result.totalCount) {  //第一项为发布
                    binding.gvArt.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    binding.gvArt.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
            @Override
            public void failure(RetrofitError error) {
                binding.gvArt.onRefreshComplete();
                APIManager.showError(getContext(), error);
            }
        });
    }

    /**
     * @param data 请求到的数据
     * @return 过滤后的数据
     */
    private ArrayList<Art> compareData(ArrayList<Art> data) {
        // With an empty current list, the new data is returned as is. Otherwise every incoming
        // work whose id is already shown is removed in place through the iterator. Example: shown
        // ids [0, 5, 7] and incoming [7, 8] leave [8].
        ArrayList<Art> current = (ArrayList<Art>) adapter.getDataList();
        ArrayList<Long> artId = new ArrayList<>();
        if(current == null || current.size() == 0) {
            return data;
        }else {
            for (Art art : current) {
                artId.add(art.id);
            }
            Iterator<Art> iterator = data.iterator();
            while (iterator.hasNext()) {
                Art art = iterator.next();
                if (artId.contains(art.id)) {
                    iterator.remove();
                }
            }
            return data;
        }
    }

    private int getPage() {
        // Assigns and returns page. Example with pageSize 20: placeholder only gives 0 / 20 + 1 =
        // 1, and placeholder plus 20 works gives 20 / 20 + 1 = 2.
        return page = (adapter.getCount() - 1)/(pageSize)+1;
    }

    public void onEvent(FansEvent event) {
        // Re-reads the stored user rather than the field, so the header shows whatever UserDao
        // currently holds.
        User user = UserDao.getInstance(getActivity()).get();
        headerView.setUser(user);
    }

    public void onEvent(FollowEvent followEvent) {
        if (user != null) {
            // Adjusts the local follow count without a server call. Events arriving before
            // requestData has set user are ignored.
            if (followEvent.follow == 1) {
                user.follow++;
            }else  {
                user.follow--;
            }
            headerView.setUser(user);
        }
    }

    public void onEvent(CollectEvent collectEvent) {
        if (user == null) {
            return;
        }
        // type 1 adds a collect and anything else removes one, applied to the local copy only.
        if(collectEvent.type == 1) {
            user.collect++;
        }else {
            user.collect--;
        }
        headerView.setUser(user);
    }

    public void onEvent(DelEvent event) {
        // Removes the first work whose id matches and breaks at once, so the loop never continues
        // over the modified list.
        for(Art art : adapter.getDataList()) {
            if(art.id == event.artId) {
                adapter.getDataList().remove(art);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }
}
