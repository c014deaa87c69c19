/*
 * Binds the search layout: it finds seven views by slot and keeps the search box text in step with
 * the keyword field of the attached SearchActivity.DataHandler. setDataHandler stores the handler
 * and raises dirty bit 0x2. executeBindings then reads handler.keyword, registers a listener on
 * that ObservableField as local field 0, and writes its value into etSearch. When the field later
 * changes, onFieldChange routes to onChangeKeywordDataH, which raises bit 0x1 and returns true so
 * another pass is scheduled. invalidateAll raises bit 0x4.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.calnenix.android.toyoung.R;

public class ActivitySearchBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds id entries for slots 2 to 6 only. Slots 0 and 1, the root and etSearch, are found
     * through layout marker tags, which the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlsearch, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.llkeyword, 4);
        sViewsWithIds.put(R.id.gvKeyword, 5);
        sViewsWithIds.put(R.id.llreplace, 6);
    }
    // views
    public final com.calnenix.android.toyoung.view.ClearEditText etSearch;
    public final android.widget.GridView gvKeyword;
    public final android.widget.LinearLayout llkeyword;
    public final android.widget.LinearLayout llreplace;
    public final android.widget.RelativeLayout rlrelayt;
    public final android.widget.RelativeLayout rlsearch;
    public final android.widget.TextView tvCancel;
    // variables
    private com.calnenix.android.toyoung.ui.discovery.SearchActivity.DataHandler mDataHandler;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, used by the keyword ObservableField registered
        // as local field 0 in executeBindings.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etSearch = (com.calnenix.android.toyoung.view.ClearEditText) bindings[1];
        // etSearch receives bound text, so its marker tag is cleared after mapping, just like the
        // root's.
        this.etSearch.setTag(null);
        this.gvKeyword = (android.widget.GridView) bindings[5];
        this.llkeyword = (android.widget.LinearLayout) bindings[4];
        this.llreplace = (android.widget.LinearLayout) bindings[6];
        this.rlrelayt = (android.widget.RelativeLayout) bindings[0];
        this.rlrelayt.setTag(null);
        this.rlsearch = (android.widget.RelativeLayout) bindings[2];
        this.tvCancel = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit and falls inside the 0x7 mask that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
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
        switch(variableId) {
            // dataHandler
            case 12 :
                setDataHandler((com.calnenix.android.toyoung.ui.discovery.SearchActivity.DataHandler) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setDataHandler(com.calnenix.android.toyoung.ui.discovery.SearchActivity.DataHandler DataHandler) {
        // The handler is stored before the dirty bit is raised, so the scheduled pass sees it. A
        // null handler makes that pass write null text into etSearch.
        this.mDataHandler = DataHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 12 changed, then schedules a pass.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.calnenix.android.toyoung.ui.discovery.SearchActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is only ever the keyword field registered by updateRegistration(0,
                // ...), so this cast matches what was registered.
                return onChangeKeywordDataH((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKeywordDataH(android.databinding.ObservableField<java.lang.String> KeywordDataH, int fieldId) {
        // Field id 0 means any property of the observable changed. Other ids return false, which
        // schedules nothing.
        switch (fieldId) {
            // any property of the field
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keywordDataHGet = null;
        // Reads the handler once, so the whole pass uses one value even if setDataHandler runs
        // meanwhile.
        com.calnenix.android.toyoung.ui.discovery.SearchActivity.DataHandler dataHandler = mDataHandler;
        android.databinding.ObservableField<java.lang.String> keywordDataH = null;

        // Any bit in 0x7 (keyword 0x1, handler 0x2, full 0x4) redoes the read. For example, after
        // setDataHandler the bits are 0x2, and 0x2 & 0x7 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (dataHandler != null) {
                    // read dataHandler.keyword
                    keywordDataH = dataHandler.keyword;
                }
                // Moves the listener to the current keyword field, dropping the one on any
                // previous field. Passing null only removes the old listener.
                updateRegistration(0, keywordDataH);


                if (keywordDataH != null) {
                    // read dataHandler.keyword.get()
                    keywordDataHGet = keywordDataH.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter skips the call when the new text equals what the box already shows, so a
            // rebind with the same value does not disturb typing.
            TextViewBindingAdapter.setText(this.etSearch, keywordDataHGet);
        }
    }
    public static ActivitySearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySearchBinding)android.databinding.DataBindingUtil.<ActivitySearchBinding>inflate(inflater, com.calnenix.android.toyoung.R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached, then bind checks the root tag.
        return bind(inflater.inflate(com.calnenix.android.toyoung.R.layout.activity_search, null, false), bindingComponent);
    }
    public static ActivitySearchBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view throws before any
        // cast.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
