/*
 * Connects the activity_category layout to a CategoryActivity data handler and click handler. Each
 * setter stores its handler, sets a dirty bit and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose inputs changed. The search
 * field shows the handler's observable keyword; because that field is registered again on each
 * data rebind, later keyword edits reach onFieldChange and set bit 0x1. The TextView mboundView2
 * forwards clicks to onClickCancel. Instances come from the static inflate and bind methods, which
 * check the root view's layout tag.
 */
package com.calnenix.android.toyoung.databinding;

import android.view.View;

import com.calnenix.android.toyoung.R;

public class ActivityCategoryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // lvCategory has no binding expression, so mapBindings finds it by id and places it in
        // slot 3 of the bindings array.
        sViewsWithIds.put(R.id.lvCategory, 3);
    }
    // views
    public final com.calnenix.android.toyoung.view.ClearEditText etSearch;
    public final com.calnenix.android.toyoung.view.XPullToRefreshView lvCategory;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    // variables
    private com.calnenix.android.toyoung.ui.home.CategoryActivity.DataHandler mDataHandler;
    private com.calnenix.android.toyoung.ui.home.CategoryActivity.ClickHandler mClickHandler;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityCategoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots this binding tracks; slot 0 is the handler's
        // keyword field.
        super(bindingComponent, root, 1);
        // Fills 4 slots: 0 is the root LinearLayout, 1 is etSearch, 2 is mboundView2 (all three
        // found by tag), and 3 is lvCategory (found by id).
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etSearch = (com.calnenix.android.toyoung.view.ClearEditText) bindings[1];
        // Clears the tag that mapBindings used to locate the view; lvCategory keeps its tag
        // because it was found by id.
        this.etSearch.setTag(null);
        this.lvCategory = (com.calnenix.android.toyoung.view.XPullToRefreshView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks, 0xb and 0xc, that executeBindings tests, so this
                // single bit rebinds every view.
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
        // false. A value of the wrong type fails the cast with ClassCastException.
        if (12 == variableId) {
            setDataHandler((com.calnenix.android.toyoung.ui.home.CategoryActivity.DataHandler) variable);
        }
        else if (7 == variableId) {
            setClickHandler((com.calnenix.android.toyoung.ui.home.CategoryActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataHandler(com.calnenix.android.toyoung.ui.home.CategoryActivity.DataHandler DataHandler) {
        this.mDataHandler = DataHandler;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xb, so the next pass reads the keyword again and resets
            // etSearch without touching the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.calnenix.android.toyoung.ui.home.CategoryActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }
    public void setClickHandler(com.calnenix.android.toyoung.ui.home.CategoryActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 falls only inside mask 0xc, so just the click listener on mboundView2 is
            // rebuilt.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.calnenix.android.toyoung.ui.home.CategoryActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot that executeBindings registers; changes reported for any
                // other slot are ignored.
                return onChangeKeywordDataH((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKeywordDataH(android.databinding.ObservableField<String> KeywordDataH, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 lies inside 0xb, so a keyword edit refreshes etSearch alone;
                        // returning true tells the base class a rebind is needed.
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
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHandlerKeywordDataHGet = null;
        com.calnenix.android.toyoung.ui.home.CategoryActivity.DataHandler dataHandler = mDataHandler;
        com.calnenix.android.toyoung.ui.home.CategoryActivity.ClickHandler clickHandler = mClickHandler;
        android.databinding.ObservableField<java.lang.String> dataHandlerKeywordDataH = null;
        android.view.View.OnClickListener androidViewViewOnCl = null;

        // 0xb is 0x1|0x2|0x8, so this runs when the keyword changed, the data handler was
        // replaced, or a full refresh was requested. Example: after setDataHandler alone, 0x2 &
        // 0xb = 0x2, which is non-zero.
        if ((dirtyFlags & 0xbL) != 0) {
                if (dataHandler != null) {
                    // read dataHandler.keyword
                    dataHandlerKeywordDataH = dataHandler.keyword;
                }
                // Points slot 0 at the current keyword field, or at null when there is no handler,
                // so an earlier handler's field stops causing rebinds.
                updateRegistration(0, dataHandlerKeywordDataH);


                // With no handler or no keyword field the text stays null, and etSearch is then
                // given null text.
                if (dataHandlerKeywordDataH != null) {
                    // read dataHandler.keyword.get()
                    dataHandlerKeywordDataHGet = dataHandlerKeywordDataH.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {


                if (clickHandler != null) {
                    // read ClickHandler::onClickCancel
                    androidViewViewOnCl = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, dataHandlerKeywordDataHGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setOnClickListener(androidViewViewOnCl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler that receives clicks; it is replaced on every pass that rebuilds the
         * listener.
         */
        private com.calnenix.android.toyoung.ui.home.CategoryActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.calnenix.android.toyoung.ui.home.CategoryActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler means no listener gets installed, so onClick is
            // never reached with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCancel(arg0);
        }
    }
    public static ActivityCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCategoryBinding)android.databinding.DataBindingUtil.<ActivityCategoryBinding>inflate(inflater, com.calnenix.android.toyoung.R.layout.activity_category, root, attachToRoot, bindingComponent);
    }
    public static ActivityCategoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCategoryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so this path also checks the
        // layout tag.
        return bind(inflater.inflate(com.calnenix.android.toyoung.R.layout.activity_category, null, false), bindingComponent);
    }
    public static ActivityCategoryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCategoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag for variant 0 of activity_category; a view from any other
        // layout would put the wrong views into the binding slots.
        if (!"layout/activity_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCategoryBinding(bindingComponent, view);
    }
}
