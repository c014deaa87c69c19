/*
 * Connects the activity_choice_sort layout to ChoiceSortActivity handlers. The bottom TextView
 * shows two string resources with the observable minCount value between them, and it forwards
 * clicks to onclickfinishRG. Dirty bits mean: 0x1 for a minCount change, 0x2 for a new data
 * handler, 0x4 for a new click handler, and 0x8 for a full refresh. executeBindings takes and
 * clears the bits under the lock, registers slot 0 on minCount again, and rebuilds the text, the
 * listener, or both. gvChoice is found by id and is never bound.
 */
package com.calnenix.android.toyoung.databinding;

import android.view.View;

import com.calnenix.android.toyoung.R;

public class ActivityChoiceSortBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // gvChoice has no binding expression, so mapBindings finds it by id and puts it in slot 2.
        sViewsWithIds.put(R.id.gvChoice, 2);
    }
    // views
    public final com.calnenix.android.toyoung.view.RefreshableGridView gvChoice;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvBottom;
    // variables
    private com.calnenix.android.toyoung.ui.login.ChoiceSortActivity.DataHandler mDataHandler;
    private com.calnenix.android.toyoung.ui.login.ChoiceSortActivity.ClickHandler mClickHandler;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityChoiceSortBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 holds the handler's minCount.
        super(bindingComponent, root, 1);
        // Fills 3 slots: 0 is the root LinearLayout, 1 is tvBottom (both found by tag), and 2 is
        // gvChoice (found by id).
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.gvChoice = (com.calnenix.android.toyoung.view.RefreshableGridView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBottom = (android.widget.TextView) bindings[1];
        this.tvBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks, 0xb and 0xc, so the first pass builds both the text
                // and the listener of tvBottom.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 12 routes to the data handler and id 7 to the click handler; any other id returns
        // false. A value of the wrong type fails the cast.
        if (12 == variableId) {
            setDataHandler((com.calnenix.android.toyoung.ui.login.ChoiceSortActivity.DataHandler) variable);
        }
        else if (7 == variableId) {
            setClickHandler((com.calnenix.android.toyoung.ui.login.ChoiceSortActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataHandler(com.calnenix.android.toyoung.ui.login.ChoiceSortActivity.DataHandler DataHandler) {
        this.mDataHandler = DataHandler;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0xb, so the next pass reads minCount again and rebuilds the
            // tvBottom text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.calnenix.android.toyoung.ui.login.ChoiceSortActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }
    public void setClickHandler(com.calnenix.android.toyoung.ui.login.ChoiceSortActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 lies only inside mask 0xc, so only the click listener on tvBottom is
            // replaced.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.calnenix.android.toyoung.ui.login.ChoiceSortActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableInt registered in executeBindings; other slots are
                // ignored.
                return onChangeMinCountData((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMinCountData(android.databinding.ObservableInt MinCountData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 lies inside 0xb, so a change to minCount rebuilds the text but
                        // not the listener; returning true asks the base class for a rebind.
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
        // Taking and clearing the bits under the lock means changes made during this pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnenix.android.toyoung.ui.login.ChoiceSortActivity.DataHandler dataHandler = mDataHandler;
        // Stays 0 when there is no handler or no minCount, so the text then shows 0 between the
        // two strings.
        int dataHandlerMinCountDataGet = 0;
        java.lang.String dataHandlerMinCountDataGetRootGetResourcesGetStringRStringFinishRG2 = null;
        java.lang.String dataHandlerMinCountDataGetRootGetResourcesGetStringRStringFinishRG1 = null;
        android.databinding.ObservableInt dataHandlerMinCountData = null;
        android.view.View.OnClickListener androidViewViewOnCl = null;
        com.calnenix.android.toyoung.ui.login.ChoiceSortActivity.ClickHandler clickHandler = mClickHandler;
        java.lang.String dataHandlerMinCountDataGetRootGetResourcesGetStringRStringFinishRG2GetRootGetResourcesGetStringRStringFinishRG1 = null;

        // 0xb is 0x1|0x2|0x8: minCount changed, the data handler was replaced, or a full refresh
        // was requested.
        if ((dirtyFlags & 0xbL) != 0) {
                if (dataHandler != null) {
                    // read dataHandler.minCount
                    dataHandlerMinCountData = dataHandler.minCount;
                }
                // Points slot 0 at the current minCount, or at null when there is no handler, so
                // only the live field triggers rebinds.
                updateRegistration(0, dataHandlerMinCountData);


                if (dataHandlerMinCountData != null) {
                    // read dataHandler.minCount.get()
                    dataHandlerMinCountDataGet = dataHandlerMinCountData.get();
                }
                // This inner test repeats the outer one and is always true here, so both strings
                // are read from the root's resources on every text rebuild. Example: with minCount
                // 3 the text becomes finishRG1, then "3", then finishRG2, with no separators
                // added.
                if((dirtyFlags & 0xbL) != 0) {
                        dataHandlerMinCountDataGetRootGetResourcesGetStringRStringFinishRG2 = getRoot().getResources().getString(R.string.finishRG2);
                        dataHandlerMinCountDataGetRootGetResourcesGetStringRStringFinishRG1 = getRoot().getResources().getString(R.string.finishRG1);
                }


                // read (finishRG1 + dataHandler.minCount.get() + finishRG2)
                dataHandlerMinCountDataGetRootGetResourcesGetStringRStringFinishRG2GetRootGetResourcesGetStringRStringFinishRG1 = ((dataHandlerMinCountDataGetRootGetResourcesGetStringRStringFinishRG1 + dataHandlerMinCountDataGet) + dataHandlerMinCountDataGetRootGetResourcesGetStringRStringFinishRG2);
        }
        // 0xc is 0x4|0x8: the click handler was replaced, or a full refresh was requested.
        if ((dirtyFlags & 0xcL) != 0) {


                if (clickHandler != null) {
                    // read ClickHandler::onclickfinishRG
                    androidViewViewOnCl = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvBottom.setOnClickListener(androidViewViewOnCl);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs after the listener is set; both steps act on tvBottom, and each is guarded by
            // its own mask.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottom, dataHandlerMinCountDataGetRootGetResourcesGetStringRStringFinishRG2GetRootGetResourcesGetStringRStringFinishRG1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler that receives clicks on tvBottom; it is replaced whenever the listener
         * is rebuilt.
         */
        private com.calnenix.android.toyoung.ui.login.ChoiceSortActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.calnenix.android.toyoung.ui.login.ChoiceSortActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler keeps onClick from being reached with a null
            // value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onclickfinishRG(arg0);
        }
    }
    public static ActivityChoiceSortBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChoiceSortBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityChoiceSortBinding)android.databinding.DataBindingUtil.<ActivityChoiceSortBinding>inflate(inflater, com.calnenix.android.toyoung.R.layout.activity_choice_sort, root, attachToRoot, bindingComponent);
    }
    public static ActivityChoiceSortBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChoiceSortBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes through bind, so the tag check applies here
        // too.
        return bind(inflater.inflate(com.calnenix.android.toyoung.R.layout.activity_choice_sort, null, false), bindingComponent);
    }
    public static ActivityChoiceSortBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChoiceSortBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for variant 0 of activity_choice_sort is accepted; any other root
        // throws.
        if (!"layout/activity_choice_sort_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChoiceSortBinding(bindingComponent, view);
    }
}
