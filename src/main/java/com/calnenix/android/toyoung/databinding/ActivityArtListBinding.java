/*
 * Binds the art list screen's views to a click handler and a data handler. The handler's
 * observable category becomes the title text and the follow button's label, and the back and
 * follow buttons are wired to click callbacks. Setters and change callbacks record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings then copies and clears those bits
 * under a lock and updates only the views whose mask they hit. Bit 1 is a change inside the
 * observed category, bit 2 a new data handler, bit 4 a new click handler and bit 8 a full refresh,
 * so mask 11 drives the texts and mask 12 the listeners.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.ui.discovery.ArtListActivity;

public class ActivityArtListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are exposed as fields but have no bound expressions are found by id; these two
     * land in slots 4 and 5 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llTabView, 4);
        sViewsWithIds.put(R.id.flContent, 5);
    }

    public final FrameLayout flContent;
    public final ImageView ivBack;
    public final TextView ivFollow;
    public final RelativeLayout llTabView;
    private OnClickListenerImpl mBackClickListener;
    private ArtListActivity.ClickHandler mClickHandler;
    private OnClickListenerImpl1 mFollowClickListener;
    private ArtListActivity.DataHandler mDataHandler;
    /**
     * Starting at -1 sets every bit, but the constructor's invalidateAll call replaces it with 8
     * before any pass runs.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;

    public ActivityArtListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The view tree is mapped into 6 slots: slots 0 to 3 are located by their tags and slots 4
        // and 5 by the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flContent = (FrameLayout) bindings[5];
        this.ivBack = (ImageView) bindings[1];
        // Once a view is captured, the tag that was used to locate it during mapping is cleared.
        this.ivBack.setTag(null);
        this.ivFollow = (TextView) bindings[3];
        this.ivFollow.setTag(null);
        this.llTabView = (RelativeLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityArtListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from variant 0 of activity_art_list carries this tag; any other
        // view, including one with a null tag, throws.
        if (!"layout/activity_art_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityArtListBinding(bindingComponent, view);
    }

    public static ActivityArtListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityArtListBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityArtListBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityArtListBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_art_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityArtListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityArtListBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params and is left detached.
        return bind(inflater.inflate(R.layout.activity_art_list, null, false), bindingComponent);
    }

    public ArtListActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public ArtListActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass puts its
        // bit into a fresh mask and causes another pass, instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int categoryIsFollow = 0;
        java.lang.String categoryNameGetValue = null;
        android.view.View.OnClickListener clickHandlerOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickFollowAndroidViewViewOnClickListener = null;
        com.calnenix.android.toyoung.ui.discovery.ArtListActivity.ClickHandler clickHandler = mClickHandler;
        boolean categoryIsattentionInt0 = false;
        java.lang.String categoryIsattentionInt0IvFollowAndroidStringAddCareIvFollowAndroidStringCareOn =
                null;
        com.calnenix.android.toyoung.ui.discovery.ArtListActivity.DataHandler dataHandler =
                mDataHandler;
        android.databinding.ObservableField<com.calnenix.android.toyoung.model.Category>
                dataHandlerCategory = null;
        com.calnenix.android.toyoung.model.Category categoryGet = null;

        // 11 is 1|2|8: the category value changed, the data handler was replaced, or everything
        // was invalidated.
        if ((dirtyFlags & 11) != 0) {
            if (dataHandler != null) {
                // read dataHandler.category
                dataHandlerCategory = dataHandler.category;
            }
            // Moves listener slot 0 onto the current handler's category field, or onto nothing if
            // that field is null, so later set() calls on the field come back through
            // onFieldChange as bit 1.
            updateRegistration(0, dataHandlerCategory);


            if (dataHandlerCategory != null) {
                // read dataHandler.category.get()
                categoryGet = dataHandlerCategory.get();
            }


            // If the handler, the field or the category is null, isFollow stays 0 and name stays
            // null, so the label shows add_care and the title is cleared.
            if (categoryGet != null) {
                // read dataHandler.category.get().isFollow
                categoryIsFollow = categoryGet.isFollow;
                // read dataHandler.category.get().name
                categoryNameGetValue = categoryGet.name;
            }


            // read (dataHandler.category.get().isFollow) == (0)
            categoryIsattentionInt0 = (categoryIsFollow) == (0);
            if ((dirtyFlags & 11) != 0) {
                // Example: isFollow 1 sets bit 16 and the label becomes care_on; isFollow 0 sets
                // bit 32 and the label becomes add_care. Any non-zero value counts as followed.
                if (categoryIsattentionInt0) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }


            if (categoryIsattentionInt0) {
                categoryIsattentionInt0IvFollowAndroidStringAddCareIvFollowAndroidStringCareOn =
                        getRoot().getResources().getString(R.string.add_care);
            } else {
                categoryIsattentionInt0IvFollowAndroidStringAddCareIvFollowAndroidStringCareOn =
                        getRoot().getResources().getString(R.string.care_on);
            }
        }
        // 12 is 4|8: the click handler was replaced or everything was invalidated.
        if ((dirtyFlags & 12) != 0) {

            // Each listener wrapper is built once and reused, and setValue only swaps its target.
            // With a null click handler both listeners stay null, and the buttons' click listeners
            // are cleared below.
            if (clickHandler != null) {
                // read clickHandler::onClickBack
                clickHandlerOnClickBackAndroidViewViewOnClickListener =
                        (mBackClickListener == null ? (mBackClickListener =
                                new OnClickListenerImpl()) : mBackClickListener).setValue(
                                clickHandler);
                // read clickHandler::onClickFollow
                clickHandlerOnClickFollowAndroidViewViewOnClickListener =
                        (mFollowClickListener == null ? (mFollowClickListener =
                                new OnClickListenerImpl1()) : mFollowClickListener).setValue(
                                clickHandler);
            }
        }
        // Both texts are written in one step after all values have been computed, and only when a
        // bit from mask 11 was set.
        if ((dirtyFlags & 11) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ivFollow,
                    categoryIsattentionInt0IvFollowAndroidStringAddCareIvFollowAndroidStringCareOn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2,
                    categoryNameGetValue);
        }
        if ((dirtyFlags & 12) != 0) {
            this.ivBack.setOnClickListener(clickHandlerOnClickBackAndroidViewViewOnClickListener);
            this.ivFollow.setOnClickListener(
                    clickHandlerOnClickFollowAndroidViewViewOnClickListener);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 8 is in both mask 11 and mask 12, so the next pass rewrites every bound view.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration this class makes: the category field registered in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeCategoryData((android.databinding.ObservableField<com.calnenix
                        .android.toyoung.model.Category>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCategoryData(
            android.databinding.ObservableField<com.calnenix.android.toyoung.model.Category>
                    CategoryData, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value notification that ObservableField sends on set.
            // Returning true marks bit 1 and makes the base class schedule a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // These ids are the same ones the setters pass to notifyPropertyChanged. Any other id
            // returns false, so callers know this layout has no such variable.
            case 7:
                setClickHandler((com.calnenix.android.toyoung.ui.discovery.ArtListActivity
                        .ClickHandler) variable);
                break;
            case 12:
                setDataHandler((com.calnenix.android.toyoung.ui.discovery.ArtListActivity
                        .DataHandler) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(ArtListActivity.ClickHandler ClickHandler) {
        // Only stores the handler and marks bit 4. The listener wrappers pick up the new handler
        // on the next pass.
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setDataHandler(ArtListActivity.DataHandler DataHandler) {
        // Observation of the new handler's category field is set up in executeBindings, not here.
        this.mDataHandler = DataHandler;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Adapts ClickHandler.onClickBack to a View.OnClickListener. setValue returns null for a null
     * handler, so the view receives no listener rather than one whose target is null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.calnenix.android.toyoung.ui.discovery.ArtListActivity.ClickHandler value;

        public OnClickListenerImpl setValue(
                com.calnenix.android.toyoung.ui.discovery.ArtListActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.onClickBack(arg0);
        }
    }

    /**
     * The same adapter shape as OnClickListenerImpl, but it forwards clicks to onClickFollow.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.calnenix.android.toyoung.ui.discovery.ArtListActivity.ClickHandler value;

        public OnClickListenerImpl1 setValue(
                com.calnenix.android.toyoung.ui.discovery.ArtListActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.onClickFollow(arg0);
        }
    }
}
