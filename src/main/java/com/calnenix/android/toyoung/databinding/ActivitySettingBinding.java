/*
 * Binds the activity_setting layout to a SettingActivity.ClickHandler by wiring four row views to
 * that handler's login-out, about, help and feedback callbacks. The constructor locates the views
 * and marks everything dirty. setClickHandler stores the handler and sets its own dirty bit, and
 * both of them ask for a rebind. executeBindings later takes and clears the bits under the
 * object's lock, then installs or clears the click listeners. Four reusable listener classes each
 * forward one kind of click to the current handler, and static inflate and bind methods build
 * instances from a layout inflater or from an already inflated view.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.calnenix.android.toyoung.ui.mine.SettingActivity;

public class ActivitySettingBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout rlAbout;
    public final RelativeLayout rlFeedBack;
    public final RelativeLayout rlHelp;
    public final RelativeLayout rlLoginOut;
    /**
     * Bit set of pending work: 0x2 means the click handler changed and 0x4 means a full rebind.
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;
    private SettingActivity.ClickHandler mClickHandler;
    /**
     * Listener objects are created lazily on the first bind that has a handler, then reused and
     * repointed at the latest handler through setValue.
     */
    private OnClickListenerImpl mLoginOutListener;
    private OnClickListenerImpl1 mAboutListener;
    private OnClickListenerImpl2 mHelpListener;
    private OnClickListenerImpl3 mFeedbackListener;
    private final RelativeLayout rootLayout;

    public ActivitySettingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 passed on tells the base class that no observable fields are watched, so
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // mapBindings fills a five-slot array with the layout's views: slot 0 is the root, 1 is
        // feedback, 2 is help, 3 is about and 4 is login-out.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlAbout = (RelativeLayout) bindings[3];
        this.rlAbout.setTag(null);
        this.rlFeedBack = (RelativeLayout) bindings[1];
        this.rlFeedBack.setTag(null);
        this.rlHelp = (RelativeLayout) bindings[2];
        this.rlHelp.setTag(null);
        this.rlLoginOut = (RelativeLayout) bindings[4];
        this.rlLoginOut.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings applies the listeners even if no
        // handler has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing loses no work, because executeBindings treats 0x4 and
            // 0x2 alike through its 0x6 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the two ids this layout knows. Id 7 goes to setClickHandler, id 12
        // is acknowledged without effect, and any other id returns false, which tells the caller
        // the value was not applied.
        switch (variableId) {
            case 7 :
                setClickHandler((SettingActivity.ClickHandler) variable);
                break;
            case 12 :
                // the data handler variable is accepted but not stored
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDataHandler(SettingActivity.DataHandler dataHandler) {
    }
    public SettingActivity.DataHandler getDataHandler() {
        return null;
    }

    public void setClickHandler(SettingActivity.ClickHandler clickHandler) {
        // Only the dirty bit is guarded by the lock. executeBindings reads this field after taking
        // its snapshot of the bits, so it sees the handler stored here.
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 7 before scheduling the rebind, so observers of this binding hear of
        // the change even though the views update later.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public SettingActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener AndroidViewViewOnClickListenerMClickHandlerOnClickLoginOutAndroidViewViewOnClickListenerMClickHandlerOnClickAboutAndroidViewViewOnClickListenerMClickHandlerOnClickHelpAndroidViewViewOnClickListenerMClickHandlerOnClickFeedback = null;
        SettingActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener AndroidViewViewOnClickListenerMClickHandlerOnClickAbout = null;
        android.view.View.OnClickListener AndroidViewViewOnClickListenerMClickHandlerOnClickHelp = null;
        android.view.View.OnClickListener AndroidViewViewOnClickListenerMClickHandlerOnClickFeedback = null;


        // Mask 0x6 matches both the handler bit 0x2 and the full-rebind bit 0x4. For example,
        // right after the constructor the flags are 0x4, and 0x4 & 0x6 = 4, so the listeners are
        // rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null handler the four locals stay null, and the block below sets null
                // listeners, which removes click handling from all four rows.
                if (clickHandler != null) {
                    // read clickHandler::onClickLoginOut(android.view.View)
                    AndroidViewViewOnClickListenerMClickHandlerOnClickLoginOutAndroidViewViewOnClickListenerMClickHandlerOnClickAboutAndroidViewViewOnClickListenerMClickHandlerOnClickHelpAndroidViewViewOnClickListenerMClickHandlerOnClickFeedback = (((mLoginOutListener == null) ? (mLoginOutListener = new OnClickListenerImpl()) : mLoginOutListener).setValue(clickHandler));
                    // read clickHandler::onClickAbout(android.view.View)
                    AndroidViewViewOnClickListenerMClickHandlerOnClickAbout = (((mAboutListener == null) ? (mAboutListener = new OnClickListenerImpl1()) : mAboutListener).setValue(clickHandler));
                    // read clickHandler::onClickHelp(android.view.View)
                    AndroidViewViewOnClickListenerMClickHandlerOnClickHelp = (((mHelpListener == null) ? (mHelpListener = new OnClickListenerImpl2()) : mHelpListener).setValue(clickHandler));
                    // read clickHandler::onClickFeedback(android.view.View)
                    AndroidViewViewOnClickListenerMClickHandlerOnClickFeedback = (((mFeedbackListener == null) ? (mFeedbackListener = new OnClickListenerImpl3()) : mFeedbackListener).setValue(clickHandler));
                }
        }
        // The same mask as above, so the views are updated exactly when the listeners were
        // recomputed. The first, long-named local holds the login-out listener and goes to
        // rlLoginOut.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rlAbout.setOnClickListener(AndroidViewViewOnClickListenerMClickHandlerOnClickAbout);
            this.rlFeedBack.setOnClickListener(AndroidViewViewOnClickListenerMClickHandlerOnClickFeedback);
            this.rlHelp.setOnClickListener(AndroidViewViewOnClickListenerMClickHandlerOnClickHelp);
            this.rlLoginOut.setOnClickListener(AndroidViewViewOnClickListenerMClickHandlerOnClickLoginOutAndroidViewViewOnClickListenerMClickHandlerOnClickAboutAndroidViewViewOnClickListenerMClickHandlerOnClickHelpAndroidViewViewOnClickListenerMClickHandlerOnClickFeedback);
        }
    }
    /**
     * Overloads without a component fall back to the default component from DataBindingUtil.
     */
    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySettingBinding>inflate(inflater, com.calnenix.android.toyoung.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then binds the result through the tag check below.
        return bind(inflater.inflate(com.calnenix.android.toyoung.R.layout.activity_setting, null, false), bindingComponent);
    }
    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact tag. Any other view, or a view with no tag, fails here
        // with a RuntimeException naming the tag it found.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.ui.mine.SettingActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.calnenix.android.toyoung.ui.mine.SettingActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLoginOut(arg0); 
        }
    }
    /**
     * Same pattern as the login-out listener, forwarding to onClickAbout.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.ui.mine.SettingActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.calnenix.android.toyoung.ui.mine.SettingActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAbout(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickHelp.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.ui.mine.SettingActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.calnenix.android.toyoung.ui.mine.SettingActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickHelp(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickFeedback.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.ui.mine.SettingActivity.ClickHandler value;
        public OnClickListenerImpl3 setValue(com.calnenix.android.toyoung.ui.mine.SettingActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFeedback(arg0); 
        }
    }
   
}
