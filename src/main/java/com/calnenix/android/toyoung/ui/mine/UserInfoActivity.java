/*
 * Lets the signed-in user view and change their profile: nickname, signature and description
 * through EditActivity, sex through a dialog, address through a three-level province/city/county
 * picker, and avatar through a photo pick or the camera followed by a square crop. Each change is
 * written into dataHandler.currentUser and then sent by updateInfo, or by choiceAvatar for the
 * image. Their success callbacks store the server's User in userDao and in the handler. onCreate
 * must load the area lists before building the picker, and must build the picker before
 * registering its listener. DataHandler is saved into the instance-state Bundle and rebuilt from
 * it.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.OptionsPickerView;
import com.calnenix.android.imageprocessor.Processor;
import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseClickHandler;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.Constants;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.api.RequestResult;
import com.calnenix.android.toyoung.databinding.ActivityUserInfoBinding;
import com.calnenix.android.toyoung.manager.SettingsManager;
import com.calnenix.android.toyoung.model.User;
import com.calnenix.android.toyoung.model.dao.AreaDao;
import com.calnenix.android.toyoung.util.DialogUtil;
import com.calnenix.android.toyoung.util.PicassoUtils;
import com.calnenix.android.toyoung.util.ToastUtil;
import com.calnenix.update.utils.FileUtil;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import me.crosswall.photo.pick.PickConfig;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * 用户个人信息修改 ui
 */
public class UserInfoActivity extends BaseActivity {

    private ActivityUserInfoBinding binding;
    /**
     * Observable state bound to the layout. The three area lists are parallel: city.get(p) holds
     * the cities of province p, and county.get(p).get(c) holds the counties of city c in province
     * p.
     */
    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ObservableField<ArrayList<String>> province = new ObservableField<>();
        public ObservableField<ArrayList<ArrayList<String>>> city = new ObservableField<>();
        public ObservableField<ArrayList<ArrayList<ArrayList<String>>>> county = new ObservableField<>();
        public ObservableField<String> avatar = new ObservableField<>("");
        public ObservableField<User> currentUser = new ObservableField<>();
    }

    private DataHandler dataHandler;
    private OptionsPickerView pvOption;

    /**
     * Gate for updateInfo: a request is sent only while this is 1; the picker, the sex dialog and
     * the EditActivity results set it.
     */
    private int needSave;
    /**
     * Sex picked in the dialog but not yet confirmed, stored 1-based because the dialog item index
     * is shifted by one.
     */
    private int choiceSex;

    @Override
    protected void bindMyView(ViewGroup contentView, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_user_info, contentView, true);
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
        // Stores the handler in the Bundle that bindMyView later passes to DataHandler.create.
        DataHandler.save(outState, dataHandler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getUIConfig().setTitle("个人信息");
        binding.setUser(userDao.get());

        // Both the binding and currentUser start from the stored user, so edits are applied to
        // currentUser and sent from there.
        dataHandler.currentUser.set(userDao.get());
        // The order matters: initOptionView reads the lists filled here, and registerListener
        // needs the pvOption created by initOptionView.
        getAreaData();
        initOptionView();
        registerListener();
    }

    /**
     * Fills the three parallel province, city and county lists from AreaDao; the picker and the
     * address lookups index into them.
     */
    private void getAreaData() {
        AreaDao areaDao = AreaDao.getInstance(this);
        ArrayList<String> proList = areaDao.getProvince();
        ArrayList<ArrayList<String>> cityList = areaDao.getCity();
        ArrayList<ArrayList<ArrayList<String>>> countyList = areaDao.getCounty();
        dataHandler.province.set(proList);
        dataHandler.city.set(cityList);
        dataHandler.county.set(countyList);
    }

    //进入编辑界面 type：要编辑的数据对应的类型
    private void gotoEdit(int type, String value) {
        Intent intent = new Intent(UserInfoActivity.this, EditActivity.class);
        intent.putExtra("SP_KEY_TAB", type);
        intent.putExtra("SP_KEY_VALUE", value);
        startActivityForResult(intent, type);
    }

    private void gotoIdentity() {
        Intent intent = new Intent(UserInfoActivity.this, IdentityActivity.class);
        startActivity(intent);
    }

    private void initOptionView() {

        pvOption = new OptionsPickerView(this);
        pvOption.setPicker(dataHandler.province.get(), dataHandler.city.get(), dataHandler.county.get(), true);
        pvOption.setCyclic(false);
        pvOption.setCancelable(true);

        // Preselects the stored address, which is split on spaces. For an address "A B C" with A
        // at province index 2, the city is looked up in city.get(2) and the county in
        // county.get(2).get(cityIndex). If A is missing, indexOf gives -1, which is clamped to 0,
        // and the city and county are not looked up.
        String address = userDao.get().address;
        int provinceIndex = 0;
        int cityIndex = 0;
        int countyIndex = 0;
        if (!TextUtils.isEmpty(address)) {
            String[] split = address.split(" ");
            provinceIndex = dataHandler.province.get().indexOf(split[0]);
            if (provinceIndex >= 0 && split.length >= 2) {
                cityIndex = dataHandler.city.get().get(provinceIndex).indexOf(split[1]);
                if (cityIndex >= 0 && split.length >= 3 ) {
                    // A county miss of -1 is clamped to 0; the county lookup runs only when the
                    // city was found, because a -1 city index would throw.
                    countyIndex = Math.max(dataHandler.county.get().get(provinceIndex).get(cityIndex).indexOf(split[2]), 0);
                }
                cityIndex = Math.max(cityIndex, 0);
            }
            provinceIndex = Math.max(provinceIndex, 0);
        }
        pvOption.setSelectOptions(provinceIndex,cityIndex,countyIndex);

        pvOption.setBtnLeft("请选择");
    }

    private void registerListener() {
        pvOption.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The three indexes select into the parallel lists. The third comes as -1 when the
                // chosen city has no counties, and area then stays empty.
                String province = dataHandler.province.get().get(options1);
                String city = dataHandler.city.get().get(options1).get(option2);
                String area = "";
                if (options3 != -1) {
                    area = dataHandler.county.get().get(options1).get(option2).get(options3);
                } else {
                    Log.e("=========", "该城市没有可选区域");
                }
                // With no county the address ends in a space. split(" ") drops trailing empty
                // strings, so initOptionView sees two parts and preselects county 0.
                String address = province + " " + city + " " + area;
                dataHandler.currentUser.get().address = address;
                needSave = 1;
                updateInfo();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null && resultCode == Activity.RESULT_OK) {
            // needSave comes from the returned SP_KEY_TAB extra, defaulting to 1. The updateInfo
            // calls below send only if EditActivity returned 1 or omitted the extra.
            needSave = data.getIntExtra("SP_KEY_TAB", 1);

            // Codes 1–3 match the types passed to gotoEdit, and SP_KEY_VALUE carries the edited
            // text.
            if (requestCode == 1) {
                String name = data.getStringExtra("SP_KEY_VALUE");
                dataHandler.currentUser.get().nickname = name;
                updateInfo();
            } else if (requestCode == 2) {
                String name = data.getStringExtra("SP_KEY_VALUE");
                dataHandler.currentUser.get().signature = name;
                updateInfo();
            } else if (requestCode == 3) {
                String name = data.getStringExtra("SP_KEY_VALUE");
                dataHandler.currentUser.get().desc = name;
                updateInfo();
            } else if (requestCode == 10607) {
                ArrayList<String> images = data.getStringArrayListExtra("extra_string_array_list");
                if (images != null && images.size() > 0) {
                    String path = images.get(0);
                    cropImage(path);
                }
            } else if (requestCode == 108) {
                if (resultCode == RESULT_OK) {
                    Bitmap bitmap = data.getParcelableExtra("data");
                    saveBitmap(bitmap);
                }
            } else if (requestCode == Crop.REQUEST_CROP) {
                Uri output = data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                if (output != null) {
                    String path = output.getPath();
                    if (path != null) {
                        PicassoUtils.loadUserHeader(UserInfoActivity.this, path, binding.civAvatar);
                        dataHandler.avatar.set(path);
                        choiceAvatar();
                    }
                }
            }
        }
    }


    @Override
    protected void openPhotoLibrary() {
        new PickConfig.Builder(UserInfoActivity.this)
                .pickMode(PickConfig.MODE_SINGLE_PICK)
                .maxPickSize(1)
                .spanCount(3)
                .checkImage(true)
                .useCursorLoader(true)
                .build();
    }

    @Override
    protected void onTakePhotoFinished(String path) {
        // The camera photo is first resized to IMAGE_SIZE_AVATAR on both sides and then cropped.
        // Both callbacks clear the loading indicator, and an empty output list just skips the
        // crop.
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        getUIConfig().setShowLoading(true);
        final Activity activity = this;
        Processor.with(this).input(paths).targetWidth(Constants.IMAGE_SIZE_AVATAR).targetHeight(Constants.IMAGE_SIZE_AVATAR).callback(new Processor.Callback() {
            @Override
            public void onSuccess(ArrayList<String> outputFilePaths) {
                getUIConfig().setShowLoading(false);
                if (!outputFilePaths.isEmpty()) {
                    cropImage(outputFilePaths.get(0));
                }
            }

            @Override
            public void onFailed(Exception e) {
                getUIConfig().setShowLoading(false);
                ToastUtil.show(activity, "处理图片失败，请重试");
            }
        }).doWork();
    }

    private void cropImage(String path) {
        // The timestamp prefix keeps repeated crops of one file from overwriting each other in the
        // cache dir. The crop is square and capped at IMAGE_SIZE_AVATAR.
        File inputFile = new File(path);
        File outputFile = new File(getCacheDir(), System.currentTimeMillis() + "_" + FileUtil.getFileNameByPath(path, true));
        Crop.of(Uri.fromFile(inputFile), Uri.fromFile(outputFile)).withMaxSize(Constants.IMAGE_SIZE_AVATAR, Constants.IMAGE_SIZE_AVATAR).asSquare().start(this);
    }

    private void saveBitmap(Bitmap bitmap) {
        // Uses the inherited takePhotoPath, falls back to the path kept by SettingsManager, and
        // stops with a toast if both are null or empty.
        String path = takePhotoPath;
        if (path == null || path.equals("")) {
            path = SettingsManager.getPhotoPath();
        }
        if (path == null || path.equals("")) {
            ToastUtil.show(this, "当前的拍照出现问题");
            return;
        }
        File f = new File(path);
        try {
            if (!f.exists()) {
                //noinspection ResultOfMethodCallIgnored
                f.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(f);
            try {
                // PNG is lossless, so the quality value 90 has no effect. The finally block closes
                // the stream even if compress or flush throws.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
            } finally {
                out.close();
            }

            // The avatar is set and uploaded only after the write succeeds; an IO error just
            // prints its stack trace, and nothing is uploaded.
            dataHandler.avatar.set(f.getAbsolutePath());
            PicassoUtils.loadUserHeader(UserInfoActivity.this, f.getAbsolutePath(), binding.civAvatar);
            choiceAvatar();
            Log.i("CreateActivity", "已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 性别选择
    private void showChoiceSexDialog() {
        // choiceSex is seeded with the current value, so confirming without tapping an item leaves
        // the sex unchanged and sends nothing.
        choiceSex = dataHandler.currentUser.get().sex;
        DialogUtil.chooseSex(this, dataHandler.currentUser.get().sex, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The dialog index is 0-based and sex is 1-based: item 0 becomes 1, item 1 becomes
                // 2.
                choiceSex = item + 1;
            }
        }, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // A request is sent only when the confirmed value differs from the stored one.
                if (dataHandler.currentUser.get().sex != choiceSex) {
                    dataHandler.currentUser.get().sex = choiceSex;
                    needSave = 1;
                    updateInfo();
                }
            }
        }, "请选择性别", R.array.sex);
    }

    private void choiceAvatar() {
        // Rejects a null or empty avatar path with a toast. Otherwise it uploads the file with a
        // MIME type derived from the path, and on success replaces currentUser and the userDao
        // copy with the returned User.
        String path = dataHandler.avatar.get();
        if (path == null || TextUtils.isEmpty(path)) {
            ToastUtil.show(UserInfoActivity.this, "请选择图片");
            return;
        }
        String mime = APIManager.getImageMimeType(path);
        TypedFile avatar = new TypedFile(mime, new File(path));

        getUIConfig().setShowLoading(true);
        APIManager.buildAPI(this).chooseAvatar(avatar, new Callback<RequestResult<User>>() {
            @Override
            public void success(RequestResult<User> requestResult, Response response) {
                getUIConfig().setShowLoading(false);
                if (!APIManager.hasError(UserInfoActivity.this, requestResult) && requestResult.data != null) {
                    User user = requestResult.data;
                    // 更新本地的头像
                    dataHandler.currentUser.set(user);
                    userDao.save(user);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                getUIConfig().setShowLoading(false);
                APIManager.showError(UserInfoActivity.this, error);
            }
        });
    }

    // 同步更新数据到服务器
    private void updateInfo() {
        // Calls made while needSave is not 1 return without contacting the server.
        if (needSave != 1) {
            return;
        }

        // All five editable fields are sent together, whichever one changed, so the server gets
        // the full current profile.
        User user = dataHandler.currentUser.get();
        String nickname = user.nickname;
        Integer sex = user.sex;
        String address = user.address;
        String signature = user.signature;
        String desc = user.desc;

        getUIConfig().setShowLoading(true);
        APIManager.buildAPI(this).updateInfo(nickname, sex, address, signature, desc, new Callback<RequestResult<User>>() {
            @Override
            public void success(RequestResult<User> userRequestResult, Response response) {
                getUIConfig().setShowLoading(false);

                // The server's User is applied only if APIManager reports no error and data is
                // present. It is then saved, rebound to the layout and set as currentUser.
                if (!APIManager.hasError(UserInfoActivity.this, userRequestResult) && userRequestResult.data != null) {
                    userDao.save(userRequestResult.data);
                    binding.setUser(userRequestResult.data);
                    dataHandler.currentUser.set(userRequestResult.data);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                getUIConfig().setShowLoading(false);
                APIManager.showError(UserInfoActivity.this, error);
            }
        });
    }

    /**
     * Click targets bound from the layout; each method forwards to the held activity.
     */
    public static class ClickHandler extends BaseClickHandler {

        UserInfoActivity activity;

        public ClickHandler(UserInfoActivity activity) {
            super(activity);
            this.activity = activity;
        }

        public void onClickAvatar(View view) {
            activity.showPhotoDialog();
        }

        public void onClickID(View view) {
            User user = activity.dataHandler.currentUser.get();
            // Opens the identity screen only when a user is loaded and its verifyState is 0.
            if (user != null && user.verifyState == 0) {
                activity.gotoIdentity();
            }
        }

        public void onClickName(View view) {
            // The edit screen is prefilled from the user stored in userDao, not from currentUser.
            String value = activity.userDao.get().nickname;
            activity.gotoEdit(1, value);
        }

        public void onClickSex(View view) {
            activity.showChoiceSexDialog();
        }

        public void onClickPlace(View view) {
            // Shows the address picker, starting from the selection set in initOptionView.
            activity.pvOption.show();
        }

        public void onClickSign(View view) {
            String value = activity.userDao.get().signature;
            activity.gotoEdit(2, value);
        }

        public void onClickDesc(View view) {
            String value = activity.userDao.get().desc;
            activity.gotoEdit(3, value);
        }
    }
}
