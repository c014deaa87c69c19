/*
 * Connects the activity_categoryadd layout, whose root view is the XPullToRefreshView exposed as
 * lvCategory. No variables or observable fields are declared: setVariable rejects every id, and
 * executeBindings only clears the dirty bits. This binding's work is therefore locating the view
 * and tagging the root. Instances come from inflate or bind, and both paths check the layout tag.
 */
package com.calnenix.android.toyoung.databinding;

import android.view.View;

public class ActivityCategoryaddBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final com.calnenix.android.toyoung.view.XPullToRefreshView lvCategory;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityCategoryaddBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // One slot: the root view itself is lvCategory, which is why it is read from bindings[0].
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.lvCategory = (com.calnenix.android.toyoung.view.XPullToRefreshView) bindings[0];
        this.lvCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; executeBindings clears it and has no
                // views to update.
                mDirtyFlags = 0x1L;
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
        // No variables are declared here, so every id, including the ones other bindings accept,
        // returns false.
        boolean variableSet = false;
            return variableSet;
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
        // Clearing the bits makes hasPendingBindings return false after the first pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityCategoryaddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCategoryaddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCategoryaddBinding)android.databinding.DataBindingUtil.<ActivityCategoryaddBinding>inflate(inflater, com.calnenix.android.toyoung.R.layout.activity_categoryadd, root, attachToRoot, bindingComponent);
    }
    public static ActivityCategoryaddBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCategoryaddBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes through bind, so the tag check still applies.
        return bind(inflater.inflate(com.calnenix.android.toyoung.R.layout.activity_categoryadd, null, false), bindingComponent);
    }
    public static ActivityCategoryaddBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCategoryaddBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for variant 0 of activity_categoryadd is accepted; any other root
        // throws.
        if (!"layout/activity_categoryadd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCategoryaddBinding(bindingComponent, view);
    }
}
