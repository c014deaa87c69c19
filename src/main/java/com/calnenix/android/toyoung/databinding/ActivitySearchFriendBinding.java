/*
 * Binds the friend search layout: it finds five views by slot and keeps the search box in step
 * with the keyword ObservableField of the attached SearchFriendActivity.DataHandler.
 * setDataHandler stores the handler and raises dirty bit 0x2. executeBindings registers a listener
 * on handler.keyword as local field 0 and writes the field's value into etSearch. A later change
 * to that field returns through onFieldChange and onChangeKeywordDataH, which raise bit 0x1 and
 * ask for another pass. invalidateAll raises bit 0x8.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.calnenix.android.toyoung.R;

public class ActivitySearchFriendBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds id entries for slots 2 to 4. Slot 0 (root) and slot 1 (etSearch) are found through
     * layout marker tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlsearch, 2);
        sViewsWithIds.put(R.id.tvCancal, 3);
        sViewsWithIds.put(R.id.lladd, 4);
    }
    // views
    public final com.calnenix.android.toyoung.view.ClearEditText etSearch;
    public final android.widget.LinearLayout lladd;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.RelativeLayout rlsearch;
    public final android.widget.TextView tvCancal;
    // variables
    private com.calnenix.android.toyoung.ui.discovery.SearchFriendActivity.DataHandler mDataHandler;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchFriendBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observed-field slot for the keyword ObservableField tracked as local field
        // 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etSearch = (com.calnenix.android.toyoung.view.ClearEditText) bindings[1];
        // etSearch gets bound text, so its marker tag is cleared after mapping.
        this.etSearch.setTag(null);
        this.lladd = (android.widget.LinearLayout) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlsearch = (android.widget.RelativeLayout) bindings[2];
        this.tvCancal = (android.widget.TextView) bindings[3];
        // Stores this binding on the root so DataBindingUtil can look it up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier bit with 0x8, the full-refresh bit that lies inside mask
                // 0xb.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, setDataHandler or a keyword change until
            // executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 7 and 12 are accepted and passed to their setters. Any other id returns false,
        // meaning this layout has no such variable.
        switch(variableId) {
            // clickHandler
            case 7 :
                setClickHandler((com.calnenix.android.toyoung.ui.discovery.SearchFriendActivity.ClickHandler) variable);
                break;
            // dataHandler
            case 12 :
                setDataHandler((com.calnenix.android.toyoung.ui.discovery.SearchFriendActivity.DataHandler) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(com.calnenix.android.toyoung.ui.discovery.SearchFriendActivity.ClickHandler ClickHandler) {
    }
    public com.calnenix.android.toyoung.ui.discovery.SearchFriendActivity.ClickHandler getClickHandler() {
        return null;
    }

    public void setDataHandler(com.calnenix.android.toyoung.ui.discovery.SearchFriendActivity.DataHandler DataHandler) {
        // The handler is stored before bit 0x2 is raised, so the scheduled pass reads the new
        // value. A null handler leads that pass to write null text.
        this.mDataHandler = DataHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 12 changed, then schedules a pass.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.calnenix.android.toyoung.ui.discovery.SearchFriendActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, which is the keyword ObservableField registered in
                // executeBindings.
                return onChangeKeywordDataH((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKeywordDataH(android.databinding.ObservableField<java.lang.String> KeywordDataH, int fieldId) {
        // Field id 0 stands for any property change on the observable. Only that id raises a bit
        // and returns true, which asks the base class for a rebind.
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
            // Snapshots and clears the bits under one lock, so a change during the pass raises new
            // bits for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keywordDataHGet = null;
        com.calnenix.android.toyoung.ui.discovery.SearchFriendActivity.DataHandler dataHandler = mDataHandler;
        android.databinding.ObservableField<java.lang.String> keywordDataH = null;

        // Mask 0xb is 0x1 | 0x2 | 0x8 (binary 1011). For example, after invalidateAll the bits are
        // 0x8, and 0x8 & 0xb = 0x8, which is nonzero, so the text is reread.
        if ((dirtyFlags & 0xbL) != 0) {



                if (dataHandler != null) {
                    // read dataHandler.keyword
                    keywordDataH = dataHandler.keyword;
                }
                // Re-points the listener at the current keyword field, removing any listener on a
                // previous one. A null field leaves nothing registered.
                updateRegistration(0, keywordDataH);


                if (keywordDataH != null) {
                    // read dataHandler.keyword.get()
                    keywordDataHGet = keywordDataH.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs under the same mask as the read, so the box is written on each pass that reread
            // the keyword.
            TextViewBindingAdapter.setText(this.etSearch, keywordDataHGet);
        }
    }
    public static ActivitySearchFriendBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchFriendBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySearchFriendBinding)android.databinding.DataBindingUtil.<ActivitySearchFriendBinding>inflate(inflater, com.calnenix.android.toyoung.R.layout.activity_search_friend, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchFriendBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchFriendBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view comes back detached and is then checked by bind.
        return bind(inflater.inflate(com.calnenix.android.toyoung.R.layout.activity_search_friend, null, false), bindingComponent);
    }
    public static ActivitySearchFriendBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchFriendBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view throws before
        // fields are cast.
        if (!"layout/activity_search_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchFriendBinding(bindingComponent, view);
    }
}
