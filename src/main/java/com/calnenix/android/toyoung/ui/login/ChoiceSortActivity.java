/*
 * Sign-up screen where the user picks content categories before the account is created. A paged
 * category list is loaded through ListDataManager and shown by a grid adapter. Each tap toggles a
 * Category's isChoice flag and keeps the chosen ids in the DataHandler, which also holds the
 * sign-up details from the Intent and is saved with the instance state. The bottom button is
 * enabled once enough categories are chosen, and its click runs doRegister, which sends either a
 * phone or a third-party registration and then returns to LoginActivity.
 */
package com.calnenix.android.toyoung.ui.login;

import android.annotation.TargetApi;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseClickHandler;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.api.RequestResult;
import com.calnenix.android.toyoung.databinding.ActivityChoiceSortBinding;
import com.calnenix.android.toyoung.databinding.ViewItemChoiceBinding;
import com.calnenix.android.toyoung.manager.SettingsManager;
import com.calnenix.android.toyoung.model.Category;
import com.calnenix.android.toyoung.model.User;
import com.calnenix.android.toyoung.receiver.JPushHelper;
import com.calnenix.android.toyoung.ui.manager.ListDataManager;
import com.calnenix.android.toyoung.ui.manager.PullRefresh;
import com.calnenix.android.toyoung.ui.manager.SampleListAdapter;
import com.calnenix.android.toyoung.util.AndroidUtil;
import com.calnenix.android.toyoung.util.MD5;
import com.calnenix.android.toyoung.util.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng_social_sdk_res_lib.model.WBModel;

import java.util.ArrayList;
import java.util.Map;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChoiceSortActivity extends BaseActivity {

	/**
	 * Bound, saved state for this screen. choiceIds starts as an empty list so later get() calls
	 * see a list, and minCount stays 0 until the first page of categories arrives.
	 */
	@Parcel
	public static class DataHandler extends BaseDataHandler {
		// fields
		public ObservableField<String> phone = new ObservableField<>();
		public ObservableField<String> password = new ObservableField<>();
		public ObservableField<String> nickname = new ObservableField<>();
		public ObservableField<Map<String, String>> userInfo = new ObservableField<>();
		public ObservableField<SHARE_MEDIA> platform = new ObservableField<>();
		public ObservableInt minCount = new ObservableInt(0);
		public ObservableField<ArrayList<Long>> choiceIds = new ObservableField<ArrayList<Long>>(new ArrayList<Long>());
	}

	// data binding
	private ActivityChoiceSortBinding binding;
	private DataHandler dataHandler;

	private final SampleListAdapter<Category> adapter = new SampleListAdapter<Category>() {

		@Override
		public ViewDataBinding createViewBinding(ViewGroup parent, int viewType) {
			return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_item_choice, parent, false);
		}

		@Override
		public void bindData(@NonNull ViewDataBinding binding, @NonNull Category data, int position) {
			final ViewItemChoiceBinding choiceBinding = (ViewItemChoiceBinding) binding;
			choiceBinding.ivChoiceImg.setLayoutParams(AndroidUtil.getParams(ChoiceSortActivity.this, 5));
			choiceBinding.setCategory(data);
		}
	};

	private final ListDataManager<Category> dataManager = new ListDataManager<Category>(adapter) {

		@Override
		protected void onLoadCompelet() {
			binding.gvChoice.onRefreshComplete();
			binding.gvChoice.setMoreData(hasNextPage());
			if (dataManager.getDataList() != null && dataManager.getDataList().size() > 0) {
				Category category = dataManager.getDataList().get(0);
				if (category != null) {
					dataHandler.minCount.set(category.minCount);
				}
			}
			ArrayList<Long> choiceIds = dataHandler.choiceIds.get();
			for (Category category : adapter.getDataList()) {
				if (choiceIds.contains(category.id)) {
					category.isChoice = 1;
				}
			}
			adapter.notifyDataSetChanged();
		}

		@Override
		protected void onLoadFailure(RetrofitError error) {
			binding.gvChoice.onRefreshComplete();
			APIManager.showError(ChoiceSortActivity.this, error);
		}

		@Override
		protected ArrayList<Category> compareData(ArrayList<Category> data) {
			return data;
		}

		@Override
		protected void requestData() {
			// nextPage advances the manager's page counter; the response comes back through this
			// manager's own getCallback.
			int page = nextPage();
			APIManager.buildAPI(ChoiceSortActivity.this).category(page, getServerTime(), this.getCallback());
		}
	};

	public static class ClickHandler extends BaseClickHandler {
		ChoiceSortActivity activity;

		public ClickHandler(ChoiceSortActivity activity) {
			super(activity);
			this.activity = activity;
		}
		/**
		 * Registration button handler reached through the binding's click handler; it only
		 * delegates, so all checks live in doRegister.
		 */
		public void onclickfinishRG(View v){
			activity.doRegister();
		}
	}

	@SuppressWarnings("all")
	@Override
	protected void bindMyView(ViewGroup myView, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_choice_sort, myView, true);
		// dataHandler must be set here, because onCreate's getUIConfig calls read
		// dataHandler.uiConfig.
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
		getUIConfig().setTitle("选择类别");
		getUIConfig().setShowLeftIcon(false);
		setUp();
		registerListener();
	}

	private void setUp() {
		// Copies sign-up details from the launching Intent. userInfo and platform are present only
		// for third-party sign-up, and a null userInfo later selects the phone registration path.
		dataHandler.phone.set(getIntent().getStringExtra("phone"));
		dataHandler.password.set(getIntent().getStringExtra("password"));
		dataHandler.nickname.set(getIntent().getStringExtra("nickname"));
		Map<String, String> userInfo = (Map<String, String>) getIntent().getSerializableExtra("SP_KEY_UM_USER_INFO");
		dataHandler.userInfo.set(userInfo);
		dataHandler.platform.set((SHARE_MEDIA) getIntent().getSerializableExtra("SP_KEY_UM_PLATFORM"));

		// Wires the grid, adapter and data manager together, then reloadData starts loading the
		// first page.
		PullRefresh.newInstance()
				.listview(binding.gvChoice)
				.adapter(adapter)
				.dataManager(dataManager)
				.build()
				.reloadData();
	}

	private void registerListener() {
		binding.gvChoice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@TargetApi(16)
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Category choice = (Category) parent.getAdapter().getItem(position);
				// Toggles between 0 and 1: 0 becomes |0-1| = 1 and 1 becomes |1-1| = 0.
				choice.isChoice = Math.abs(choice.isChoice - 1);
				adapter.notifyDataSetChanged();
				ArrayList<Long> choiceIds = dataHandler.choiceIds.get();
				if (choice.isChoice == 1) {
					// Long.valueOf makes remove call remove(Object) rather than remove(int index),
					// so the id itself is removed and not the element at that position.
					choiceIds.add(Long.valueOf(choice.id));
				} else {
					choiceIds.remove(Long.valueOf(choice.id));
				}
				dataHandler.choiceIds.set(choiceIds);
				int minCount = dataHandler.minCount.get();
				// Enabled only when at least minCount ids are chosen and the loaded list is not
				// empty. For example, with minCount 3, two choices leave it disabled and a third
				// enables it.
				binding.tvBottom.setEnabled(
						choiceIds.size() < minCount || dataManager.getDataList() == null || dataManager.getDataList().size() <= 0 ? false : true);
				binding.tvBottom.setText("至少关注" + minCount + "个类别完成注册");
				if (binding.tvBottom.isEnabled()) {
					binding.tvBottom.setText("关注并完成注册");
				} else {
					if (minCount > 0) {
						binding.tvBottom.setText("至少关注" + minCount + "个类别完成注册");
					}
				}
			}
		});
	}

	/**
	 * 注册
	 */
	private void doRegister() {
		// An empty selection is rejected first, even when minCount is 0, and then the count is
		// checked against the minimum.
		ArrayList<Long> choiceIds = dataHandler.choiceIds.get();
		if (choiceIds.size() == 0) {
			ToastUtil.show(ChoiceSortActivity.this, "请选择关注类别");
			return;
		}
		int minCount = dataHandler.minCount.get();
		if (choiceIds.size() < minCount) {
			ToastUtil.show(ChoiceSortActivity.this, "至少关注" + String.valueOf(minCount) + "个类别完成注册");
			return;
		}
		// Ids are sent as a JSON array, so ids 3 and 7 become "[3,7]".
		String jsonIds = APIManager.GSON.toJson(choiceIds);
		Map<String, String> userInfo = dataHandler.userInfo.get();
		// A missing third-party profile means the user came through phone sign-up.
		if (userInfo == null) {
			doUserRegister(jsonIds);
		} else {
			doThirdRegister(jsonIds, userInfo, dataHandler.platform.get());
		}
	}

	/**
	 * 正常注册
	 *
	 * @param jsonIds 分类id
	 */
	private void doUserRegister(String jsonIds) {
		String nickname = dataHandler.nickname.get();
		String phone = dataHandler.phone.get();
		String password = dataHandler.password.get();
		getUIConfig().setShowLoading(true);
		// The password is MD5-encoded before it is sent; the plain value stays in dataHandler.
		password = MD5.encode(password);
		APIManager.buildAPI(ChoiceSortActivity.this).register(phone, password, jsonIds, nickname,
				userDao.getLoginCallback(new Callback<RequestResult<User>>() {
					@Override
					public void success(RequestResult<User> userRequestResult, Response response) {
						getUIConfig().setShowLoading(false);
						if (!APIManager.hasError(ChoiceSortActivity.this, userRequestResult)) {
							User user = userRequestResult.data;
							// A response with no error but no user only hides the loading state,
							// and the screen stays open.
							if (user != null) {
								// Stores the phone as the login user and registers the push alias
								// with the user id before moving to the login screen.
								SettingsManager.setLoginUser(user.phone);
								JPushHelper.registerAliasAndTag(getApplicationContext(), user.id);
								gotoLogin();
							}
						}
					}

					@Override
					public void failure(RetrofitError error) {
						getUIConfig().setShowLoading(false);
						APIManager.showError(ChoiceSortActivity.this, error);
					}
				}));
	}

	/**
	 * 第三方注册的逻辑
	 *
	 * @param jsonIds 分类id
	 */
	private void doThirdRegister(String jsonIds, Map<String, String> userInfo, SHARE_MEDIA platform) {
		// Maps the platform to the server's type code and reads id, avatar and nickname from that
		// platform's profile keys: 1 for WEIXIN, 2 for QQ, 3 for SINA. Any other platform sends
		// type 0 with empty strings.
		int type = 0;
		String appId = "";
		String avatar = "";
		String nickname = "";
		if (platform.equals(SHARE_MEDIA.WEIXIN)) {
			type = 1;
			appId = userInfo.get("unionid");
			avatar = userInfo.get("headimgurl");
			nickname = userInfo.get("nickname");
		} else if (platform.equals(SHARE_MEDIA.QQ)) {
			type = 2;
			appId = userInfo.get("openid");
			avatar = userInfo.get("profile_image_url");
			nickname = userInfo.get("screen_name");
		} else if (platform.equals(SHARE_MEDIA.SINA)) {
			type = 3;
			// For SINA the profile arrives as a JSON string under "result" and is parsed into
			// WBModel.
			String userInfoJson = userInfo.get("result");
			WBModel wbUser = APIManager.GSON.fromJson(userInfoJson, WBModel.class);
			appId = String.valueOf(wbUser.idstr);
			avatar = wbUser.profile_image_url;
			nickname = wbUser.screen_name;
		}
		getUIConfig().setShowLoading(true);
		APIManager.buildAPI(ChoiceSortActivity.this).thirdRegister(type, appId, avatar, nickname, jsonIds,
				userDao.getLoginCallback(new Callback<RequestResult<User>>() {
					@Override
					public void success(RequestResult<User> userRequestResult, Response response) {
						getUIConfig().setShowLoading(false);
						if (!APIManager.hasError(ChoiceSortActivity.this, userRequestResult)) {
							final User user = userRequestResult.data;
							// Unlike phone registration, no login user is stored here; only the
							// push alias is registered before moving on.
							if (user != null) {
								JPushHelper.registerAliasAndTag(getApplicationContext(), user.id);
								gotoLogin();
							}
						}
					}

					@Override
					public void failure(RetrofitError error) {
						getUIConfig().setShowLoading(false);
						APIManager.showError(ChoiceSortActivity.this, error);
					}
				}));
	}

	/**
	 * FLAG_ACTIVITY_CLEAR_TOP brings back an existing LoginActivity in the task and closes the
	 * activities above it. SP_KEY_REGISTER is passed as true for it to read.
	 */
	private void gotoLogin() {
		Intent intent = new Intent(this, LoginActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("SP_KEY_REGISTER", true);
		startActivity(intent);
	}

}
