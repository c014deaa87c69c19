/*
 * Binds the publish-art layout's views to a click handler and a data handler. The constructor
 * looks up 13 views once. The setters record which input changed as bits in mDirtyFlags and
 * request a rebind, and executeBindings later applies only the parts those bits cover. The data
 * handler's category field is observed, so a new Category stored in it marks bit 0x1 and refreshes
 * the category name text without touching listeners. Five reusable listener objects forward clicks
 * on five views to ClickHandler methods, and the static inflate and bind methods build an instance
 * from the activity_publish_art_info layout.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.model.Category;
import com.calnenix.android.toyoung.ui.home.PublishArtInfoActivity;
import com.calnenix.android.toyoung.view.FlowLayout;
import com.calnenix.android.toyoung.view.PublishPopWindow;
import com.calnenix.android.toyoung.view.RoundImageView;

public class ActivityPublishArtInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array returned by mapBindings; these ids fill slots 7 to 12,
     * while slots 0 to 6 are the root and the views this class writes to.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llmain, 7);
        sViewsWithIds.put(R.id.ivCover, 8);
        sViewsWithIds.put(R.id.tvSafety, 9);
        sViewsWithIds.put(R.id.tvPurpose, 10);
        sViewsWithIds.put(R.id.flTag, 11);
        sViewsWithIds.put(R.id.publishPopWindow, 12);
    }

    public final FlowLayout flTag;
    public final RoundImageView ivCover;
    public final LinearLayout llAuthorization;
    public final LinearLayout llSaveImg;
    public final LinearLayout llmain;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    public final PublishPopWindow publishPopWindow;
    public final TextView tvPurpose;
    public final TextView tvSafety;
    // variables
    private PublishArtInfoActivity.ClickHandler mClickHandler;
    private PublishArtInfoActivity.DataHandler mDataHandler;
    /**
     * One cached listener per handler method, created the first time it is needed and reused by
     * every later rebind, which only repoints its handler reference.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    private OnClickListenerImpl3 mAndroidViewViewOnCl3;
    private OnClickListenerImpl4 mAndroidViewViewOnCl4;
    /**
     * Bits: 0x1 category value changed, 0x2 data handler set, 0x4 click handler set, 0x8 full
     * invalidation. Starting at -1 sets every bit until the constructor's invalidateAll narrows it
     * to 0x8.
     */
    private long mDirtyFlags = -1;

    public ActivityPublishArtInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, used as local field id 0 for the category
        // ObservableField.
        super(bindingComponent, root, 1);
        // 13 is the total number of view slots the layout is split into.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.flTag = (FlowLayout) bindings[11];
        this.ivCover = (RoundImageView) bindings[8];
        this.llAuthorization = (LinearLayout) bindings[2];
        this.llAuthorization.setTag(null);
        this.llSaveImg = (LinearLayout) bindings[1];
        this.llSaveImg.setTag(null);
        this.llmain = (LinearLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.publishPopWindow = (PublishPopWindow) bindings[12];
        this.tvPurpose = (TextView) bindings[10];
        this.tvSafety = (TextView) bindings[9];
        setRootTag(root);
        // Schedules the first executeBindings so text and listeners are applied even if no handler
        // is ever set; with both handlers null, all five listeners and the name text are set to
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 falls inside both masks that executeBindings tests (0xb and 0xc), so a full
                // invalidation redoes the text and all listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell this layout has no such variable; a
        // value of the wrong handler type throws ClassCastException in the cast.
        switch(variableId) {
            case 7 : { // clickHandler
                setClickHandler((PublishArtInfoActivity.ClickHandler) variable);
                return true;
            }
            case 12 : { // dataHandler
                setDataHandler((PublishArtInfoActivity.DataHandler) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 is in mask 0xb only, so the next pass re-reads handler.category, moves the observer
     * to it and refreshes the name text, but leaves the listeners as they are.
     */
    public void setDataHandler(PublishArtInfoActivity.DataHandler DataHandler) {
        this.mDataHandler = DataHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public PublishArtInfoActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }
    /**
     * Bit 0x4 is in mask 0xc only. For example, after the first pass the flags are 0,
     * setClickHandler makes them 0x4, 0x4 & 0xb is 0 and 0x4 & 0xc is 4, so only the five
     * listeners are rebound.
     */
    public void setClickHandler(PublishArtInfoActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public PublishArtInfoActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryData((ObservableField<Category>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategoryData(ObservableField<Category> CategoryData, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField reports on set, marks bit
        // 0x1; any other id returns false and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the same lock the setters use, so a change that arrives
        // while this pass runs sets fresh bits and is applied by a later pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryDataNameCategoryDataGet = null;
        com.calnenix.android.toyoung.model.Category categoryDataGet = null;
        com.calnenix.android.toyoung.ui.home.PublishArtInfoActivity.DataHandler dataHandler = mDataHandler;
        android.databinding.ObservableField<com.calnenix.android.toyoung.model.Category> categoryData = null;
        com.calnenix.android.toyoung.ui.home.PublishArtInfoActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener androidViewViewOnCli2 = null;
        android.view.View.OnClickListener androidViewViewOnCli1 = null;
        android.view.View.OnClickListener androidViewViewOnCli3 = null;
        android.view.View.OnClickListener androidViewViewOnCli = null;
        android.view.View.OnClickListener androidViewViewOnCli4 = null;

        // Mask 0xb covers category changed, data handler set, and full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {
            if (dataHandler != null) {
                // read categoryData
                categoryData = dataHandler.category;
            }
            // Runs even when categoryData is null, so the observer leaves any field from a
            // previous data handler and that old field no longer triggers rebinds.
            updateRegistration(0, categoryData);

            if (categoryData != null) {
                // read categoryData.get()
                categoryDataGet = categoryData.get();
            }

            // A null handler, field or value at any link leaves the name null, which clears the
            // text view below.
            if (categoryDataGet != null) {
                // read categoryData.get().name
                categoryDataNameCategoryDataGet = categoryDataGet.name;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null click handler, all five locals stay null and the views below lose their
            // listeners. setValue also returns null for a null handler, so a listener is never
            // attached while holding null.
            if (clickHandler != null) {
                // read clickHandler::onClickAuthorze
                androidViewViewOnCli2 = (((mAndroidViewViewOnCl2 == null) ? (mAndroidViewViewOnCl2 = new OnClickListenerImpl2()) : mAndroidViewViewOnCl2).setValue(clickHandler));
                // read clickHandler::onPublish
                androidViewViewOnCli1 = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(clickHandler));
                // read clickHandler::onClickCategory
                androidViewViewOnCli3 = (((mAndroidViewViewOnCl3 == null) ? (mAndroidViewViewOnCl3 = new OnClickListenerImpl3()) : mAndroidViewViewOnCl3).setValue(clickHandler));
                // read clickHandler::onClickSecurity
                androidViewViewOnCli = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(clickHandler));
                // read clickHandler::onAddTag
                androidViewViewOnCli4 = (((mAndroidViewViewOnCl4 == null) ? (mAndroidViewViewOnCl4 = new OnClickListenerImpl4()) : mAndroidViewViewOnCl4).setValue(clickHandler));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.llAuthorization.setOnClickListener(androidViewViewOnCli2);
            this.llSaveImg.setOnClickListener(androidViewViewOnCli);
            this.mboundView3.setOnClickListener(androidViewViewOnCli3);
            this.mboundView5.setOnClickListener(androidViewViewOnCli4);
            this.mboundView6.setOnClickListener(androidViewViewOnCli1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // mboundView4 shows the category name and is written only when a bit in 0xb was dirty,
            // so click handler changes never rewrite it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, categoryDataNameCategoryDataGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PublishArtInfoActivity.ClickHandler value;
        /**
         * Returns this only for a non-null handler, so onClick can call value without a null
         * check; a null handler yields null, which clears the view's listener instead.
         */
        public OnClickListenerImpl setValue(PublishArtInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Fires for clicks on llSaveImg.
            this.value.onClickSecurity(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PublishArtInfoActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(PublishArtInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Fires for clicks on mboundView6.
            this.value.onPublish(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private PublishArtInfoActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(PublishArtInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Fires for clicks on llAuthorization.
            this.value.onClickAuthorze(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private PublishArtInfoActivity.ClickHandler value;
        public OnClickListenerImpl3 setValue(PublishArtInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Fires for clicks on mboundView3.
            this.value.onClickCategory(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private PublishArtInfoActivity.ClickHandler value;
        public OnClickListenerImpl4 setValue(PublishArtInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Fires for clicks on mboundView5.
            this.value.onAddTag(arg0);
        }
    }
    public static ActivityPublishArtInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPublishArtInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes the layout id to DataBindingUtil, which inflates it and returns the binding
        // created for its root.
        return (ActivityPublishArtInfoBinding)DataBindingUtil.<ActivityPublishArtInfoBinding>inflate(inflater, R.layout.activity_publish_art_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityPublishArtInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPublishArtInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root's
        // tag.
        return bind(inflater.inflate(R.layout.activity_publish_art_info, null, false), bindingComponent);
    }
    public static ActivityPublishArtInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPublishArtInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_publish_art_info_0; any other view, such as
        // one from a different layout, throws RuntimeException instead of being bound to the wrong
        // slots.
        if (!"layout/activity_publish_art_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishArtInfoBinding(bindingComponent, view);
    }
}
