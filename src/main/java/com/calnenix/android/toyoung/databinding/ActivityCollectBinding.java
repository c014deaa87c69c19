/*
 * Connects the activity_collect layout, whose root is the FrameLayout exposed as flCollect.
 * setVariable reports variable id 12 as accepted, but the value is neither stored nor passed on.
 * setDataHandler and getDataHandler keep no state, and the getter returns null. With no observed
 * fields, executeBindings only clears the dirty bits set by invalidateAll.
 */
package com.calnenix.android.toyoung.databinding;

import android.view.View;

public class ActivityCollectBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final android.widget.FrameLayout flCollect;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityCollectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange never receives a change.
        super(bindingComponent, root, 0);
        // One slot: the root view itself is flCollect, read from bindings[0].
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.flCollect = (android.widget.FrameLayout) bindings[0];
        this.flCollect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set; executeBindings clears it with no views to update.
                mDirtyFlags = 0x2L;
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
        // dataHandler is accepted but not used by this layout
        if (12 != variableId) {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The body is empty: no field is written, no dirty bit is set, and no rebind is requested.
     */
    public void setDataHandler(com.calnenix.android.toyoung.ui.mine.CollectActivity.DataHandler DataHandler) {
    }
    public com.calnenix.android.toyoung.ui.mine.CollectActivity.DataHandler getDataHandler() {
        // Returns null whatever was passed to setDataHandler or setVariable.
        return null;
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
        // Clearing the bits makes hasPendingBindings return false once the first pass has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityCollectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCollectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCollectBinding)android.databinding.DataBindingUtil.<ActivityCollectBinding>inflate(inflater, com.calnenix.android.toyoung.R.layout.activity_collect, root, attachToRoot, bindingComponent);
    }
    public static ActivityCollectBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCollectBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes through bind, so the tag check applies here
        // too.
        return bind(inflater.inflate(com.calnenix.android.toyoung.R.layout.activity_collect, null, false), bindingComponent);
    }
    public static ActivityCollectBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCollectBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for variant 0 of activity_collect is accepted; any other root throws.
        if (!"layout/activity_collect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCollectBinding(bindingComponent, view);
    }
}
