/*
 * Lets the user search for other users: a text field whose trimmed text is mirrored into the bound
 * DataHandler keyword, a UserListFragment that shows matches, and a cancel view that closes the
 * screen. bindMyView inflates the layout and obtains the DataHandler. getUIConfig dereferences
 * that handler, so it works only after bindMyView has run. Pressing the search action passes the
 * stored keyword to the fragment, and emptying the field clears the fragment's list.
 */
package com.calnenix.android.toyoung.ui.discovery;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseClickHandler;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.databinding.ActivitySearchFriendBinding;
import com.calnenix.android.toyoung.ui.manager.Monitor.ActionSearchMonitor;
import com.calnenix.android.toyoung.ui.mine.UserListFragment;
import com.calnenix.android.toyoung.util.SimpleTextWatcher;
import com.calnenix.android.toyoung.util.ToastUtil;

import org.parceler.Parcel;

public class SearchFriendActivity extends BaseActivity {
    private ActivitySearchFriendBinding binding;

    private DataHandler dataHandler;

    private UserListFragment fragment;

    @Override
    protected void bindMyView(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_search_friend, parent, true);
        // Obtained with the same savedInstanceState that onSaveInstanceState later fills through
        // DataHandler.save, so keyword and uiConfig travel together across recreation.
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
        // Hides the title through the UIConfig kept inside dataHandler rather than on the
        // activity.
        getUIConfig().setShowTitle(false);
        initFragment();
        addListeners();
    }
    private void initFragment() {
        fragment=UserListFragment.newInstance();
        Bundle bundle = new Bundle();
        // The tab value is stored as a Serializable Integer, so the fragment must read
        // "SP_KEY_TAB" with a matching type.
        bundle.putSerializable("SP_KEY_TAB", 2);
         fragment.setArguments(bundle);
        // replace puts the fragment into the lladd container; the fragment field must be set
        // before any listener calls search or clear on it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.lladd,fragment)
                .commit();
    }
    private void addListeners(){
        binding.tvCancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.etSearch.setOnEditorActionListener(new ActionSearchMonitor() {
            @Override
            public void onClickSearch(TextView v, String keyword) {
                // The keyword passed to the callback is ignored; search reads dataHandler.keyword,
                // which the text watcher below keeps current.
                search();

            }
        });

        binding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String oldValue=dataHandler.keyword.get();
                String newValue = s.toString().trim();
                // Sets the field only when the trimmed text differs, so bound views are not
                // notified for no change; typing " bob " stores "bob".
                if (oldValue==null || !oldValue.equals(newValue)) {
                    dataHandler.keyword.set(newValue);
                }
                // Compares the raw text, not the trimmed one, so a field holding only spaces sets
                // keyword to "" but leaves the list as it is.
                if(s.toString().equals("")){
                   fragment.clear();
                }
            }
        });
    }
    private void search(){
        String keyword = dataHandler.keyword.get();
        // A null or empty keyword shows a toast asking for a keyword instead of running a search.
        if(TextUtils.isEmpty(keyword)){
            ToastUtil.show(SearchFriendActivity.this,"请输入关键字");
        }else {
            fragment.search(keyword);
        }
    }
    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ObservableField<String> keyword=new ObservableField<>();
    }

    public static class ClickHandler extends BaseClickHandler {
        /**
         * Keeps a reference typed as this activity alongside what the base class receives.
         */
        SearchFriendActivity activity;
        public ClickHandler(SearchFriendActivity activity) {
            super(activity);
            this.activity = activity;
        }
    }
}
