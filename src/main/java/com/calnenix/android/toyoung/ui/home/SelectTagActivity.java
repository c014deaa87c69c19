/*
 * Lets the user choose a tag from a grid of hot tags loaded when the screen opens, or from paged
 * search results for a typed keyword, or create a new tag named after that keyword. Search results
 * fill a pull-to-refresh list whose header row holds the add-tag entry and an empty-result
 * message. The fields page, totalPage and serverTime carry the paging state from one request to
 * the next. However a tag is picked, it goes back to the caller as the "SP_KEY_TAG" extra with
 * RESULT_OK, and the activity finishes.
 */
package com.calnenix.android.toyoung.ui.home;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseClickHandler;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.adapter.KeyWordAdapter;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.api.RequestListResult;
import com.calnenix.android.toyoung.databinding.ActivitySelectTagBinding;
import com.calnenix.android.toyoung.databinding.ViewItemTagBinding;
import com.calnenix.android.toyoung.model.Tag;
import com.calnenix.android.toyoung.ui.manager.SampleListAdapter;
import com.calnenix.android.toyoung.util.AndroidUtil;
import com.calnenix.android.toyoung.util.ToastUtil;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 选择或添加标签
 */
public class SelectTagActivity extends BaseActivity {

    private ActivitySelectTagBinding binding;
    private DataHandler dataHandler;

    private ArrayList<Tag> categories;
    private TagAdapter adapter;
    /**
     * Page to request next: reset to 1 for a new search, increased on pull-up, and replaced by the
     * page the server reports when results come back.
     */
    private int page = 1;
    /**
     * Page count taken from the last non-empty response; more loading is offered only while page
     * is below it.
     */
    private int totalPage;
    /**
     * Starts at Integer.MAX_VALUE and is replaced by the serverTime of each non-empty response;
     * later page requests send it back to the server.
     */
    private int serverTime = Integer.MAX_VALUE;
    private View vi;
    private TextView tvAddTag;
    private TextView tvNoTag;
    private Intent intent;
    private final KeyWordAdapter keywordadapter = new KeyWordAdapter();

    @Override
    protected void bindMyView(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_select_tag, parent, true);
        dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(dataHandler);
        binding.setClickHandler(new ClickHandler(this));

    }

    @Override
    protected BaseDataHandler.UIConfig getUIConfig() {
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, dataHandler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getUIConfig().setShowTitle(false);

        setUp();
        registerListener();
    }

    private void setUp() {
        // The header view holds tvAddTag, tvNoTag and vi. It is inflated without a parent and
        // added as a non-selectable header before setAdapter, an order that older Android list
        // views require.
        View view = getLayoutInflater().inflate(R.layout.view_item_headerview, null);
        adapter = new TagAdapter();
        binding.lvTag.getRefreshableView().addHeaderView(view, null, false);
        tvAddTag = (TextView) view.findViewById(R.id.tvAddTag);
        tvNoTag = (TextView) view.findViewById(R.id.tvNoTag);
        vi = view.findViewById(R.id.vi);
        binding.lvTag.setAdapter(adapter);
        binding.gvKeyword.setAdapter(keywordadapter);
        requestTags();

    }

    private void requestTags() {
        getUIConfig().setShowLoading(true);
        final Context context = this;
        // Fills the keyword grid; a result with an error or null data leaves the grid unchanged,
        // and the loading indicator is cleared on both paths.
        APIManager.buildAPI(this).hotTag(new retrofit.Callback<RequestListResult<Tag>>() {
            @Override
            public void success(RequestListResult<Tag> tagRequestListResult, Response response) {
                getUIConfig().setShowLoading(false);
                if (!APIManager.hasError(context, tagRequestListResult) && tagRequestListResult.data != null) {
                    keywordadapter.appendDataList(tagRequestListResult.data);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                getUIConfig().setShowLoading(false);
                APIManager.showError(context, error);
            }
        });
    }

    /**
     * Requests one page of tags matching the search text and appends it to the list, so callers
     * that start a new search clear the list and reset page first. An empty or blank keyword only
     * shows a toast, and no loading indicator or request starts.
     */
    private void requestTag() {
        final String keyword = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.show(this, "请输入关键字");
            return;
        }
        getUIConfig().setShowLoading(true);
        APIManager.buildAPI(this).artTag(keyword, page, serverTime, new retrofit.Callback<RequestListResult<Tag>>() {
            @Override
            public void success(RequestListResult<Tag> tagRequestListResult, Response response) {
                getUIConfig().setShowLoading(false);
                binding.lvTag.onRefreshComplete();
                if (!APIManager.hasError(SelectTagActivity.this, tagRequestListResult)) {
                    // Any successful search hides the hot-tag grid and offers the keyword as a new
                    // tag; for example, keyword "cat" gives the text "增加标签：cat".
                    binding.llkeyword.setVisibility(View.GONE);
                    categories = tagRequestListResult.data;
                    tvNoTag.setVisibility(View.GONE);
                    tvAddTag.setVisibility(View.VISIBLE);
                    String addTag = "增加标签：" + keyword;
                    tvAddTag.setText(addTag);
                    // Paging state changes only for a non-empty page; an empty or null result
                    // leaves page, serverTime and totalPage as they were and shows the no-tag
                    // message instead.
                    if (categories != null && categories.size() > 0) {
                        page = tagRequestListResult.page;
                        serverTime = tagRequestListResult.serverTime;
                        totalPage = AndroidUtil.getTotalPage(tagRequestListResult.totalCount, tagRequestListResult.pageSize);
                    } else {
                        vi.setVisibility(View.VISIBLE);
                        tvNoTag.setVisibility(View.VISIBLE);
                        String noTag = "该标签还未被添加";
                        tvNoTag.setText(noTag);
                    }
                    if (categories != null) {
                        adapter.getDataList().addAll(categories);
                    }
                    adapter.notifyDataSetChanged();
                    // Pull-up loading stays on while more pages remain: page 2 of totalPage 3
                    // keeps it on, and page 3 of 3 turns it off.
                    binding.lvTag.setMoreData(page < totalPage);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                getUIConfig().setShowLoading(false);
                binding.lvTag.onRefreshComplete();
                APIManager.showError(SelectTagActivity.this, error);
            }
        });
    }

    private void registerListener() {
        binding.lvTag.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter of the AdapterView counts the header row, so position i maps to the
                // tag the user tapped.
                Tag tag = (Tag) adapterView.getAdapter().getItem(i);
                Intent intent = new Intent();
                intent.putExtra("SP_KEY_TAG", tag);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.lvTag.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                // Pulling down starts over from page 1 with an empty list, so rows are not shown
                // twice; pulling up asks for the next page, which is appended.
                page = 1;
                adapter.getDataList().clear();
                requestTag();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                page++;
                requestTag();
            }
        });
        tvAddTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tag tag = new Tag();
                Intent intent = new Intent();
                // requestTag sets this text to the five-character prefix "增加标签：" plus the keyword,
                // so substring(5) leaves just the keyword; with empty text the new tag gets no
                // name.
                if (!TextUtils.isEmpty(tvAddTag.getText().toString())) {
                    // 去掉 "增加标签：" 前缀
                    String substring = tvAddTag.getText().toString().substring(5);
                    tag.name = substring;
                }
                // The returned tag is built here, and only its name is set.
                intent.putExtra("SP_KEY_TAG", tag);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the keyboard's search action or to a hardware Enter key; event is null
                // for some editor actions, hence the null check before reading its key code.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //隐藏键盘
                    ((InputMethodManager) binding.etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(SelectTagActivity.this.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    page = 1;
                    adapter.getDataList().clear();
                    requestTag();
                    return true;
                }
                return false;
            }
        });
        binding.gvKeyword.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Tag tag = (Tag) adapterView.getAdapter().getItem(i);
                // A picked hot tag that has a name is also copied into the data handler's keyword
                // before the tag is returned.
                if(tag != null && !TextUtils.isEmpty(tag.name)){
                    dataHandler.keyword.set(tag.name);
                }
                Intent intent = new Intent();
                intent.putExtra("SP_KEY_TAG", tag);
                setResult(RESULT_OK, intent);
                finish();
            }
        });


    }

    public static class ClickHandler extends BaseClickHandler {

        SelectTagActivity activity;

        public ClickHandler(SelectTagActivity activity) {
            super(activity);
            this.activity = activity;
        }

        public void onClickCancel(View view) {
            // 取消并关闭页面
            activity.finish();
        }

    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {
        /**
         * Both fields are saved along with uiConfig through the parcel wrapper when the activity
         * state is saved; keyword starts as an empty string rather than null.
         */
        public ObservableField<ArrayList<Tag>> tags = new ObservableField<>();
        public ObservableField<String> keyword = new ObservableField<>("");
    }

    /**
     * Rows of the search result list, each bound to a view_item_tag layout; rows that requestTag
     * appends appear after notifyDataSetChanged.
     */
    public class TagAdapter extends SampleListAdapter<Tag> {
        @Override
        public ViewDataBinding createViewBinding(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return DataBindingUtil.inflate(inflater, R.layout.view_item_tag, parent, false);
        }

        @Override
        public void bindData(@NonNull ViewDataBinding binding, @NonNull Tag data, int pos) {
            ViewItemTagBinding vib = (ViewItemTagBinding) binding;
            vib.setTag(data);
        }
    }

}
