/*
 * Search screen that offers hot tags as keywords and shows results in a hidden-by-default
 * ArtFilterFragment. onCreate hides the title and sets up the grid and fragment, then loads tags
 * and wires input. Typing, a keyboard search action or a tag tap all work through
 * dataHandler.keyword. search() checks the keyword and swaps the keyword grid for the result
 * fragment. Clearing the field swaps them back. The handler is saved in onSaveInstanceState and
 * restored in bindMyView, so the keyword survives recreation.
 */
package com.calnenix.android.toyoung.ui.discovery;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.adapter.KeyWordAdapter;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.api.RequestListResult;
import com.calnenix.android.toyoung.databinding.ActivitySearchBinding;
import com.calnenix.android.toyoung.model.Tag;
import com.calnenix.android.toyoung.ui.manager.Monitor.ActionSearchMonitor;
import com.calnenix.android.toyoung.util.SimpleTextWatcher;
import com.calnenix.android.toyoung.util.ToastUtil;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SearchActivity extends BaseActivity {

    private ActivitySearchBinding binding;
    private final KeyWordAdapter adapter = new KeyWordAdapter();
    private DataHandler dataHandler;
    private ArtFilterFragment fragment;

    @Override
    protected void bindMyView(ViewGroup parentView, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_search, parentView, true);
        // The handler must exist before getUIConfig is called, because the UI config lives in it.
        dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(dataHandler);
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

        initView();

        requestTags();

        registerListener();
    }

    private void initView() {
        binding.gvKeyword.setAdapter(adapter);
        // On recreation the fragment manager may already hold the fragment under this tag. Reusing
        // it avoids adding a second copy, and both branches leave it hidden until a search runs.
        fragment = (ArtFilterFragment) getSupportFragmentManager().findFragmentByTag("ArtFilterFragment");
        if (fragment == null) {
            fragment = ArtFilterFragment.newInstance(3);
            getSupportFragmentManager().beginTransaction().add(R.id.llreplace, fragment, "ArtFilterFragment").hide(fragment).commit();
        } else {
            getSupportFragmentManager().beginTransaction().hide(fragment).commit();
        }
    }

    private void requestTags() {
        // Loading is switched off again in both the success and failure callbacks.
        getUIConfig().setShowLoading(true);
        final SearchActivity activity = this;
        APIManager.buildAPI(activity).hotTag(new Callback<RequestListResult<Tag>>() {
            @Override
            public void success(RequestListResult<Tag> result, Response response) {
                getUIConfig().setShowLoading(false);
                if (APIManager.hasError((Context) activity, result)) return;
                // A missing data list is skipped; otherwise tags are appended to whatever the grid
                // already holds.
                if (result.data == null) return;
                adapter.appendDataList(result.data);
            }

            @Override
            public void failure(RetrofitError error) {
                getUIConfig().setShowLoading(false);
                APIManager.showError((Context) activity, error);
            }
        });
    }

    private void registerListener() {
        binding.etSearch.setOnEditorActionListener(new ActionSearchMonitor() {
            @Override
            public void onClickSearch(TextView v, String text) {
                // Ignores the text argument and searches with the keyword kept in dataHandler,
                // which the text watcher keeps up to date.
                search();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.gvKeyword.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Tag tag = (Tag) parent.getAdapter().getItem(position);
                if (tag != null && !TextUtils.isEmpty(tag.name)) {
                    // Putting the tag name into keyword is what lets search() use it.
                    dataHandler.keyword.set(tag.name);
                    search();
                }
            }
        });
        binding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String oldValue = dataHandler.keyword.get();
                // The stored keyword is trimmed, but the hide check below tests the raw text. For
                // example, typing "  " stores an empty keyword and keeps the results showing, and
                // a later search shows the empty-keyword toast.
                String newValue = s.toString().trim();
                if(oldValue == null || !oldValue.equals(newValue)){
                    dataHandler.keyword.set(newValue);
                }
                if(s.toString().equals("")){
                    hideFragment();
                }
            }
        });
    }

    private void hideFragment(){
        if(null != fragment){
            // Only hides the fragment and brings the keyword grid back; it leaves the results in
            // place.
            getSupportFragmentManager().beginTransaction().hide(fragment).commit();
            binding.llkeyword.setVisibility(View.VISIBLE);
        }
    }

    private void search() {
        String keyword = dataHandler.keyword.get();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.show(this, "请输入关键字");
            return;
        }

        // A fragment that is already visible is hidden first, which also shows the keyword grid
        // again before the lines below show the fragment and hide the grid.
        if(!fragment.isHidden()){
            hideFragment();
        }


        getSupportFragmentManager().beginTransaction().show(fragment).commit();
        // The fragment is shown and then handed the keyword; fragment is set in initView, which
        // runs before any listener can call this.
        fragment.search(keyword);

        // INVISIBLE hides the keyword grid but keeps its space in the layout.
        binding.llkeyword.setVisibility(View.INVISIBLE);


    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {
        /**
         * Starts as an empty string rather than null.
         */
        public ObservableField<String> keyword = new ObservableField<String>("");
    }
}
