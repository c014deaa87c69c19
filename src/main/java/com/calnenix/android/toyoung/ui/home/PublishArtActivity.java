/*
 * Runs a two-mode article editor. In edit mode a ListView shows a title header above text and
 * image items for typing; in drag mode a RecyclerView with an ItemTouchHelper lets the same items
 * be reordered, selected and deleted. DataHandler.publishList and both adapters share one list, so
 * changes made in either mode appear in the other. The handler is saved with the instance state,
 * so items, title, mode and a pending camera path survive recreation. Publishing first validates
 * the items, then compresses each image path one after another, and finally opens
 * PublishArtInfoActivity with the list, title and compressed paths.
 */
package com.calnenix.android.toyoung.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseClickHandler;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.adapter.DragAdapter;
import com.calnenix.android.toyoung.adapter.PublishAdapter;
import com.calnenix.android.toyoung.darghelper.OnStartDragListener;
import com.calnenix.android.toyoung.darghelper.SimpleItemTouchHelperCallback;
import com.calnenix.android.toyoung.databinding.ActivityPublishArtBinding;
import com.calnenix.android.toyoung.model.PublishEdit;
import com.calnenix.android.toyoung.util.AndroidUtil;
import com.calnenix.android.toyoung.util.DialogUtil;
import com.calnenix.android.toyoung.util.UploadImageUtil;
import com.calnenix.android.toyoung.view.PublishEditFooterView;
import com.calnenix.android.toyoung.view.PublishHeaderView;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

public class PublishArtActivity extends BaseActivity {
    private ActivityPublishArtBinding binding;
    private DataHandler dataHandler;

    /**
     * These are the values stored in dataHandler.model. refreshModel shows the list and bottom bar
     * for the current mode, and onClickNext uses the mode to choose between publishing and leaving
     * drag mode.
     */
    private final int MODEL_EDIT = 0;
    private final int MODEL_DRAG = 1;
    private PublishAdapter publishAdapter;
    private DragAdapter dragAdapter;

    private PublishHeaderView editHeaderView;
    private PublishHeaderView dragHeaderView;
    private PublishEditFooterView editFooterView;
    private ItemTouchHelper mItemTouchHelper;

    @Override
    protected void bindMyView(ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_publish_art, container, true);
        // onSaveInstanceState writes the handler into the Bundle passed here, so after recreation
        // the editor picks up its earlier state.
        dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(dataHandler);
        binding.setClickHandler(new ClickHandler(this));

        // Both bottom bars share the main layout's ClickHandler, so their buttons call the handler
        // methods below.
        binding.vEditBottom.setClickHandler(binding.getClickHandler());
        binding.vDragBottom.setClickHandler(binding.getClickHandler());
        // This text belongs to the loading state that stays on while compressImage works through
        // the images.
        getUIConfig().setLoadingText("正在处理");
    }

    @Override
    protected BaseDataHandler.UIConfig getUIConfig() {
        return dataHandler.uiConfig.get();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getUIConfig().setShowTitle(false);
        // initAdapter uses the binding and dataHandler set in bindMyView. It must run before
        // initListView, which attaches the two adapters that initAdapter creates.
        initAdapter();
        initListView();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return defaultDispathTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    private void initAdapter() {
        publishAdapter = new PublishAdapter();
        publishAdapter.setDataHandler(dataHandler);
        // On a fresh start the handler has no list yet, so it takes the adapter's list. After
        // recreation the adapter takes the restored list instead. Either way publishList,
        // publishAdapter and dragAdapter all refer to the same list object.
        if (dataHandler.publishList.get() == null) {
            dataHandler.publishList.set(publishAdapter.getDataList());
        } else {
            publishAdapter.setDataList(dataHandler.publishList.get());
        }

        // dragAdapter gets the shared list, so reordering or deleting in drag mode changes the
        // list that edit mode shows. The drag-start listener here does nothing.
        dragAdapter = new DragAdapter(this, publishAdapter.getDataList(), new OnStartDragListener() {
            @Override
            public void onStartDrag(RecyclerView.ViewHolder viewHolder) {

            }
        });
        dragAdapter.setClickHandler(binding.getClickHandler());

        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(dragAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(binding.lvDrag);
    }

    private void initListView() {
        editHeaderView = new PublishHeaderView(this);
        editFooterView = new PublishEditFooterView(this);
        dragHeaderView = new PublishHeaderView(this);

        editHeaderView.setDataHandler(dataHandler);

        editHeaderView.setClickHandler(binding.getClickHandler());
        editFooterView.setClickHandler(binding.getClickHandler());

        dragHeaderView.setIsDragHeader(true);

        // The footer leaves 200dp of space below the last item, converted to pixels for the
        // device's screen density.
        int footHeight = AndroidUtil.dip2px(this, 200);
        editFooterView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, footHeight));


        binding.lvDrag.setLayoutManager(new LinearLayoutManager(this));
        binding.lvEdit.addHeaderView(editHeaderView);
        binding.lvEdit.addFooterView(editFooterView);
        dragAdapter.setHeaderView(dragHeaderView);
        binding.lvDrag.setAdapter(dragAdapter);
        binding.lvEdit.setAdapter(publishAdapter);
        publishAdapter.setListView(binding.lvEdit);

        final EditText etHeader = (EditText) editHeaderView.findViewById(R.id.etHeader);
        ImageView ivChooseImg = (ImageView) binding.vEditBottom.findViewById(R.id.ivChooseImg);

        // When the title field gains focus, the selection is set to -2. setImageItem reads -2 as a
        // request to place images at the top of the list.
        etHeader.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    publishAdapter.setSelectPosition(-2);
                }
            }
        });

        initHeaderFocus();
    }

    private void initHeaderFocus() {
        binding.lvEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The 500 ms delay matters because a ListView has no child views until its first
                // layout, so getChildAt(0), the header, would be null if called immediately.
                binding.lvEdit.getChildAt(0).requestFocus();
                final EditText etHeader = (EditText) editHeaderView.findViewById(R.id.etHeader);
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etHeader, 0);
            }
        }, 500);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The whole handler is saved, including takePhotoPath, so a camera result that arrives
        // after recreation can still find its file path.
        DataHandler.save(outState, dataHandler);
    }

    /**
     * 是否有内容
     */
    private boolean hasContent() {
        // Returns true when the title holds non-blank text or when any item has non-blank content;
        // image items count too, because their content is a path. Example: a blank title plus a
        // single empty text item gives false, so pressing back leaves without asking.
        List<PublishEdit> publishEdits = dataHandler.publishList.get();
        boolean hasItems = publishEdits != null && publishEdits.size() > 0;
        boolean hasTitle = dataHandler.title.get() != null && !TextUtils.isEmpty(dataHandler.title.get().trim());
        boolean hasText = false;
        if (hasItems) {
            for (PublishEdit publishEdit : publishEdits) {
                if (publishEdit.content != null && !TextUtils.isEmpty(publishEdit.content.trim())) {
                    hasText = true;
                    break;
                }
            }
        }
        return (hasItems && hasText) || hasTitle;
    }

    private void refreshModel() {
        if (dataHandler.model == MODEL_DRAG) {
            // With an empty list the toast is only a hint; the switch to drag mode still happens.
            if (dataHandler.publishList.get().size() == 0) uiUtil.showToast("先写点什么吧~");

            binding.tvRight.setText("完成");
            binding.lvEdit.setVisibility(View.GONE);
            binding.vEditBottom.setVisibility(View.GONE);
            binding.lvDrag.setVisibility(View.VISIBLE);
            binding.vDragBottom.setVisibility(View.VISIBLE);
            dragAdapter.notifyDataSetChanged();
        } else if (dataHandler.model == MODEL_EDIT) {
            binding.tvRight.setText("下一步");
            binding.lvEdit.setVisibility(View.VISIBLE);
            binding.vEditBottom.setVisibility(View.VISIBLE);
            binding.lvDrag.setVisibility(View.GONE);
            binding.vDragBottom.setVisibility(View.GONE);
            publishAdapter.notifyDataChange();
        }
    }

    private boolean hasPublishError() {
        // Checks run in this order, and the first failure shows a message and returns true: empty
        // list, blank title, title over 50 characters, a text item of 2000 or more characters, and
        // finally no image at all, which opens a dialog instead of a toast.
        List<PublishEdit> publishEdits = dataHandler.publishList.get();
        if (publishEdits == null || publishEdits.size() == 0) {
            uiUtil.showToast("说点什么吧～");
            return true;
        }

        if (dataHandler.title.get() == null || TextUtils.isEmpty(dataHandler.title.get().trim())) {
            uiUtil.showToast("请输入标题");
            return true;
        }

        if (dataHandler.title.get() != null && dataHandler.title.get().length() > 50) {
            uiUtil.showToast("标题最多50个字哦");
            return true;
        }

        boolean hasImage = false;
        for (PublishEdit publishEdit : publishEdits) {
            // An image item is a type 1 item with a path. It marks the list as having an image,
            // and continue skips the length check for it.
            if (publishEdit.type == 1 && !TextUtils.isEmpty(publishEdit.content)) {
                hasImage = true;
                continue;
            }

            if (publishEdit.content != null && publishEdit.content.length() >= 2000) {
                uiUtil.showToast("内容最多2000个字哦");
                return true;
            }
        }

        if (!hasImage) {
            DialogUtil.showPublishDialog(this);
            return true;
        }
        return false;
    }

    private void gotoArtInfo() {
        if (hasPublishError()) return;

        ArrayList<PublishEdit> publishEdits = (ArrayList<PublishEdit>) dataHandler.publishList.get();
        String title = dataHandler.title.get();

        final Intent intent = new Intent(this, PublishArtInfoActivity.class);
        // The list and title go into the intent now. compressImage adds the compressed paths and
        // starts the activity only after every image has been processed.
        intent.putExtra("SP_KEY_PUBLISH_LIST", publishEdits);
        intent.putExtra("SP_KEY_TITTLE", title);
        initPublishCompress(intent, publishEdits);
    }

    /**
     * 文章压缩
     */
    private void initPublishCompress(final Intent intent, ArrayList<PublishEdit> publishEditList) {
        // Only type 1 items with a non-empty path are collected, in list order, so imageFiles
        // keeps the order in which the images appear in the article.
        final ArrayList<String> imageFiles = new ArrayList<>();
        if (publishEditList != null) {
            for (PublishEdit publishEdit : publishEditList) {
                if (publishEdit.type == 1 && !TextUtils.isEmpty(publishEdit.content)) {
                    imageFiles.add(publishEdit.content);
                }
            }
        }

        // If there are no image paths, nothing is compressed and the next screen is not opened.
        if (imageFiles.size() == 0) {
            uiUtil.showToast("图片路径丢失");
            return;
        }

        getUIConfig().setShowLoading(true);
        compressImage(intent, 0, imageFiles);
    }

    /**
     * 开始准备压缩图片
     */
    private void compressImage(final Intent intent, final int position, final ArrayList<String> imageFiles) {
        // Each call compresses one image and the next call starts from the success callback, so
        // compressions run one at a time. Example with three paths: index 0 succeeds and is
        // replaced by its compressed path, then index 1, then index 2. The call with position 3
        // then puts the list into the intent and starts the activity. Any failure hides the
        // loading state, shows the error and stops the chain.
        if (position < imageFiles.size()) {
            UploadImageUtil.compressImage(this, imageFiles.get(position), new UploadImageUtil.CompressListener() {
                @Override
                public void onSuccess(String path) {
                    imageFiles.set(position, path);
                    compressImage(intent, position + 1, imageFiles);
                }

                @Override
                public void onFail(String error) {
                    getUIConfig().setShowLoading(false);
                    uiUtil.showToast(error);
                }
            });
        } else {
            getUIConfig().setShowLoading(false);
            intent.putStringArrayListExtra("SP_KEY_COMPRESS_IMAGES", imageFiles);
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
            // For the back key, super.onKeyDown is skipped, so the default back handling does not
            // run; onClickBack decides whether the editor closes.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                binding.getClickHandler().onClickBack(null);
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Request 10607 returns a list of picked paths under "extra_string_array_list", and
            // each path is inserted in turn. Request 108 is the code passed to showPhotoDialog in
            // onClickChooseImage; the path for that photo was stored in takePhotoPath beforehand.
            if (requestCode == 10607) {
                ArrayList<String> pick = data.getStringArrayListExtra(
                        "extra_string_array_list");
                for (String path : pick) {
                    setImageItem(path);
                }
            } else if (requestCode == 108) {
                setImageItem(dataHandler.takePhotoPath);
            }
        }
    }

    private void setImageItem(String path) {
        if (!TextUtils.isEmpty(path)) {
            PublishEdit publishEdit = new PublishEdit();
            publishEdit.type = 1;
            publishEdit.content = path;
            // The image's position depends on the adapter's selection. A selection of -1 appends
            // the image at the end; -2 (title focused) targets index 0; any other value targets
            // the selected index. If the target item has content, the image goes before it for -2
            // and right after it otherwise. If the target item is empty, the image replaces it and
            // a non-negative selection is reset to -1. Example: in a list of 3 where selection is
            // 1 and item 1 has text, the image lands at index 2.
            if (publishAdapter.getSelectPosition() == -1) {
                publishAdapter.getDataList().add(publishEdit);
            } else {
                int targetPosition = 0;
                if (publishAdapter.getSelectPosition() == -2) {
                    targetPosition = 0;
                } else {
                    targetPosition = publishAdapter.getSelectPosition();
                }

                // A target index at or past the end of the list puts the image at the front.
                if (publishAdapter.getDataList().size() <= targetPosition) {
                    publishAdapter.getDataList().add(0, publishEdit);
                } else if (publishAdapter.getDataList().size() > targetPosition) {
                    PublishEdit mPublicEdit = publishAdapter.getDataList().get(targetPosition);

                    if (mPublicEdit != null && !TextUtils.isEmpty(mPublicEdit.content) && targetPosition < publishAdapter.getDataList().size()) {
                        if (publishAdapter.getSelectPosition() == -2) {
                            publishAdapter.getDataList().add(targetPosition, publishEdit);
                        } else {
                            publishAdapter.getDataList().add(targetPosition + 1, publishEdit);
                        }
                    } else {
                        publishAdapter.getDataList().set(targetPosition, publishEdit);
                        if (publishAdapter.getSelectPosition() >= 0) {
                            publishAdapter.setSelectPosition(-1);
                        }
                    }
                }
            }
            publishAdapter.notifyDataChange();
        }
    }

    /**
     * As an inner class, the handler reaches the outer binding, dataHandler and header views
     * directly; its activity field holds that same outer instance.
     */
    public class ClickHandler extends BaseClickHandler {

        PublishArtActivity activity;

        public ClickHandler(PublishArtActivity activity) {
            super(activity);
            this.activity = activity;
        }

        public void onClickBack(View view) {
            // Confirmation is asked for only when hasContent finds something; otherwise the editor
            // leaves through onClickLeft straight away.
            if (activity.hasContent()) {
                DialogUtil.showSimpleDialog(activity, "放弃此次编辑？", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onClickLeft();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            } else {
                onClickLeft();
            }

        }

        public void onClickNext(View view) {
            if (activity.dataHandler.model == MODEL_EDIT) {
                activity.gotoArtInfo();
            } else {
                onClickFinishDrag();
            }
        }

        public void onClickAddMore() {
            // Adds an empty text item (type 0) and selects it. While it stays empty, the next
            // image inserted through setImageItem replaces it.
            PublishEdit publishEdit = new PublishEdit();
            publishEdit.type = 0;
            activity.publishAdapter.getDataList().add(publishEdit);
            int position = activity.publishAdapter.getDataList().size() - 1;
            activity.publishAdapter.setSelectPosition(position);
            activity.publishAdapter.notifyDataChange();
        }

        public void onClickModel() {
            activity.dataHandler.model = MODEL_DRAG;
            activity.refreshModel();

            TextView tv = (TextView) binding.vEditBottom.findViewById(R.id.tvModel);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden using tvModel's window token, since that view belongs to the
            // edit bottom bar just hidden by refreshModel.
            imm.hideSoftInputFromWindow(tv.getWindowToken(), 0); //强制隐藏键盘
        }

        public void onClickFinishDrag() {
            activity.dataHandler.model = MODEL_EDIT;
            activity.refreshModel();
            // Leaving drag mode clears the select-all state in both the adapter and the bottom
            // bar, so they start unselected the next time drag mode opens.
            dragAdapter.setState(false);
            binding.vDragBottom.setState(false);
        }

        public void onChangeTitle(String title) {
            activity.dataHandler.title.set(title);
            // The drag header is given no data handler, so the title is copied into it here to
            // keep both headers showing the same text.
            dragHeaderView.setText(title);
        }

        public void onListSelectAll(boolean isSelectAll) {
            activity.binding.vDragBottom.setState(isSelectAll);
        }

        public void onClickSelectAll(boolean isSelectAll) {
            activity.dragAdapter.setState(isSelectAll);
        }

        public void onClickDelete() {
            final List<PublishEdit> selectList = activity.dragAdapter.getSelectList();
            final List<PublishEdit> dataList = activity.dataHandler.publishList.get();
            if (selectList.size() > 0) {
                DialogUtil.showSimpleDialog(activity, "是否确定删除选中列？", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // removeAll works on the shared list, so deleted items also disappear from
                        // edit mode. The selection is then cleared, and the bottom bar is hidden
                        // once the list is empty. When nothing is selected, no dialog appears at
                        // all.
                        dataList.removeAll(selectList);
                        selectList.clear();
                        activity.dragAdapter.notifyDataSetChanged();
                        activity.binding.vDragBottom.setState(false);
                        activity.binding.vDragBottom.setVisibility(dataList.size() == 0 ? View.GONE : View.VISIBLE);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        }

        public void onClickChooseImage() {
            UploadImageUtil.showPhotoDialog(PublishArtActivity.this, 108, new UploadImageUtil.ChoosePhotoListener() {
                @Override
                public void start(String path) {
                    // The path is stored before the camera result comes back, and onActivityResult
                    // for code 108 reads it. Because it is parceled with the handler, it survives
                    // recreation.
                    dataHandler.takePhotoPath = path;
                }
            });
        }
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {
        /**
         * Holds MODEL_EDIT (0) or MODEL_DRAG (1); the editor starts in edit mode.
         */
        public int model = 0;
        public int selectPosition = -1;
        public ObservableField<List<PublishEdit>> publishList = new ObservableField<>();
        public ObservableField<String> title = new ObservableField<>();
        public String takePhotoPath = "";
    }

}
