/*
 * Shows a paged list of users in one of three modes, read from the "SP_KEY_TAB" argument: 0 uses
 * the fans endpoint, 1 uses the follow endpoint, and 2 runs a keyword search. The ListDataManager
 * drives loading: requestData picks the endpoint, compareData drops users already shown, and
 * onLoadCompelet or onLoadFailure updates the list and the empty-state tips. Each row's follow
 * button goes through showFollowDialog and then addOrCancelFollow, which updates the row and posts
 * a FollowEvent. Outside callers change the list in place through changeFans, addList, removeList,
 * search and clear.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.calnenix.android.toyoung.BaseFragment;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.api.RequestResult;
import com.calnenix.android.toyoung.databinding.FragmentUserListBinding;
import com.calnenix.android.toyoung.databinding.ViewItemUserBinding;
import com.calnenix.android.toyoung.model.User;
import com.calnenix.android.toyoung.model.dao.UserDao;
import com.calnenix.android.toyoung.model.event.FollowEvent;
import com.calnenix.android.toyoung.ui.home.UserDetailActivity;
import com.calnenix.android.toyoung.ui.manager.ListDataManager;
import com.calnenix.android.toyoung.ui.manager.PullRefresh;
import com.calnenix.android.toyoung.ui.manager.SampleListAdapter;
import com.calnenix.android.toyoung.util.DialogUtil;
import com.calnenix.android.toyoung.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UserListFragment extends BaseFragment {

    private FragmentUserListBinding binding;
    /**
     * List mode from "SP_KEY_TAB": 0 loads fans, 1 loads follows, 2 searches; it also offsets the
     * empty-state tip code.
     */
    private int type;
    /**
     * When 0, the fans and follow lists are for the logged-in user; any other value uses userId
     * from the arguments.
     */
    private int typeUSer;
    private ViewItemUserBinding userBinding;
    private long userId;
    /**
     * Logged-in user, read in setUp; bindData and requestData dereference it, so setUp must run
     * before any row is bound or loaded.
     */
    private User user;

    private final SampleListAdapter<User> adapter = new SampleListAdapter<User>() {
        @Override
        public ViewDataBinding createViewBinding(ViewGroup parent, int viewType) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_item_user, parent, false);
        }

        @Override
        public void bindData(@NonNull ViewDataBinding binding, @NonNull final User data, int position) {
            // Keeps the most recently bound row's binding; every call overwrites it.
            userBinding = (ViewItemUserBinding) binding;
            userBinding.setUser(data);
            // Hides the follow button on the logged-in user's own row, because following oneself
            // makes no sense.
            userBinding.ivCare.setVisibility(user.id == userBinding.getUser().id ? View.GONE : View.VISIBLE);
            userBinding.ivCare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFollowDialog(data);
                }
            });
        }
    };

    private final ListDataManager<User> dataManager = new ListDataManager<User>(adapter) {


        @Override
        protected void onLoadCompelet() {
            hideLoading();
            binding.lvUser.onRefreshComplete();
            binding.lvUser.setMoreData(hasNextPage());
            // Tip code is type + 8, so the fans list shows 8, the follow list 9 and the search
            // list 10.
            if (adapter.getCount() == 0) {
                showNoDataTips(type + 8);
            } else {
                hideNoDataTips();
            }
        }

        @Override
        protected void onLoadFailure(RetrofitError error) {
            binding.lvUser.onRefreshComplete();
            hideLoading();
            APIManager.showError(getActivity(), error);
            // Shows tip 12 only when nothing is loaded yet, so a failed later page leaves earlier
            // rows on screen.
            if (dataManager.getDataList() == null || dataManager.getDataList().size() == 0)
                showNoDataTips(12);
            ToastUtil.cancel();
        }

        @Override
        protected void requestData() {
            // Offline, a first-page request clears the list and shows tip 11, while a later page
            // keeps its rows. In both cases the refresh indicator is stopped.
            int page = nextPage();
            if (!isNetworkConnected()) {
                hideLoading();
                if (page == 1) {
                    adapter.getDataList().clear();
                    adapter.notifyDataSetChanged();
                    showNoDataTips(11);
                }
                binding.lvUser.onRefreshComplete();
            } else {
                if (type == 0) {
                    APIManager.buildAPI(getActivity())
                            .fans(typeUSer == 0 ? user.id : userId, page, getServerTime(), getCallback());
                } else if (type == 1) {
                    APIManager.buildAPI(getActivity())
                            .follow(typeUSer == 0 ? user.id : userId, page, getServerTime(), getCallback());
                } else if (type == 2) {
                    // The keyword is read from the arguments on every page request, so later pages
                    // reuse the term that search() stored.
                    String keyword = getArguments().getString("SP_KEY_STRING");

                    APIManager.buildAPI(getActivity())
                            .searchUser(keyword, page, getServerTime(), getCallback());
                }
            }
        }

        @Override
        protected ArrayList<User> compareData(ArrayList<User> data) {
            ArrayList<User> current = (ArrayList<User>) dataManager.getDataList();
            ArrayList<Long> userId = new ArrayList<>();
            if (current != null && current.size() != 0) {
                for (User user : current) {
                    userId.add(user.id);
                }
                Iterator<User> iterator = data.iterator();
                while (iterator.hasNext()) {
                    User user = iterator.next();
                    if (userId.contains(user.id))
                        iterator.remove();
                }
            }
            return data;
        }
    };

    public static UserListFragment newInstance() {
        Bundle bundle = new Bundle();

        UserListFragment tabFrag = new UserListFragment();
        tabFrag.setArguments(bundle);
        return tabFrag;
    }

    @Override
    protected void setContentView(LayoutInflater inflater, FrameLayout mLayerContextView, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_list, mLayerContextView, true);
        setUp();
        registerListener();
    }

    @Override
    protected void onClickNoData() {
        super.onClickNoData();
        showLoading();
        // Turns pull mode off while the reload runs, the same state setUp leaves the list in.
        binding.lvUser.setMode(PullToRefreshBase.Mode.DISABLED);
        dataManager.reloadData();
    }

    private void setUp() {
        user = UserDao.getInstance(getContext()).get();
        type = getArguments().getInt("SP_KEY_TAB");
        typeUSer = getArguments().getInt("typeUser", 0);
        userId = getArguments().getLong("userId", 0L);
        // adapter
        binding.lvUser.setAdapter(adapter);
        PullRefresh.newInstance()
                .listview(binding.lvUser)
                .dataManager(dataManager)
                .adapter(adapter)
                .build();
        // Only the fans and follow lists load right away. The search list stays empty until
        // search() supplies a keyword.
        if (type == 0 || type == 1) {
            dataManager.reloadData();
        }
        // Pull-to-refresh is set up by the builder above and then turned off here, so loading
        // happens only through reloadData.
        binding.lvUser.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    private void registerListener() {

        binding.lvUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the detail screen of the tapped user, passing only that user's id.
                User user = (User) parent.getAdapter().getItem(position);
                Intent intent = new Intent(getActivity(), UserDetailActivity.class);
                intent.putExtra("SP_KEY_USER_ID", user.id);
                startActivity(intent);
            }
        });
    }

    /**
     * 关注弹窗
     *
     * @param user
     */
    private void showFollowDialog(final User user) {
        // 0 means the user is already followed. Unfollowing asks for confirmation first, while
        // following starts at once with no dialog.
        int isFollow = user.isFollowed() ? 0 : 1;
        if (isFollow == 0) {
            DialogUtil.showDiyDialog(getActivity(), "是否取消关注?", "是", "否", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    addOrCancelFollow(user);
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            addOrCancelFollow(user);
        }
    }


    /**
     * 关注
     *
     * @param user
     */
    private void addOrCancelFollow(final User user) {
        // The new follow state is the opposite of the current one: 0 when unfollowing, 1 when
        // following. It is also what the request sends.
        final int finalFollowId = user.isFollowed() ? 0 : 1;
        showLoading();
        APIManager.buildAPI(getContext())
                .followUser(finalFollowId, user.id, new Callback<RequestResult<?>>() {
                    @Override
                    public void success(RequestResult<?> result, Response response) {
                        hideLoading();
                        // On a server-reported error, the user and the list are left unchanged.
                        if (APIManager.hasError(getContext(), result)) {
                            return;
                        }
                        user.followId = finalFollowId;
                        adapter.notifyDataSetChanged();
                        // Tells other subscribers about the change so they can update their own
                        // lists.
                        EventBus.getDefault().post(new FollowEvent(finalFollowId, user));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        hideLoading();
                        APIManager.showError(getContext(), error);
                    }
                });
    }

    /**
     * 改变关注状态
     *
     * @param user
     */
    public void changeFans(User user) {

        // indexOf relies on User.equals, so which row matches depends on how User defines
        // equality. Only the first match is marked as not followed.
        int position = adapter.getDataList().indexOf(user);
        if (position != -1) {
            adapter.getDataList().get(position).followId = 0;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加数据
     * 个人页面关注添加关注数据
     *
     * @param user
     */
    public void addList(User user) {
        // Appends to the end of the list without checking for duplicates, unlike the paging path.
        adapter.getDataList().add(user);
        adapter.notifyDataSetChanged();
    }

    /**
     * 取关删除
     *
     * @param user
     */
    public void removeList(User user) {
        // remove(Object) uses User.equals and removes only the first match.
        adapter.getDataList().remove(user);
        adapter.notifyDataSetChanged();
    }

    /**
     * 搜索
     *
     * @param keyword
     */
    public void search(String keyword) {
        // Stores the keyword in the arguments rather than a field, so requestData finds it for the
        // first page and for every later page.
        getArguments().putString("SP_KEY_STRING", keyword);
        dataManager.reloadData();
    }

    /**
     * Empties the adapter's list only; the data manager's paging state is not reset here.
     */
    public void clear() {
        adapter.getDataList().clear();
        adapter.notifyDataSetChanged();
    }
}
