package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.ui.home.UserDetailActivity;
import com.calnenix.android.toyoung.view.RefreshableGridViewWithHeaderAndFooter;

/**
 * Binding for activity_user_detail, whose root is the works grid gvArt; UserDetailActivity adds the
 * user header to it. The dataHandler variable is accepted but binds nothing.
 */
public class ActivityUserDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final RefreshableGridViewWithHeaderAndFooter gvArt;

    private long mDirtyFlags = -1L;

    public ActivityUserDetailBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // The single slot is the root, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.gvArt = (RefreshableGridViewWithHeaderAndFooter) bindings[0];
        // Clears the layout tag that bind checks once the views are mapped.
        this.gvArt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-pass bit; the pass only clears it, since no view depends on it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // dataHandler (12) is accepted, but no expression of this layout reads it.
            case 12:
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Nothing is kept here, and getDataHandler always returns null.
     */
    public void setDataHandler(UserDetailActivity.DataHandler dataHandler) {
    }

    public UserDetailActivity.DataHandler getDataHandler() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Nothing to apply; clearing the flags only makes hasPendingBindings return false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityUserDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUserDetailBinding>inflate(inflater, R.layout.activity_user_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_user_detail, null, false), bindingComponent);
    }
    public static ActivityUserDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_user_detail carries this tag; any other view throws, including one
        // without a tag.
        if (!"layout/activity_user_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserDetailBinding(bindingComponent, view);
    }
}
