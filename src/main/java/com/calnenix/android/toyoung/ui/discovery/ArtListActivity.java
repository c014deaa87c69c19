/*
 * Shows the art feed for one category and lets the user follow or unfollow it. The category
 * arrives as a Serializable intent extra and is kept in a bindable DataHandler that is also saved
 * with the instance state. Its id is passed to an ArtListFragment placed in flContent. The follow
 * button goes through showDialog, which asks for confirmation only before unfollowing.
 * followCategory then calls the API, posts a FollowCategory event on success and updates the bound
 * category so the layout refreshes.
 */
package com.calnenix.android.toyoung.ui.discovery;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseClickHandler;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.api.RequestResult;
import com.calnenix.android.toyoung.databinding.ActivityArtListBinding;
import com.calnenix.android.toyoung.model.Category;
import com.calnenix.android.toyoung.model.event.FollowCategory;
import com.calnenix.android.toyoung.util.DialogUtil;

import de.greenrobot.event.EventBus;

import org.parceler.Parcel;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 作品流
 */
public class ArtListActivity extends BaseActivity {
    private ActivityArtListBinding binding;
    private DataHandler dataHandler;

    @Override
    protected void bindMyView(ViewGroup contentView, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_art_list, contentView, true);
        // Restores the handler from savedInstanceState when present, so the category and UI config
        // survive recreation; getUIConfig reads this handler, so it must not be called before this
        // method has run.
        dataHandler = BaseDataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(dataHandler);
        binding.setClickHandler(new ClickHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getUIConfig().setShowTitle(false);

        initFragment();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both save overrides write the same handler into the outgoing Bundle.
        BaseDataHandler.save(outState, dataHandler);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        BaseDataHandler.save(outState, dataHandler);
    }

    private void initFragment() {
        // get category from intent params
        Category mCategory = (Category) getIntent().getSerializableExtra("SP_KEY_SERIALIZABLE");
        if (mCategory != null) {
            // Without the extra, the category already held by dataHandler is kept, as when the
            // handler was restored from saved state.
            dataHandler.category.set(mCategory);
        }

        ArtListFragment fragment = ArtListFragment.newInstance(dataHandler.category.get().id, 3);
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, fragment).commit();
    }

    @Override
    protected BaseDataHandler.UIConfig getUIConfig() {
        return dataHandler.uiConfig.get();
    }

    private void showDialog() {
        // While a request is in flight (loading shown), a second tap returns here and sends no
        // duplicate follow request.
        if (getUIConfig().getShowLoading()) {
            return;
        }

        final Category category = dataHandler.category.get();
        // type is the follow state to switch to: isFollow 1 gives |1-1| = 0 (unfollow) and
        // isFollow 0 gives |0-1| = 1 (follow).
        final int type = Math.abs(category.isFollow - 1);

        // Only unfollowing asks for confirmation; following is sent straight away.
        if (type == 0) {
            DialogUtil.showDiyDialog(this,
                    "是否取消关注?", "是", "否",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            followCategory(category, type);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
        } else {
            followCategory(category, type);
        }
    }

    private void followCategory(final Category category, final int type) {
        // The loading flag is cleared in both callbacks, so the follow button works again after
        // success, a server-reported error or a network failure.
        getUIConfig().setShowLoading(true);
        APIManager.buildAPI(this).collectCategory(category.id, type, new retrofit.Callback<RequestResult<?>>() {
            @Override
            public void success(RequestResult<?> requestResult, Response response) {
                getUIConfig().setShowLoading(false);

                if (APIManager.hasError(ArtListActivity.this, requestResult)) {
                    return;
                }

                // Other screens such as CategoryAddActivity listen for this event. isFollow
                // changes only after the server accepts the change, and notifyChange is needed
                // because changing a field of the held Category does not itself alert the binding.
                EventBus.getDefault().post(new FollowCategory(category, type));
                dataHandler.category.get().isFollow = type;
                dataHandler.category.notifyChange();
            }

            @Override
            public void failure(RetrofitError error) {
                getUIConfig().setShowLoading(false);
                APIManager.showError(ArtListActivity.this, error);
            }
        });
    }

    public static class ClickHandler extends BaseClickHandler {
        ArtListActivity activity;

        public ClickHandler(ArtListActivity activity) {
            super(activity);
            this.activity = activity;
        }

        public void onClickBack(View view) {
            onClickLeft();
        }

        public void onClickFollow(View view) {
            activity.showDialog();
        }
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ObservableField<Category> category = new ObservableField<>();
    }
}
