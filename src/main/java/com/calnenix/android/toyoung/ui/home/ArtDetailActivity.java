/*
 * Shows one art item as a header that loads the item's web page, followed by a paged list of
 * comments, with a bottom bar for commenting, liking, collecting, sharing and rewarding coins.
 * State that must survive recreation is kept in DataHandler's observable fields, and most actions
 * reread the art from there first. onCreate builds the views and popups and loads the art detail
 * and the first comment page. Network callbacks update DataHandler.art, redraw the header and post
 * EventBus events so other screens can follow likes, collects, comments and deletion.
 */
package com.calnenix.android.toyoung.ui.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseClickHandler;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.api.RequestResult;
import com.calnenix.android.toyoung.databinding.ActivityArtDetailBinding;
import com.calnenix.android.toyoung.databinding.ViewArtCommentBinding;
import com.calnenix.android.toyoung.model.Art;
import com.calnenix.android.toyoung.model.CoinRecord;
import com.calnenix.android.toyoung.model.Comment;
import com.calnenix.android.toyoung.model.User;
import com.calnenix.android.toyoung.model.event.CollectEvent;
import com.calnenix.android.toyoung.model.event.CommentEvent;
import com.calnenix.android.toyoung.model.event.DelEvent;
import com.calnenix.android.toyoung.model.event.FollowEvent;
import com.calnenix.android.toyoung.model.event.LikeEvent;
import com.calnenix.android.toyoung.ui.manager.ListDataManager;
import com.calnenix.android.toyoung.ui.manager.PullRefresh;
import com.calnenix.android.toyoung.ui.manager.SampleListAdapter;
import com.calnenix.android.toyoung.util.DialogUtil;
import com.calnenix.android.toyoung.util.MD5;
import com.calnenix.android.toyoung.util.SimpleTextWatcher;
import com.calnenix.android.toyoung.util.ToastUtil;
import com.calnenix.android.toyoung.view.ArtDetailFooterView;
import com.calnenix.android.toyoung.view.ArtHeaderView;
import com.calnenix.android.toyoung.view.DeleteView;
import com.calnenix.android.toyoung.view.InputMethodLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.Log;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements FollowListener so successFollow gets the result of the follow dialog that onFollow
 * opens.
 */
public class ArtDetailActivity extends BaseActivity implements BaseActivity.FollowListener{
    private ActivityArtDetailBinding binding;
    private DataHandler dataHandler;
    private Art art;
    private User user;
    /**
     * Read from the intent. When it is true, onWindowFocusChanged opens the comment input once and
     * then clears the flag.
     */
    private boolean showInput;
    /**
     * Reward amounts shown in the popup grid. MyGVRewardAdapter's initializer fills it when the
     * adapter is created.
     */
    private ArrayList<Integer> list = new ArrayList<Integer>();
    private GridView gridView;
    private PopupWindow mPopupWindow;
    private Dialog dialog;
    /**
     * Set while the custom-amount reward dialog is in use, so the keyboard-shown handler leaves
     * the comment bar hidden. It is cleared when the keyboard hides.
     */
    private boolean clickRewrd;

    @Override
    protected void bindMyView(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_art_detail, parent, true);
        // Given the saved Bundle so that values stored by DataHandler.save in onSaveInstanceState
        // can be brought back after recreation.
        dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(dataHandler);

        binding.setClickHandler(new ClickHandler(this));
    }


    @Override
    public BaseDataHandler.UIConfig getUIConfig() {
        // Reads through dataHandler, so it only works after bindMyView has assigned that field.
        return dataHandler.uiConfig.get();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        DataHandler.save(outState, dataHandler);
    }

    private ArtHeaderView artHeaderView;
    private ArtDetailFooterView footer;
    private DeleteView deleteView;
    /**
     * Lets the anonymous callbacks below pass the activity without writing ArtDetailActivity.this.
     */
    private final ArtDetailActivity activity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getUIConfig().setShowTitle(false);
        // setUp has to run first. It creates artHeaderView and deleteView and copies the intent's
        // art into dataHandler, and setData and requestArt read both of these.
        setUp();
        setData();
        requestArt();

        // initReward creates mPopupWindow and gridView, and registerListener attaches listeners to
        // both, so this order is needed.
        initReward();
        registerListener();

        PullRefresh.newInstance().listview(binding.lvComment).headerView(artHeaderView).footerView(footer)
                .adapter(adapter).dataManager(dataManager).build();
        // Loads the first comment page. requestData sends nothing while art is null.
        dataManager.reloadData();
    }

    private void setUp() {
        user = userDao.get();
        // When the intent carries no art, dataHandler.art keeps whatever value it already has, for
        // example one restored from saved state.
        art = (Art) getIntent().getSerializableExtra("SP_KEY_ART");
        showInput = getIntent().getBooleanExtra("SP_KEY_SHOW_INPUT", false);
        if (art != null) {
            dataHandler.art.set(art);
        }

        artHeaderView = new ArtHeaderView(this);
        footer = new ArtDetailFooterView(this);
        deleteView = new DeleteView(this);
        deleteView.setOnDismissListener(new poponDismissListener());

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the header's WebView when the activity goes away.
        artHeaderView.binding.webView.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Opens the input only once the window has focus, then clears showInput so later focus
        // changes do not open it again.
        if (hasFocus && showInput) {
            showInput = false;
            setCommentView("");
        }
    }

    private void setData() {
        // Refreshes the art field from the handler, because a restored or newly fetched art may
        // have replaced it.
        art = dataHandler.art.get();
        if (art != null) {
            artHeaderView.setData(art);
            artHeaderView.setDetailUrl(art.url);

            View tvDelete = deleteView.getContentView().findViewById(R.id.tvDelete);
            View tvView = deleteView.getContentView().findViewById(R.id.tvView);
            View tvReport = deleteView.getContentView().findViewById(R.id.tvReport);
            // The owner of the art gets the delete and view entries in the more menu, and everyone
            // else gets report. This assumes user is non-null.
            tvReport.setVisibility(user.id == art.userId ? View.GONE : View.VISIBLE);
            tvDelete.setVisibility(user.id == art.userId ? View.VISIBLE : View.GONE);
            tvView.setVisibility(user.id == art.userId ? View.VISIBLE : View.GONE);
            artHeaderView.setSelf(user.id == art.userId ? true : false);
        }
    }

    private void registerListener() {
        artHeaderView.setOnClickHeader(new ArtHeaderView.OnClickListener() {
            @Override
            public void OnClick() {
                // Shows the reward popup at the bottom of the main layout, then dims the window
                // behind it to 0.7 alpha.
                mPopupWindow.showAtLocation((View) findViewById(R.id.llmain), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                initAddBgcolor();
            }

            @Override
            public void onPageStarted() {
                // Only the first page load shows the loading indicator: setLoading starts true and
                // onPageFinished sets it to false for good.
                getUIConfig().setShowLoading(dataHandler.setLoading.get());
            }

            @Override
            public void onPageFinished() {
                getUIConfig().setShowLoading(false);
                dataHandler.setLoading.set(false);
            }
        });

        binding.lvComment.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-to-refresh fetches the art detail again; it does not reload the comments.
                requestArt();
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Grid items are the Integer amounts from list, such as 50, unboxed here.
                final int count = (int) adapterView.getAdapter().getItem(i);
                confirmDialog(count);
            }
        });

        binding.lvComment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Comment comment = (Comment) parent.getAdapter().getItem(position);
                if (comment != null) {
                    // Tapping your own comment asks whether to delete it. Tapping anyone else's
                    // comment targets a reply at that comment's id and shows the author's name in
                    // the hint.
                    if (comment.userId == user.id) {
                        confirmDelete(1, comment);
                    } else {
                        dataHandler.replyId.set(comment.id);
                        setCommentView(comment.userName);
                    }
                }
            }
        });

        deleteView.setOnDeleteViewListener(new DeleteView.DeleteViewListener() {
            @Override
            public void delete() {
                deleteView.dismiss();
                confirmDelete(0, null);
            }

            @Override
            public void report() {
                deleteView.dismiss();
                Intent intent = new Intent(ArtDetailActivity.this, ReportActivity.class);
                intent.putExtra("id", art.id);
                ArtDetailActivity.this.startActivity(intent);
            }
        });

        binding.edtComment.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                String oldValue = dataHandler.content.get();
                String newValue = editable.toString().trim();
                // Stores the trimmed text only when it differs. For example, typing "hi " after
                // "hi" trims to the stored "hi", so nothing is set.
                if (oldValue == null || !oldValue.equals(newValue)) {
                    dataHandler.content.set(newValue);
                }
            }
        });

        binding.llmain.setOnkeyBoardStateListener(new InputMethodLayout.onKeyboardsChangeListener() {
            @Override
            public void onKeyBoardStateChange(int state) {
                switch (state) {
                    // keyboard shown
                    case -3:
                        // Keeps the comment bar hidden when the keyboard opened for the custom
                        // reward amount rather than for a comment.
                        if (!clickRewrd) {
                            binding.llComment.setVisibility(View.VISIBLE);
                        }
                        binding.llBottom.setVisibility(View.GONE);
                        binding.ivCover.setVisibility(View.VISIBLE);
                        break;
                    // keyboard hidden
                    case -2:
                        // Reset here so the next time the keyboard shows, it counts as a comment
                        // again.
                        clickRewrd = false;
                        binding.llComment.setVisibility(View.GONE);
                        binding.llBottom.setVisibility(View.VISIBLE);
                        binding.ivCover.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        });

        // Makes this activity the receiver of successFollow.
        setOnFollowListener(this);
    }

    private void confirmDialog(final int count) {
        // Rejects amounts above the balance. For example, with 20 coins a 30-coin reward shows a
        // toast, while 10 coins opens the confirmation dialog. Confirming closes the popup,
        // restores the window alpha and calls rewardArt.
        if (count > user.coin) {
            ToastUtil.show(activity, "金币不足，请重新输入");
        } else {
            DialogUtil.showSimpleDialog(this, "这个作品太棒了，我要打赏 " + count + " 金币", "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    mPopupWindow.dismiss();
                    initBgcolor();
                    rewardArt(count);
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
        }
    }

    private void confirmDelete(final int type, final Comment comment) {
        // type 0 deletes the art; any other value deletes the given comment.
        DialogUtil.showSimpleDialog(this, type == 0 ? "确定删除作品?" : "确定删除评论?", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (type == 0) {
                    deleteArt();
                } else {
                    deleteComment(comment);
                }
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
    }

    /**
     * Dims the window while the reward popup or deleteView is showing. initBgcolor sets the alpha
     * back to 1.
     */
    private void initAddBgcolor() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;//设置黑暗度
        getWindow().setAttributes(lp);//设置背景
    }

    private void initBgcolor() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        this.getWindow().setAttributes(lp);
    }

    private void initReward() {
        View popupView = getLayoutInflater().inflate(R.layout.rewardpup_layout, null);
        // Full width and wrap height, focusable. Together with setOutsideTouchable, a touch
        // outside the popup can dismiss it.
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(true);
        ImageView ivCancel = (ImageView) popupView.findViewById(R.id.ivCancel);
        TextView tvOtherRW = (TextView) popupView.findViewById(R.id.tvOtherRW);
        gridView = (GridView) popupView.findViewById(R.id.gvReward);
        MyGVRewardAdapter myGVRewardAdapter = new MyGVRewardAdapter();
        gridView.setAdapter(myGVRewardAdapter);

        // A touch that reaches the popup's root view closes the popup and restores the window
        // alpha. Returning false lets the event carry on.
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    initBgcolor();
                }
                return false;
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                initBgcolor();
            }
        });
        tvOtherRW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickRewrd = true;
                mPopupWindow.dismiss();
                initBgcolor();
                // The custom-amount dialog. It sets clickRewrd first so that its keyboard does not
                // bring up the comment bar.
                dialog = new Dialog(activity, R.style.Dialog);
                dialog.setOnDismissListener(new dialogDismissListener());
                dialog.setContentView(R.layout.view_dialog);
                final EditText etReward = (EditText) dialog.findViewById(R.id.etReWard);
                final TextView tvReward = (TextView) dialog.findViewById(R.id.tvReward);
                ImageView ivCancel = (ImageView) dialog.findViewById(R.id.ivCancel);
                final RelativeLayout layout = (RelativeLayout) dialog.findViewById(R.id.rldialog);
                // The hint shows the current balance, which is the most confirmDialog will accept.
                etReward.setHint("本次最多可打赏" + user.coin + "金币");
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

                etReward.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        initBgcolor();
                    }
                });
                tvReward.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String coin = etReward.getText().toString().trim();
                        // Checks run in this order. For example, "1234567" fails the length check,
                        // "" fails as empty, "05" fails the leading-zero check, "-5" parses and
                        // then fails count <= 0, and "120" goes on to confirmDialog.
                        if (coin.length() >= 7) {
                            ToastUtil.show(activity, "输入最大位数不能超过6位");
                        } else if (TextUtils.isEmpty(coin)) {
                            ToastUtil.show(activity, "请输入打赏金额");
                        } else if (coin.startsWith("0")) {
                            ToastUtil.show(activity, "请输入正确的打赏金额");
                        } else {
                            // The cap of six digits keeps the parsed value within int range, at
                            // most 999999.
                            int count = Integer.valueOf(coin);
                            if (count <= 0) {
                                ToastUtil.show(activity, "金币数不能小于0");
                            } else {
                                confirmDialog(count);
                                dialog.dismiss();
                                initBgcolor();
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void successFollow(long id, int isFollow) {
        // Assumes dataHandler.art is set. It updates the follow flag in place and redraws the
        // header.
        art = dataHandler.art.get();
        art.isFollow = isFollow;
        dataHandler.art.set(art);
        artHeaderView.setData(art);
    }

    private void requestArt() {
        art = dataHandler.art.get();
        if (art == null) {
            ToastUtil.show(this, "作品不存在");
        } else {
            // The loading indicator shows only while setLoading is still true, which is only
            // before the first page load has finished.
            getUIConfig().setShowLoading(dataHandler.setLoading.get());
            APIManager.buildAPI(this).artDetail(art.id, new Callback<RequestResult<Art>>() {
                @Override
                public void success(RequestResult<Art> requestResult, Response response) {
                    // Ends the pull-to-refresh animation on both success and failure.
                    binding.lvComment.onRefreshComplete();
                    getUIConfig().setShowLoading(false);
                    if (!APIManager.hasError(activity, requestResult)) {
                        // Replaces the art only when the server reports no error and returns data,
                        // then recomputes the owner menu and header through setData.
                        if (requestResult.data != null) {
                            art = requestResult.data;
                            dataHandler.art.set(art);
                            setData();
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    binding.lvComment.onRefreshComplete();
                    getUIConfig().setShowLoading(false);
                    APIManager.showError(activity, error);
                }
            });
        }
    }

    public void onFollow() {
        if (!getUIConfig().getShowLoading()) {
            art = dataHandler.art.get();
            if (art != null) {
                // Asks for the opposite of the current state: if isFollow is above 0 it passes 0
                // (unfollow), otherwise 1.
                showFollowDialog(art.userId, (art.isFollow > 0) ? 0 : 1);
            }
        }
    }

    private void likeArt() {
        // Ignores taps while any request is showing the loading indicator.
        if (!getUIConfig().getShowLoading()) {
            if (art == null) {
                ToastUtil.show(this, "作品不存在");
            } else {
                // Toggles between 0 and 1. For example, isEnjoy 1 gives |1-1| = 0 (unlike) and
                // isEnjoy 0 gives |0-1| = 1 (like).
                final int type = Math.abs(art.isEnjoy - 1);
                getUIConfig().setShowLoading(true);
                APIManager.buildAPI(this).enjoyArt(art.id, type, new Callback<RequestResult<?>>() {
                    @Override
                    public void success(RequestResult<?> requestResult, Response response) {
                        getUIConfig().setShowLoading(false);
                        if (!APIManager.hasError(activity, requestResult)) {
                            // The art is changed in place, and ObservableField.set would not
                            // notify for the same reference, so notifyChange is called explicitly.
                            dataHandler.art.get().isEnjoy = type;
                            if (type == 1) {
                                dataHandler.art.get().likeCount++;
                            } else {
                                dataHandler.art.get().likeCount--;
                            }
                            dataHandler.art.notifyChange();

                            EventBus.getDefault().post(new LikeEvent(art.id, type, -1));
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        getUIConfig().setShowLoading(false);
                        APIManager.showError(activity, error);
                    }
                });
            }
        }
    }

    private void collectArt() {
        if (!getUIConfig().getShowLoading()) {
            if (art == null) {
                ToastUtil.show(this, "作品不存在");
            } else {
                // Same toggle as likeArt, here on isCollect.
                final int type = Math.abs(art.isCollect - 1);
                getUIConfig().setShowLoading(true);
                APIManager.buildAPI(this).collectArt(art.id, type, new Callback<RequestResult<?>>() {
                    @Override
                    public void success(RequestResult<?> requestResult, Response response) {
                        getUIConfig().setShowLoading(false);
                        if (!APIManager.hasError(activity, requestResult)) {
                            dataHandler.art.get().isCollect = type;
                            if (type == 1) {
                                dataHandler.art.get().collectCount++;
                            } else {
                                dataHandler.art.get().collectCount--;
                            }
                            // In-place change again, so bindings are told through notifyChange
                            // rather than set.
                            dataHandler.art.notifyChange();

                            EventBus.getDefault().post(new CollectEvent(art.id, type, -1));
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        getUIConfig().setShowLoading(false);
                        APIManager.showError(activity, error);
                    }
                });
            }
        }
    }


    private void rewardArt(final int count) {
        art = dataHandler.art.get();
        if (art == null) {
            ToastUtil.show(this, "作品不存在");
        } else {
            getUIConfig().setShowLoading(true);
            // The local balance is lowered only after the server accepts the reward.
            APIManager.buildAPI(this).praiseArt(art.id, count, new Callback<RequestResult<?>>() {
                @Override
                public void success(RequestResult<?> requestResult, Response response) {
                    getUIConfig().setShowLoading(false);
                    if (!APIManager.hasError(activity, requestResult)) {
                        user.coin = user.coin - count;
                        addUserToReward();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    getUIConfig().setShowLoading(false);
                    APIManager.showError(activity, error);
                }
            });
        }
    }

    /**
     * Puts the current user at the head of rewardUsers, removing any earlier entry first. For
     * example, [A, me, B] becomes [me, A, B] and rewardCount becomes 3. This needs rewardUsers to
     * be non-null.
     */
    private void addUserToReward() {
        art = dataHandler.art.get();
        final LinkedList<User> rewards = art.rewardUsers;
        for (User current : rewards) {
            if (current.id == user.id) {
                rewards.remove(current);
                break;
            }
        }
        rewards.addFirst(user);
        art.rewardUsers = rewards;
        art.rewardCount = rewards.size();
        // Sets the same object again, which does not notify, so the header is redrawn directly on
        // the next line.
        dataHandler.art.set(art);
        artHeaderView.setData(art);
    }

    /**
     * Grid adapter for the fixed reward amounts. Its initializer appends six values to the shared
     * list.
     */
    private class MyGVRewardAdapter extends BaseAdapter {
        {
            list.add(50);
            list.add(30);
            list.add(20);
            list.add(10);
            list.add(5);
            list.add(3);
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public Integer getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            // Reuses the recycled row and its holder when one is given, so findViewById runs once
            // per row view.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.view_item_reward, null);
                viewHolder = new ViewHolder();
                viewHolder.tvReward = (TextView) convertView.findViewById(R.id.tvReward);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.tvReward.setText(String.valueOf(list.get(position)) + "金币");
            return convertView;
        }
    }

    class ViewHolder {
        TextView tvReward;
    }

    private void deleteArt() {
        art = dataHandler.art.get();
        if (art == null) {
            ToastUtil.show(this, "作品不存在");
        } else {
            // No loading indicator here. On success it broadcasts DelEvent so other screens can
            // drop the art, then closes this screen.
            APIManager.buildAPI(this).delete(art.id, new Callback<RequestResult<?>>() {
                @Override
                public void success(RequestResult<?> requestResult, Response response) {
                    if (!APIManager.hasError(activity, requestResult)) {
                        EventBus.getDefault().post(new DelEvent(art.id));
                        finish();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    APIManager.showError(activity, error);
                }

            });
        }
    }

    private void deleteComment(final Comment comment) {
        if (comment != null) {
            getUIConfig().setShowLoading(true);
            APIManager.buildAPI(this).deleteComment(comment.id, new Callback<RequestResult<?>>() {
                @Override
                public void success(RequestResult<?> requestResult, Response response) {
                    getUIConfig().setShowLoading(false);
                    if (!APIManager.hasError(activity, requestResult)) {
                        // Removes the local comment only after the server confirms the delete,
                        // then refreshes the list.
                        adapter.getDataList().remove(comment);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    getUIConfig().setShowLoading(false);
                    APIManager.showError(activity, error);
                }
            });
        }
    }

    private void showDeleteView() {
        WindowManager wm = this.getWindowManager();
        int screenWidth = wm.getDefaultDisplay().getWidth();
        // Offsets the menu horizontally from the tab bar by 65% of the screen width. For example,
        // a 1080 px screen gives x = 702.
        int x = (int) (screenWidth * 0.65);
        deleteView.showAsDropDown(binding.llTabView, x, 0);

        initAddBgcolor();
    }

    /**
     * Shows the comment bar in place of the bottom bar. An empty name targets the art itself;
     * otherwise the hint names the user being replied to.
     */
    private void setCommentView(String replyNickName) {
        binding.llComment.setVisibility(View.VISIBLE);
        binding.llBottom.setVisibility(View.GONE);
        binding.edtComment.requestFocus();

        dataHandler.replyUsername.set(replyNickName);
        if (TextUtils.isEmpty(replyNickName)) {
            dataHandler.hint.set("评论下呗");
        } else {
            dataHandler.hint.set("回复" + replyNickName);
        }
        // Toggles the soft keyboard so it opens for the focused comment field.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void comment() {
        art = dataHandler.art.get();
        final String content = dataHandler.content.get();
        // replyId is 0 when commenting on the art and a comment id when replying.
        // dispatchTouchEvent blocks empty content before this runs.
        final long replyId = dataHandler.replyId.get();
        getUIConfig().setShowLoading(true);
        APIManager.buildAPI(this).comment(art.id, replyId, content, new Callback<RequestResult<Comment>>() {
            @Override
            public void success(RequestResult<Comment> requestResult, Response response) {
                getUIConfig().setShowLoading(false);
                if (!APIManager.hasError(activity, requestResult)) {
                    if (requestResult.data != null) {
                        addComment(requestResult.data);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                getUIConfig().setShowLoading(false);
                APIManager.showError(activity, error);
            }

        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // keyboard shown: block sending an empty comment
        if (binding.llmain.getKeyboardsState() == -3) {
            // Hit-tests the send button in window coordinates with strict bounds. For example, a
            // button at (600,1200) sized 100x80 catches x between 600 and 700 and y between 1200
            // and 1280, edges excluded.
            View view = binding.tvComment;
            int location[] = new int[]{0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                String content = dataHandler.content.get();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show(this, "评论内容不能为空");
                    // Consuming the touch keeps the click from ever reaching tvComment, so comment
                    // is not called with empty content.
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void addComment(Comment comment) {
        // Clears the stored text and puts the new comment at the top. commentCount is raised
        // locally rather than fetched again.
        dataHandler.content.set("");
        adapter.getDataList().add(0, comment);
        adapter.notifyDataSetChanged();
        // Shows or hides the footer's no-data state.
        footer.showNoData(adapter.getCount() == 0);
        dataHandler.art.get().commentCount++;
        artHeaderView.setData(dataHandler.art.get());
        EventBus.getDefault().post(new CommentEvent(dataHandler.art.get().id));
    }

    /**
     * EventBus delivers follow changes from elsewhere. Only the art's own author is matched, and
     * dataHandler.art must be non-null.
     */
    public void onEvent(FollowEvent event) {
        // 关注用户
        if (event.user.id == dataHandler.art.get().userId) {
            dataHandler.art.get().isFollow = event.follow;
            artHeaderView.setData(dataHandler.art.get());
        }
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ObservableField<Art> art = new ObservableField<>();
        public ObservableField<String> content = new ObservableField<>();
        //评论ID
        public ObservableField<Long> replyId = new ObservableField<>(0L);
        public ObservableField<String> hint = new ObservableField<>("评论下呗…");
        public ObservableField<String> replyUsername = new ObservableField<>("");
        /**
         * Starts true so the first detail load shows the loading indicator. onPageFinished turns
         * it off for good.
         */
        public ObservableField<Boolean> setLoading = new ObservableField<>(true);
    }

    /**
     * Handlers for clicks in the bound layout. Each one forwards to a private method of the
     * activity it was built with.
     */
    public static class ClickHandler extends BaseClickHandler {
        ArtDetailActivity activity;

        public ClickHandler(ArtDetailActivity activity) {
            super(activity);
            this.activity = activity;
        }

        public void onClickBack(View v) {
            onClickLeft();
        }

        public void onClickMore(View v) {
            activity.showDeleteView();
        }

        public void onComment(View v) {
            // Resets the reply target so this comment goes to the art rather than to the last
            // comment tapped.
            activity.dataHandler.replyId.set(0L);
            activity.setCommentView("");
        }

        public void onCommentArt(View view) {
            activity.comment();
        }

        public void onLike(View view) {
            activity.likeArt();
        }

        public void onShape(View view) {
            activity.umengShape();
        }

        public void onCollect(View view) {
            activity.collectArt();
        }

    }

    /**
     * Each row inflates view_art_comment and binds one Comment to it.
     */
    private SampleListAdapter<Comment> adapter = new SampleListAdapter<Comment>() {
        @Override
        public ViewDataBinding createViewBinding(ViewGroup parent, int viewType) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_art_comment,
                    parent, false);
        }

        @Override
        public void bindData(@NonNull ViewDataBinding viewDataBinding, @NonNull Comment comment, int index) {
            ViewArtCommentBinding binding = (ViewArtCommentBinding) viewDataBinding;
            binding.setComment(comment);
        }
    };

    private ListDataManager<Comment> dataManager = new ListDataManager<Comment>(adapter) {
        @Override
        protected void onLoadCompelet() {
            binding.lvComment.onRefreshComplete();
            binding.lvComment.setMoreData(hasNextPage());
            // The footer's no-data state shows only when the list is empty after the load.
            footer.showNoData(adapter.getCount() > 0 ? false : true);
        }

        @Override
        protected void onLoadFailure(RetrofitError error) {
            binding.lvComment.onRefreshComplete();
            APIManager.showError(activity, error);
        }

        @Override
        protected void requestData() {
            // Sends no request while the art is unknown.
            if (art != null) {
                APIManager.buildAPI(activity).artComment(nextPage(), art.id, getServerTime(), getCallback());
            }
        }

        @Override
        protected ArrayList<Comment> compareData(ArrayList<Comment> datas) {
            // Drops incoming comments whose id is already listed, for example one added earlier by
            // addComment. For example, listed ids [5,4] and an incoming page [4,3] leave [3].
            ArrayList<Comment> current = (ArrayList<Comment>) adapter.getDataList();
            ArrayList<Long> ids = new ArrayList<Long>();
            for (Comment item : current) {
                ids.add(item.id);
            }
            Iterator<Comment> it = datas.iterator();
            while (it.hasNext()) {
                Comment model = it.next();
                if (ids.contains(model.id)) {
                    it.remove();
                }
            }
            return datas;
        }
    };

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // After a completed share, reports it to the server, which may grant coins.
            APIManager.buildAPI(ArtDetailActivity.this).shareArt(new Callback<RequestResult<CoinRecord>>() {
                @Override
                public void success(RequestResult<CoinRecord> requestResult, Response response) {
                    if (!APIManager.hasError(activity, requestResult)) {
                        // A reward of 0 coins shows the success dialog with no coin line;
                        // otherwise it shows "+N" coins.
                        if (requestResult.data.coin == 0) {
                            DialogUtil.showCoinDialog(activity, R.drawable.img_sharesuccess,
                                    "分享作品成功", "", "", null);
                        } else {
                            DialogUtil.showCoinDialog(activity, R.drawable.img_sharesuccess,
                                    "分享作品成功", "", "+" + requestResult.data.coin + "金币", null);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    APIManager.showError(ArtDetailActivity.this, error);
                }
            });
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (throwable != null) {
                Log.d("throw", "throw:" + throwable.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    private void umengShape() {
        art = dataHandler.art.get();
        // The share link carries the art id plus a token made by MD5 of "art_" followed by the id.
        String url = APIManager.toAbsoluteUrl("/web/share.html?art_id=") + art.id + "&token=" + MD5.encode("art_" + art.id);
        UMImage image;
        // Falls back to the app icon when the art has no thumbnail.
        if (TextUtils.isEmpty(art.thumbImage)) {
            image = new UMImage(ArtDetailActivity.this, R.mipmap.ic_launcher);
        } else {
            image = new UMImage(ArtDetailActivity.this, APIManager.toAbsoluteUrl(art.thumbImage));
        }
        new ShareAction(ArtDetailActivity.this).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withTitle(art.title)
                .withText(art.content)
                .withMedia(image)
                .withTargetUrl(url)
                .setCallback(umShareListener).open();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the share SDK can finish the platform screens it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Restores the window alpha whenever deleteView is dismissed, however that happens.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            initBgcolor();
        }
    }

    class dialogDismissListener implements DialogInterface.OnDismissListener {

        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            if (dialog != null && dialog.isShowing()) {
                initBgcolor();
            }
        }
    }
}
