/*
 * Lists categories fetched page by page from the API, optionally filtered by a keyword typed into
 * a search field. Tapping a row returns that Category to the calling screen as a result and closes
 * this one. bindMyView binds the layout, data handler and click handler. onCreate then builds a
 * pull-to-refresh list with a header, adapter and dataManager, and loads the first page.
 * dataManager.requestData sends the next page number and the current keyword, and its completion
 * hook shows the header title only while no keyword is set. Submitting a search or emptying the
 * field reloads the list.
 */
package com.calnenix.android.toyoung.ui.home;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseClickHandler;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.databinding.ActivityCategoryBinding;
import com.calnenix.android.toyoung.databinding.ViewItemSelectBinding;
import com.calnenix.android.toyoung.model.Category;
import com.calnenix.android.toyoung.ui.manager.ListDataManager;
import com.calnenix.android.toyoung.ui.manager.PullRefresh;
import com.calnenix.android.toyoung.ui.manager.SampleListAdapter;
import com.calnenix.android.toyoung.util.SimpleTextWatcher;
import com.calnenix.android.toyoung.util.ToastUtil;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit.RetrofitError;

public class CategoryActivity extends BaseActivity {
    private ActivityCategoryBinding binding;
    /**
     * Lives in the header view inflated in setUp, not in the binding, so it is null until setUp
     * runs.
     */
    private TextView tvTitle;

    private DataHandler dataHandler;

    @Override
    protected void bindMyView(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_category, parent, true);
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
        // Inflated without a parent; PullRefresh receives it as the list header.
        View view = getLayoutInflater().inflate(R.layout.view_category_header, null);
        tvTitle = (TextView) view.findViewById(R.id.tvCategory);
        PullRefresh.newInstance()
                .listview(binding.lvCategory)
                .headerView(view)
                .dataManager(dataManager)
                .adapter(adapter)
                .emptyView(getEmptyView())
                .build();
        // Starts the first page only after PullRefresh has wired the list, adapter and manager
        // together.
        dataManager.reloadData();
    }

    /**
     * Field initializers run in textual order, and dataManager's initializer passes adapter in, so
     * adapter must stay declared above it.
     */
    private final SampleListAdapter<Category> adapter = new SampleListAdapter<Category>() {
        @Override
        public ViewDataBinding createViewBinding(ViewGroup parent, int viewType) {
            // attachToRoot is false because the list adds each row view itself.
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_item_select, parent, false);
        }

        @Override
        public void bindData(@NonNull ViewDataBinding binding, @NonNull Category data, int position) {
            // The cast holds because createViewBinding inflates only view_item_select.
            ViewItemSelectBinding msgBinding = (ViewItemSelectBinding) binding;
            msgBinding.setCategory(data);
        }

    };

    private final ListDataManager<Category> dataManager = new ListDataManager<Category>(adapter) {
        @Override
        protected void onLoadCompelet() {
            binding.lvCategory.onRefreshComplete();
            // Tells the list whether another page can be loaded, using the manager's hasNextPage.
            binding.lvCategory.setMoreData(hasNextPage());

            // The "category" header title appears only for the unfiltered list, for example when
            // keyword is null or "".
            if (TextUtils.isEmpty(dataHandler.keyword.get())) {
                tvTitle.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setVisibility(View.GONE);
            }


        }

        @Override
        protected void onLoadFailure(RetrofitError error) {
            // Also ends the refresh indicator on failure, so it does not remain shown after an
            // error.
            binding.lvCategory.onRefreshComplete();
            APIManager.showError(CategoryActivity.this, error);
        }

        @Override
        protected void requestData() {
            int page = nextPage();
            // The keyword may be null or empty, which is how the unfiltered list is requested; the
            // result goes to the callback supplied by the manager's getCallback.
            APIManager.buildAPI(CategoryActivity.this).artCategory(page, dataHandler.keyword.get(), getServerTime(), getCallback());
        }

        @Override
        protected ArrayList<Category> compareData(ArrayList<Category> data) {
            // Pages are passed through unchanged.
            return data;
        }
    };

    private void registerListener() {
        binding.lvCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Reads through parent.getAdapter() so the item uses the same position numbering
                // as the click, which counts the header row.
                Category category = (Category) parent.getAdapter().getItem(position);
                intent.putExtra("SP_KEY_CATEGORY", category);
                // RESULT_OK with "SP_KEY_CATEGORY" is what the caller reads back, so Category must
                // be Parcelable or Serializable for putExtra to accept it.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Triggers on the IME send action or on any key event carrying the Enter key code.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                    String keyword = dataHandler.keyword.get();
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtil.show(CategoryActivity.this, "请输入关键字");
                    } else {
                        InputMethodManager inputMethodManager = (InputMethodManager) binding.etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        // Empties the adapter's rows before reloading, so results for the new
                        // keyword do not follow the old ones.
                        adapter.getDataList().clear();
                        dataManager.reloadData();
                        // Returns true only when a search actually started; with an empty keyword
                        // it returns false and the editor keeps its default handling.
                        return true;
                    }
                }
                return false;
            }
        });

        binding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String oldValue = dataHandler.keyword.get();
                String newValue = s.toString().trim();
                // Stores the trimmed text only when it changed, so " oil " becomes "oil" and
                // repeated identical text sends no change notification.
                if (oldValue == null || !oldValue.equals(newValue)) {
                    dataHandler.keyword.set(newValue);
                }

                // Runs after keyword has been set to the new value, so the reload requests the
                // unfiltered list; text of only spaces does not trigger it.
                if (s.toString().equals("")) {
                    dataManager.reloadData();
                }
            }
        });

    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ObservableField<String> keyword = new ObservableField<>();
    }

    public static class ClickHandler extends BaseClickHandler {
        CategoryActivity activity;

        public ClickHandler(CategoryActivity activity) {
            super(activity);
            this.activity = activity;
        }

        /**
         * Closes the screen without setting a result; it is reached through the ClickHandler bound
         * in bindMyView.
         */
        public void onClickCancel(View view) {
            activity.finish();
        }
    }
}
