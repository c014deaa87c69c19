/*
 * Runs the identity verification screen: the user enters a real name and chooses an ID photo, then
 * submits both to the server. showPhotoDialog leads to openPhotoLibrary, and the picker's result
 * comes back through onActivityResult. There the chosen path goes to cropImage, and the cropped
 * file's path is stored in dataHandler.path and shown as a preview. A text watcher copies the
 * trimmed name into dataHandler.realName. onSubmit checks both values, uploads the photo through
 * applyVerify, marks the stored user's verifyState and finishes when the reply has no error.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseClickHandler;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.Constants;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.api.RequestResult;
import com.calnenix.android.toyoung.databinding.ActivityIdentityBinding;
import com.calnenix.android.toyoung.util.PicassoUtils;
import com.calnenix.android.toyoung.util.SimpleTextWatcher;
import com.calnenix.android.toyoung.util.ToastUtil;
import com.calnenix.update.utils.FileUtil;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.util.ArrayList;

import me.crosswall.photo.pick.PickConfig;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

public class IdentityActivity extends BaseActivity {
    private ActivityIdentityBinding binding;
    private DataHandler dataHandler;

    @Override
    protected void bindMyView(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_identity, parent, true);
        // The handler is taken from the saved bundle, so the name and photo path come back with it
        // after recreation.
        binding.setDataHandler(dataHandler = DataHandler.create(savedInstanceState, DataHandler.class));
        binding.setClickHandler(new ClickHandler(this));
    }

    @Override
    protected BaseDataHandler.UIConfig getUIConfig() {
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both this and registerListener depend on fields that bindMyView sets, so they must stay
        // after super.onCreate.
        getUIConfig().setTitle("身份认证");

        registerListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, so an earlier photo choice stays in place.
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                // result of the photo picker
                case 10607:
                    // Only the first path is used, which matches the picker's single-pick setup
                    // with maxPickSize(1).
                    ArrayList<String> selectPathList = data.getStringArrayListExtra("extra_string_array_list");
                    if (selectPathList != null && selectPathList.size() > 0) {
                        String path = selectPathList.get(0);
                        cropImage(path);
                    }
                    break;
                case Crop.REQUEST_CROP:
                    Uri uri = Crop.getOutput(data);
                    if (uri != null) {
                        // The URI points at the cache file chosen in cropImage; its file path is
                        // what onSubmit later uploads.
                        String path = uri.getPath();
                        dataHandler.path.set(path);
                        PicassoUtils.loadToImageView(this, path, R.drawable.img_upload, R.drawable.img_upload, binding.ivPhoto);
                        // The preview becomes visible only after a crop has succeeded.
                        binding.ivPhoto.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    private void registerListener() {
        binding.realName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String oldValue = dataHandler.realName.get();
                String newValue = s.toString().trim();
                // The field is set only when the trimmed text actually differs. For example, if "
                // Li" is edited to "Li ", both trim to "Li" and nothing is set. The null guard
                // covers a field that holds null.
                if (oldValue == null || !oldValue.equals(newValue)) {
                    dataHandler.realName.set(newValue);
                }
            }
        });
    }

    /**
     * The checks run in order and stop at the first failure: the name is checked first, then the
     * photo path.
     */
    private void onSubmit() {
        String realName = dataHandler.realName.get();
        String path = dataHandler.path.get();
        if (TextUtils.isEmpty(realName)) {
            ToastUtil.show(this, "真实姓名不能为空");
        } else if (TextUtils.isEmpty(path)) {
            ToastUtil.show(this, "请选择身份证正面照片");
        } else {
            String mime = APIManager.getImageMimeType(path);
            TypedFile idPhoto = new TypedFile(mime, new File(path));
            getUIConfig().setShowLoading(true);
            APIManager.buildAPI(this).applyVerify(idPhoto, realName, new Callback<RequestResult<?>>() {
                @Override
                public void success(RequestResult<?> requestResult, Response response) {
                    getUIConfig().setShowLoading(false);
                    if (!APIManager.hasError(IdentityActivity.this, requestResult)) {
                        // The stored user's verifyState is set locally before the screen closes.
                        userDao.get().verifyState = 1;
                        finish();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    getUIConfig().setShowLoading(false);
                    APIManager.showError(IdentityActivity.this, error);
                }
            });
        }
    }

    @Override
    protected void showPhotoDialog() {
        // The dialog offers a single choice, which opens the photo library.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("请选择图片来源");
        builder.setNegativeButton("选图", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                openPhotoLibrary();
            }
        });
        builder.show();
    }

    @Override
    protected void openPhotoLibrary() {
        // The selection is read back in onActivityResult from the "extra_string_array_list" extra.
        new PickConfig.Builder(this)
                .pickMode(PickConfig.MODE_SINGLE_PICK)
                .maxPickSize(1)
                .spanCount(3)
                .checkImage(true)
                .useCursorLoader(true)
                .build();
    }

    private void cropImage(String path) {
        File File = new File(path);
        // The timestamp prefix gives each crop its own cache file, so cropping the same source
        // twice does not reuse the earlier output name.
        java.io.File cacheFile = new java.io.File(getCacheDir(), System.currentTimeMillis() + "_" + FileUtil.getFileNameByPath(path, true));
        Uri outputUri = Uri.fromFile(cacheFile);
        // The crop is forced square and capped at Constants.IMAGE_SIZE_AVATAR on each side, and
        // its result arrives under Crop.REQUEST_CROP.
        Crop.of(Uri.fromFile(File), outputUri)
                .withMaxSize(Constants.IMAGE_SIZE_AVATAR, Constants.IMAGE_SIZE_AVATAR)
                .asSquare()
                .start(this);
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {
        /**
         * Both fields start as "" so that TextUtils.isEmpty in onSubmit catches values that were
         * never set.
         */
        ObservableField<String> realName = new ObservableField<>("");
        ObservableField<String> path = new ObservableField<>("");
    }

    /**
     * As a static nested class, it can still call the activity's private onSubmit through the
     * reference it holds.
     */
    public static class ClickHandler extends BaseClickHandler {
        IdentityActivity activity;

        public ClickHandler(IdentityActivity activity) {
            super(activity);
            this.activity = activity;
        }

        public void onClickSubmit(View v) {
            activity.onSubmit();
        }

        public void onClickUpload(View v) {
            activity.showPhotoDialog();
        }
    }
}
