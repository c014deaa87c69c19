/*
 * Binds the activity_main layout's views to two handler objects: a DataHandler whose observable
 * hasNewMessage flag decides whether tvNew is shown, and a ClickHandler whose five click methods
 * become listeners on the tab views. Setters and the field-change callback only record bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and applies only the view updates the set bits call for. Bit 0x1 marks a change inside the
 * watched field, 0x2 a new DataHandler, 0x4 a new ClickHandler and 0x8 a full invalidation.
 * Instances come from the static inflate and bind methods, which check the root's binding tag
 * before constructing.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.view.HackyViewPager;

public class ActivityMainBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indices in the bindings array for views that are found by id rather
     * than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 7 to 9 follow slots 0 to 6, which hold the tagged views; the constructor reads the
        // same indices back.
        sViewsWithIds.put(R.id.llTab, 7);
        sViewsWithIds.put(R.id.tvMessage, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }
    public final LinearLayout llTab;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.RelativeLayout mboundView4;
    public final TextView tvCanteen;
    public final TextView tvDiscovery;
    public final TextView tvHome;
    public final TextView tvMessage;
    public final TextView tvMine;
    public final TextView tvNew;
    public final HackyViewPager viewPager;
    // variables
    private com.calnenix.android.toyoung.ui.MainActivity.ClickHandler mClickHandler;
    private com.calnenix.android.toyoung.ui.MainActivity.DataHandler mDataHandle;
    private com.calnenix.android.toyoung.databinding.ActivityMainBinding.OnClickListenerImpl mHomeListener;
    private com.calnenix.android.toyoung.databinding.ActivityMainBinding.OnClickListenerImpl1 mDiscoveryListener;
    private com.calnenix.android.toyoung.databinding.ActivityMainBinding.OnClickListenerImpl2 mCanteenListener;
    private com.calnenix.android.toyoung.databinding.ActivityMainBinding.OnClickListenerImpl3 mMineListener;
    private com.calnenix.android.toyoung.databinding.ActivityMainBinding.OnClickListenerImpl4 mMessageListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Passing 1 to the superclass reserves one watched-field slot, which is localFieldId 0 below.
     * mapBindings walks the 10 views once, filling slots 0 to 6 from binding tags and slots 7 to 9
     * through sViewsWithIds.
     */
    public ActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.llTab = (LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag once the view has been found; views found by id (llTab,
        // tvMessage, viewPager) keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCanteen = (TextView) bindings[3];
        this.tvCanteen.setTag(null);
        this.tvDiscovery = (TextView) bindings[2];
        this.tvDiscovery.setTag(null);
        this.tvHome = (TextView) bindings[1];
        this.tvHome.setTag(null);
        this.tvMessage = (TextView) bindings[8];
        this.tvMine = (TextView) bindings[6];
        this.tvMine.setTag(null);
        this.tvNew = (TextView) bindings[5];
        this.tvNew.setTag(null);
        this.viewPager = (HackyViewPager) bindings[9];
        // setRootTag links this binding to the root view. invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial -1L (all bits set) with only
                // 0x8. Both masks 0xb and 0xc include 0x8, so the first pass sets both the
                // visibility and the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter, field change or invalidation until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 11 selects the DataHandler and id 7 the ClickHandler; any other id returns
        // false so the caller knows this layout did not take it. A value of the wrong type makes
        // the cast throw ClassCastException.
        if (11 == variableId) {
            setDataHandle((com.calnenix.android.toyoung.ui.MainActivity.DataHandler) variable);
        }
        else if (7 == variableId) {
            setClickHandler((com.calnenix.android.toyoung.ui.MainActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataHandle(com.calnenix.android.toyoung.ui.MainActivity.DataHandler DataHandle) {
        this.mDataHandle = DataHandle;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xb, so only the hasNewMessage lookup and tvNew's
            // visibility are redone for a new DataHandler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public com.calnenix.android.toyoung.ui.MainActivity.DataHandler getDataHandle() {
        return mDataHandle;
    }
    public void setClickHandler(com.calnenix.android.toyoung.ui.MainActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so only the five click listeners are rebuilt.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.calnenix.android.toyoung.ui.MainActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only watched field, bound to dataHandle.hasNewMessage by
                // updateRegistration in executeBindings.
                return onChangeHasNewMessag((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasNewMessag(ObservableField<Boolean> dataHandleHasNewMessage, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of any property
            case 0: {
                synchronized(this) {
                        // Returning true after setting 0x1 tells the base class that the binding
                        // needs another pass, which re-reads the flag.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasNewMessageGetJava0 = false;
        int hasNewMessageTvNewAndroidVisibilityVisibleViewGONE = 0;
        com.calnenix.android.toyoung.ui.MainActivity.DataHandler dataHandle = mDataHandle;
        android.databinding.ObservableField<Boolean> dataHandleHasNewMessage = null;
        com.calnenix.android.toyoung.ui.MainActivity.ClickHandler clickHandler = mClickHandler;
        com.calnenix.android.toyoung.databinding.ActivityMainBinding.OnClickListenerImpl clickHandlerOnClickHomeAndroidViewViewOnClickListener = null;
        com.calnenix.android.toyoung.databinding.ActivityMainBinding.OnClickListenerImpl1 clickHandlerOnClickDiscoveryAndroidViewViewOnClickListener = null;
        com.calnenix.android.toyoung.databinding.ActivityMainBinding.OnClickListenerImpl2 clickHandlerOnClickCanteenAndroidViewViewOnClickListener = null;
        com.calnenix.android.toyoung.databinding.ActivityMainBinding.OnClickListenerImpl3 clickHandlerOnClickMineAndroidViewViewOnClickListener = null;
        com.calnenix.android.toyoung.databinding.ActivityMainBinding.OnClickListenerImpl4 clickHandlerOnClickMessageAndroidViewViewOnClickListener = null;
        java.lang.Boolean hasNewMessage = null;

        // 0xb is 0x1 | 0x2 | 0x8: the watched field changed, a new DataHandler was set, or
        // everything was invalidated.
        if ((dirtyFlags & 0xbL) != 0) {



                if (dataHandle != null) {
                    // read dataHandle.hasNewMessage
                    dataHandleHasNewMessage = dataHandle.hasNewMessage;
                }
                // Runs on every such pass so that the watch follows a replaced DataHandler or a
                // replaced field object. With no handler it passes null, which detaches the watch
                // from the previous field.
                updateRegistration(0, dataHandleHasNewMessage);


                if (dataHandleHasNewMessage != null) {
                    // read dataHandle.hasNewMessage.get()
                    hasNewMessage = dataHandleHasNewMessage.get();
                }
            if ((dirtyFlags & 0xbL) != 0) {
                // Boolean.TRUE.equals treats a null field or null value as false. For example, a
                // handler without a field gives hasNewMessage == null, which leads to View.GONE.
                if(Boolean.TRUE.equals(hasNewMessage)) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read dataHandle.hasNewMessage.get()
                hasNewMessageGetJava0 = Boolean.TRUE.equals(hasNewMessage);
            // read dataHandle.hasNewMessage.get() ? View.VISIBLE : View.GONE
            hasNewMessageTvNewAndroidVisibilityVisibleViewGONE = ((hasNewMessageGetJava0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is 0x4 | 0x8: a new ClickHandler was set, or everything was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null handler the five locals stay null, so the block below removes the
                // listeners from the views. Otherwise each cached listener object is created once
                // and then only pointed at the current handler.
                if (clickHandler != null) {
                    // read clickHandler::onClickHome
                    clickHandlerOnClickHomeAndroidViewViewOnClickListener = (((mHomeListener == null) ? (mHomeListener = new OnClickListenerImpl()) : mHomeListener).setValue(clickHandler));
                    // read clickHandler::onClickDiscovery
                    clickHandlerOnClickDiscoveryAndroidViewViewOnClickListener = (((mDiscoveryListener == null) ? (mDiscoveryListener = new OnClickListenerImpl1()) : mDiscoveryListener).setValue(clickHandler));
                    // read clickHandler::onClickCanteen
                    clickHandlerOnClickCanteenAndroidViewViewOnClickListener = (((mCanteenListener == null) ? (mCanteenListener = new OnClickListenerImpl2()) : mCanteenListener).setValue(clickHandler));
                    // read clickHandler::onClickMine
                    clickHandlerOnClickMineAndroidViewViewOnClickListener = (((mMineListener == null) ? (mMineListener = new OnClickListenerImpl3()) : mMineListener).setValue(clickHandler));
                    // read clickHandler::onClickMessage
                    clickHandlerOnClickMessageAndroidViewViewOnClickListener = (((mMessageListener == null) ? (mMessageListener = new OnClickListenerImpl4()) : mMessageListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The message tab listener goes on the RelativeLayout at slot 4 rather than on a
            // TextView, so a tap anywhere in that container triggers it.
            this.mboundView4.setOnClickListener(clickHandlerOnClickMessageAndroidViewViewOnClickListener);
            this.tvCanteen.setOnClickListener(clickHandlerOnClickCanteenAndroidViewViewOnClickListener);
            this.tvDiscovery.setOnClickListener(clickHandlerOnClickDiscoveryAndroidViewViewOnClickListener);
            this.tvHome.setOnClickListener(clickHandlerOnClickHomeAndroidViewViewOnClickListener);
            this.tvMine.setOnClickListener(clickHandlerOnClickMineAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: hasNewMessage.get() returns TRUE, so tvNew becomes VISIBLE. It returns
            // FALSE or null, so tvNew becomes GONE and takes no layout space.
            this.tvNew.setVisibility(hasNewMessageTvNewAndroidVisibilityVisibleViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that receives the click. It is replaced on each binding pass rather than by
         * creating a new listener.
         */
        private com.calnenix.android.toyoung.ui.MainActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.calnenix.android.toyoung.ui.MainActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler gives the view no listener at all, instead of one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged. The other four listener classes differ
            // only in which handler method they call.
            this.value.onClickHome(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.ui.MainActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.calnenix.android.toyoung.ui.MainActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDiscovery(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.ui.MainActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.calnenix.android.toyoung.ui.MainActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCanteen(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.ui.MainActivity.ClickHandler value;
        public OnClickListenerImpl3 setValue(com.calnenix.android.toyoung.ui.MainActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMine(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.ui.MainActivity.ClickHandler value;
        public OnClickListenerImpl4 setValue(com.calnenix.android.toyoung.ui.MainActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMessage(arg0); 
        }
    }
    /**
     * Uses the application's default DataBindingComponent.
     */
    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and builds this binding from it.
        return (ActivityMainBinding)DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.calnenix.android.toyoung.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the result through bind's tag
        // check.
        return bind(inflater.inflate(com.calnenix.android.toyoung.R.layout.activity_main, null, false), bindingComponent);
    }
    public static ActivityMainBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag. Any other view, or one with no tag, is
        // rejected with a RuntimeException that shows the tag it found.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
