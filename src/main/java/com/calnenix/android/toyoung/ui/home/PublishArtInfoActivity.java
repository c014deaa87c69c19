/*
 * Runs the final step of publishing an artwork. It takes edited text and image items, compressed
 * image paths and a title from the launching Intent. The user picks a category and at most ten
 * tags in child activities, and sets image-saving and usage permissions through a pop window,
 * after which everything is sent in a single publishArt call. State lives in the parcelable
 * DataHandler, which is bound to the layout and saved in onSaveInstanceState, and ClickHandler
 * routes layout clicks back into the activity. While a request is running, the isPublishing flag
 * blocks form actions, back navigation and repeat submits, and both request callbacks clear it.
 */
package com.calnenix.android.toyoung.ui.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseClickHandler;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.api.RequestResult;
import com.calnenix.android.toyoung.databinding.ActivityPublishArtInfoBinding;
import com.calnenix.android.toyoung.model.Art;
import com.calnenix.android.toyoung.model.Category;
import com.calnenix.android.toyoung.model.PublishEdit;
import com.calnenix.android.toyoung.model.Tag;
import com.calnenix.android.toyoung.ui.MainActivity;
import com.calnenix.android.toyoung.util.AndroidUtil;
import com.calnenix.android.toyoung.util.DialogUtil;
import com.calnenix.android.toyoung.util.FlowTextViewUtil;
import com.calnenix.android.toyoung.util.StringUtil;
import com.calnenix.android.toyoung.util.ToastUtil;
import com.calnenix.android.toyoung.util.UploadImageUtil;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

public class PublishArtInfoActivity extends BaseActivity{

    private ActivityPublishArtInfoBinding binding;

    private DataHandler dataHandler;

    /**
     * Ordered edit items from the Intent. An item of type 1 with non-empty content holds an image
     * file path, and any other item contributes its content as text.
     */
    private List<PublishEdit> publishEditList;

    @Parcel
    public static class DataHandler extends BaseDataHandler{

        public ObservableField<Category> category=new ObservableField<>();
        public ObservableField<ArrayList<Tag>> tags=new ObservableField<>();
        public ObservableField<ArrayList<String>> compressImageFiles=new ObservableField<>();
        /**
         * This is a plain boolean rather than an observable, so the layout is not notified when it
         * changes. It only gates handlers in code.
         */
        public boolean isPublishing=false;

        public ObservableField<String> title=new ObservableField<>();
        public ObservableField<String> content=new ObservableField<>();
        /**
         * Defaults are original 1, security 0 (which refreshLimitUI uses for image saving allowed)
         * and authorize 0. A categoryId of 0 means no category has been chosen, and it blocks
         * publishing.
         */
        public ObservableInt isOriginal=new ObservableInt(1);
        public ObservableInt isSecurity=new ObservableInt(0);
        public ObservableInt isAuthorize=new ObservableInt(0);
        public ObservableLong categoryId=new ObservableLong();
        /**
         * Upload parts keyed image, or image1 to imageN, filled by initPostImages just before
         * requestPublish runs.
         */
        public ObservableField<HashMap<String,TypedFile>> images=new ObservableField<>();
    }

    @Override
    protected void bindMyView(ViewGroup parentView, Bundle savedInstanceState) {
        binding=(ActivityPublishArtInfoBinding)DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_publish_art_info, parentView, true);
        // Builds the handler from savedInstanceState through BaseDataHandler.create. The Intent
        // values below are applied afterwards in every case, so they override whatever create
        // produced for the title, image paths and publishing flag.
        dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(dataHandler);
        binding.setClickHandler(new ClickHandler(this));
        // The pop window gets the same ClickHandler, so its option clicks can reach onClickAllow
        // and onClickBan.
        binding.publishPopWindow.setClickHandler(binding.getClickHandler());
        publishEditList= (List<PublishEdit>) getIntent().getSerializableExtra("SP_KEY_PUBLISH_LIST");
        ArrayList<String> compressImageFiles=getIntent().getStringArrayListExtra("SP_KEY_COMPRESS_IMAGES");
        dataHandler.compressImageFiles.set(compressImageFiles);
        // Cleared on every bind so that no click handler starts out locked.
        dataHandler.isPublishing=false;
        String title=getIntent().getStringExtra("SP_KEY_TITTLE");
        dataHandler.title.set(title);

       getUIConfig().setLoadingText("正在发布");
    }

    @Override
    protected BaseDataHandler.UIConfig getUIConfig() {
        // Reads through dataHandler, so this only works after bindMyView has assigned it.
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the whole handler, tags and category included, so it can be passed back to create
        // in bindMyView.
        DataHandler.save(outState,dataHandler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag-name list must exist before any tag result arrives in onActivityResult.
        list=new ArrayList<>();
        getUIConfig().setTitle("作品信息");
        // Seeds an empty tag list. addTagToFlowLayout changes this list in place, so it must be
        // non-null before the first tag is added.
        setUp();
        initCoversImage();
       initPostContent();
    }

    /**
     * Loads the first image item as the cover preview. Later images are ignored, and nothing is
     * loaded when there is no image item.
     */
    private void initCoversImage() {
        if (publishEditList != null){
            for (PublishEdit publishEdit : publishEditList)
            {
                if (publishEdit.type == 1 && !TextUtils.isEmpty(publishEdit.content))
            {
                Picasso.with(this).load(new File(publishEdit.content)).fit().centerInside().placeholder(R.drawable.default_exchangelist).into(binding.ivCover);
                break;
            }
            }

        }
    }

    /**
     * Returns a JSON array holding one ratio string for each image item, in list order, or [] when
     * there are none.
     */
    private String  getCoverScale()
    {
        ArrayList<String> scales = new ArrayList<>();
        if (publishEditList != null){
            for (PublishEdit publishEdit : publishEditList)
            {
                if (publishEdit.type == 1 && !TextUtils.isEmpty(publishEdit.content))
                {
                    scales.add(AndroidUtil.getImageRatio(publishEdit.content)+"");
                }
            }
        }

        return APIManager.GSON.toJson(scales);
    }

    // Builds "imageOffsets|text": offsets into the text where each image is placed
    private void initPostContent() {
        StringBuffer content=new StringBuffer("");
        StringBuffer images=new StringBuffer("");
        if (publishEditList != null) {
            for (PublishEdit publishEdit : publishEditList) {
                if (publishEdit.type == 1 && !TextUtils.isEmpty(publishEdit.content)) {
                    // Each image records the length of the text built so far, which marks where it
                    // sits in the text. For example, the items text Hi, image, text Yo give
                    // 3|Hi\n\nYo\n: Hi plus its newline has length 3, so the image records 3 and
                    // adds only a newline.
                    images.append(TextUtils.isEmpty(images) ? content.length() : "," + content.length());
                } else {
                    content.append(StringUtil.null2EmptyString(publishEdit.content));
                }
                content.append("\n");
            }
            // Content is set only when the list exists, and then it always contains the separator.
            // The empty-content check in compressImageAndPublishArt can therefore fire only when
            // there is no list.
            dataHandler.content.set(images.toString()+"|"+content.toString());
        }
    }

    /**
     * Checks title, category, content, tags and compressed image paths in that order. It shows a
     * toast for the first one that is missing and stops there. The upload parts are built and the
     * request is sent only when every check passes.
     */
    private void compressImageAndPublishArt() {
        if(TextUtils.isEmpty(dataHandler.title.get())){
            uiUtil.showToast("文章标题丢失");
        }else if(dataHandler.categoryId.get()==0){
            uiUtil.showToast("请选择分类");
        }else if(TextUtils.isEmpty(dataHandler.content.get())){
            uiUtil.showToast("文章内容丢失");
        }else if(dataHandler.tags.get()==null||dataHandler.tags.get().size()==0){
            uiUtil.showToast("请添加个性标签");
        }else{
            ArrayList<String> files=dataHandler.compressImageFiles.get();
            if(files==null||files.size()==0){
                uiUtil.showToast("图片路径丢失");
            }else{
                initPostImages(files);
                requestPublish();
            }
        }

    }

    /**
     * A single path becomes the part named image. Several paths become image1, image2 and so on in
     * list order, which the LinkedHashMap preserves. The list must be non-null, which the caller
     * ensures.
     */
    private void initPostImages(List<String> list) {
        LinkedHashMap<String,TypedFile> linkedHashMap=new LinkedHashMap<>();
        int index=1;
        if(list.size()==1){
            String mineType = APIManager.getImageMimeType(list.get(0));
            TypedFile file = new TypedFile(mineType, new File(list.get(0)));
            linkedHashMap.put("image",file);
        }else{
            for(String s:list){
                String mineType = APIManager.getImageMimeType(s);
                TypedFile file = new TypedFile(mineType, new File(s));
                linkedHashMap.put("image"+index,file);
                index++;
            }
        }
        dataHandler.images.set(linkedHashMap);
    }

    /**
     * Returns the tags as a JSON array, or an empty string when there are none.
     */
    private String getTags() {
        List<Tag> tagList=dataHandler.tags.get();
        String tags="";
        if(tagList!=null&&tagList.size()>0){
            tags=APIManager.GSON.toJson(tagList);
        }
        return tags;
    }

    private void setUp() {
        dataHandler.tags.set(new ArrayList<Tag>());
    }

    private ArrayList<String> list;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 returns a chosen category and request 99 returns a chosen tag. Results that
        // were not OK, or that carry no Intent, are ignored.
        if(resultCode==RESULT_OK&&data!=null){
            if(requestCode==100) {
                Category category= (Category) data.getSerializableExtra("SP_KEY_CATEGORY");
                dataHandler.category.set(category);
                dataHandler.categoryId.set(category.id);
            }else if(requestCode==99){
                final Tag tag= (Tag) data.getSerializableExtra("SP_KEY_TAG");
                // Tags are de-duplicated by name, so picking a name that is already present adds
                // nothing.
                if(!list.contains(tag.name)){
                    list.add(tag.name);
                    addTagToFlowLayout(tag);
                }
            }
        }
    }

    /**
     * Appends the tag to the handler's list and shows a chip for it. The chip's delete path
     * removes the tag from that same list, from the name list and from the layout together.
     */
    private void addTagToFlowLayout(final Tag tag) {

        binding.flTag.setVisibility(View.VISIBLE);
        // The listener below captures this same ArrayList, so a later delete edits the handler's
        // list directly.
        final ArrayList<Tag> tags=dataHandler.tags.get();
        tags.add(tag);
        dataHandler.tags.set(tags);

        ViewGroup.MarginLayoutParams lp=new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        lp.setMargins(5,5,5,5);
        final TextView textView=FlowTextViewUtil.getFlowLikeView(this,tag.name);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion is offered only when no publish request is running.
                if(!dataHandler.isPublishing){
                    DialogUtil.showSimpleDialog(PublishArtInfoActivity.this, "是否删除此标签？", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            binding.flTag.removeView(textView);

                            tags.remove(tag);
                            list.remove(tag.name);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
        textView.setEnabled(true);
        binding.flTag.addView(textView,lp);

    }

    @Override
    protected void onClickLeft() {
        // Back navigation is ignored while publishing.
        if(!dataHandler.isPublishing){
            super.onClickLeft();
        }
    }

    /**
     * Receives layout and pop window clicks. onPublish and the category, tag, security and usage
     * openers do nothing while isPublishing is true.
     */
    public static class ClickHandler extends BaseClickHandler{

        PublishArtInfoActivity activity;

        public ClickHandler(PublishArtInfoActivity activity) {
            super(activity);
            this.activity=activity;
        }

        public void onPublish(View view){
            if(!activity.dataHandler.isPublishing){
                activity.compressImageAndPublishArt();
            }
        }


        public void onClickCategory(View view){
            if(!activity.dataHandler.isPublishing){
                activity.startActivityForResult(new Intent(activity,CategoryActivity.class), 100);
            }
        }

        public void onAddTag(View view){
            if(!activity.dataHandler.isPublishing){
                ArrayList<Tag> list=activity.dataHandler.tags.get();
                // A size above nine means ten tags are already present, so a limit toast is shown
                // instead of opening the picker.
                if(list!=null&&list.size()>9){
                    ToastUtil.show(activity,"个性标签最多不能超过10个");
                }else{
                    activity.startActivityForResult(new Intent(activity,SelectTagActivity.class), 99);
                }
            }
        }

        public void onClickSecurity(View view){
            if(!activity.dataHandler.isPublishing){
                // Code 10086 tags the security choice and 10087 tags the usage choice.
                // refreshLimitUI uses the same codes to tell them apart.
                activity.binding.publishPopWindow.show("允许保存图片", "禁止保存图片", 10086);
            }
        }

        public void onClickAuthorze(View view){
            if(!activity.dataHandler.isPublishing){
                activity.binding.publishPopWindow.show("不限作品用途",activity.getString(R.string.authorize_allow2), "禁止商业/个人使用",10087);
            }

        }

        public void onClickAllow(String title,int tag){
            refreshLimitUI(title,tag,true);
        }

        public void onClickBan(String title,int tag){
            refreshLimitUI(title,tag,false);
        }

        /**
         * For 10086, allow stores isSecurity 0 and ban stores 1. For 10087, allowing the option
         * whose title equals authorize_allow2 stores isAuthorize 2, any other allow stores 1, and
         * a ban stores 0. Any other tag value changes nothing.
         */
        private void refreshLimitUI(String title,int tag,boolean isAllow){
            if(tag==10086)
            { activity.binding.tvSafety.setText(isAllow? "允许保存图片" : "禁止保存图片");
                activity.dataHandler.isSecurity.set(isAllow ? 0 : 1);
            }
            else if (tag==10087){

                if(title.equals(activity.getString(R.string.authorize_allow2)) &&isAllow )
                {activity.binding.tvPurpose.setText(activity.getString(R.string.authorize_allow2));
                    activity.dataHandler.isAuthorize.set(2);
                }else {
                    activity.binding.tvPurpose.setText(isAllow ? "不限作品用途" : "禁止商业/个人使用");
                    activity.dataHandler.isAuthorize.set(isAllow?1:0);
                }
            }
        }
    }

    /**
     * Shows loading, checks the upload parts and sets isPublishing. It then sends the title,
     * flags, category, content, tags, cover ratios and images in one publishArt call. Both
     * callbacks clear loading and isPublishing first.
     */
    private void requestPublish() {

        getUIConfig().setShowLoading(true);

        // Returns before isPublishing is set, so only the loading indicator has to be undone.
        if(dataHandler.images.get()==null||dataHandler.images.get().size()==0){
            uiUtil.showToast("图片丢失");
            getUIConfig().setShowLoading(false);
            return;
        }

        dataHandler.isPublishing=true;

        APIManager.buildAPI(this).publishArt(dataHandler.title.get(), dataHandler.isOriginal.get(), 1, dataHandler.isSecurity.get(), dataHandler.isAuthorize.get(),
                dataHandler.categoryId.get(),dataHandler.content.get(),getTags(), getCoverScale(),
                dataHandler.images.get(), new Callback<RequestResult<Art>>(){
                    @Override
                    public void success(RequestResult<Art> requestResult, Response response) {
                        getUIConfig().setShowLoading(false);
                        dataHandler.isPublishing=false;
                        // hasError deals with a server-reported error itself. Returning here
                        // leaves the user on this screen with the form unlocked.
                        if(APIManager.hasError(PublishArtInfoActivity.this, requestResult)){
                            return;
                        }
                        // The finish step deletes the compressed images and starts MainActivity
                        // with CLEAR_TOP, which clears activities above an existing instance. It
                        // then closes this screen.
                        View.OnClickListener successListener=new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UploadImageUtil.deleteCompressImageInFile(PublishArtInfoActivity.this);
                                Intent i = new Intent(PublishArtInfoActivity.this, MainActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                                finish();

                            }
                        };

                        // When the result reports a coin reward, a dialog shows it and its button
                        // runs the finish step. With no data or no coins, the finish step runs at
                        // once.
                        if (requestResult.data != null && requestResult.data.coin > 0) {
                            DialogUtil.showCoinDialog(PublishArtInfoActivity.this, R.drawable.img_releasesuccess, "发布作品成功", "", "+" + requestResult.data.coin + "金币", successListener);
                        }else {
                            successListener.onClick(null);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Unlocks the form so the user can submit again after the error is shown.
                        dataHandler.isPublishing=false;
                        getUIConfig().setShowLoading(false);
                        APIManager.showError(PublishArtInfoActivity.this, error);
                    }
                }
        );
    }
}
