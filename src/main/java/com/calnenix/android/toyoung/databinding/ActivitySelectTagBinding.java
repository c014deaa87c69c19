/*
 * Binds the tag selection layout: it finds six views by slot and forwards a click on clickView to
 * onClickCancel of the attached SelectTagActivity.ClickHandler. setClickHandler stores the handler
 * and raises dirty bit 0x2. executeBindings then points one reused OnClickListenerImpl at that
 * handler and installs it on clickView. invalidateAll raises bit 0x4, and any bit in mask 0x6
 * reinstalls the listener. No observable fields are watched, so onFieldChange always returns false
 * and never asks for a pass.
 */
package com.calnenix.android.toyoung.databinding;

import android.view.View;

import com.calnenix.android.toyoung.R;

public class ActivitySelectTagBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds id entries for slots 2 to 5. Slot 0 (root) and slot 1 (clickView) are located through
     * layout marker tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.llkeyword, 3);
        sViewsWithIds.put(R.id.gvKeyword, 4);
        sViewsWithIds.put(R.id.lvTag, 5);
    }
    // views
    public final android.widget.EditText etSearch;
    public final android.widget.GridView gvKeyword;
    public final android.widget.LinearLayout llkeyword;
    public final com.calnenix.android.toyoung.view.XPullToRefreshView lvTag;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView clickView;
    // variables
    private com.calnenix.android.toyoung.ui.home.SelectTagActivity.ClickHandler mClickHandler;
    // listeners
    private OnClickListenerImpl mClickHandlerOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySelectTagBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means this binding watches no observable fields.
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills six slots. A cast below throws if a view has a
        // different type than expected.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etSearch = (android.widget.EditText) bindings[2];
        this.gvKeyword = (android.widget.GridView) bindings[4];
        this.llkeyword = (android.widget.LinearLayout) bindings[3];
        this.lvTag = (com.calnenix.android.toyoung.view.XPullToRefreshView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickView = (android.widget.TextView) bindings[1];
        // clickView receives a bound listener, so its marker tag is cleared after mapping, as is
        // the root's.
        this.clickView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops earlier bits and sets 0x4, the full-refresh bit inside mask 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or setClickHandler until executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 goes to setClickHandler. Any id outside the cases returns false, telling the caller
        // this layout has no such variable.
        switch(variableId) {
            // clickHandler
            case 7 :
                setClickHandler((com.calnenix.android.toyoung.ui.home.SelectTagActivity.ClickHandler) variable);
                break;
            // dataHandler
            case 12 :
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setDataHandler(com.calnenix.android.toyoung.ui.home.SelectTagActivity.DataHandler DataHandler) {
    }
    public com.calnenix.android.toyoung.ui.home.SelectTagActivity.DataHandler getDataHandler() {
        return null;
    }

    public void setClickHandler(com.calnenix.android.toyoung.ui.home.SelectTagActivity.ClickHandler ClickHandler) {
        // The handler is stored before bit 0x2 is raised, so the pass scheduled below installs a
        // listener for it.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 7 changed, then schedules a pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.calnenix.android.toyoung.ui.home.SelectTagActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the bits under one lock, so a setter call during the
            // pass raises bits for a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnenix.android.toyoung.ui.home.SelectTagActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers the handler bit 0x2 and the full bit 0x4. For example, after
        // setClickHandler the bits are 0x2, and 0x2 & 0x6 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null handler leaves the listener null, so the call below removes click
                // handling from clickView.
                if (clickHandler != null) {
                    // read clickHandler::onClickCancel
                    clickHandlerOnClickAndroidViewViewOnClickListener = (((mClickHandlerOnClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Installs the listener, or null, on each pass that saw a handler or full-refresh bit.
            this.clickView.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler that clicks go to. It is replaced on each pass, so no new listener
         * object is made.
         */
        private com.calnenix.android.toyoung.ui.home.SelectTagActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.calnenix.android.toyoung.ui.home.SelectTagActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so executeBindings installs no listener rather than
            // one that holds null.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the handler's onClickCancel.
            this.value.onClickCancel(arg0); 
        }
    }
    public static ActivitySelectTagBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectTagBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns its binding.
        return (ActivitySelectTagBinding)android.databinding.DataBindingUtil.<ActivitySelectTagBinding>inflate(inflater, com.calnenix.android.toyoung.R.layout.activity_select_tag, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectTagBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectTagBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached, then hands it to bind for the tag
        // check.
        return bind(inflater.inflate(com.calnenix.android.toyoung.R.layout.activity_select_tag, null, false), bindingComponent);
    }
    public static ActivitySelectTagBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectTagBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view throws before any
        // cast.
        if (!"layout/activity_select_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectTagBinding(bindingComponent, view);
    }
}
