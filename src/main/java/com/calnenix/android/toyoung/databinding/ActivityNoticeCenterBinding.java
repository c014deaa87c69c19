package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.ui.mine.NoticeCenterActivity;
import com.calnenix.android.toyoung.view.XPullToRefreshView;

/**
 * Binding for activity_notice_center, whose root is the notice list lvListView. The dataHandler
 * variable is accepted but binds nothing.
 */
public class ActivityNoticeCenterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final XPullToRefreshView lvListView;

    private long mDirtyFlags = -1L;

    public ActivityNoticeCenterBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // The single slot is the root, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.lvListView = (XPullToRefreshView) bindings[0];
        // Clears the layout tag that bind checks once the views are mapped.
        this.lvListView.setTag(null);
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
    public void setDataHandler(NoticeCenterActivity.DataHandler dataHandler) {
    }

    public NoticeCenterActivity.DataHandler getDataHandler() {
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

    public static ActivityNoticeCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoticeCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNoticeCenterBinding>inflate(inflater, R.layout.activity_notice_center, root, attachToRoot, bindingComponent);
    }
    public static ActivityNoticeCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoticeCenterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_notice_center, null, false), bindingComponent);
    }
    public static ActivityNoticeCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoticeCenterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_notice_center carries this tag; any other view throws, including one
        // without a tag.
        if (!"layout/activity_notice_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoticeCenterBinding(bindingComponent, view);
    }
}
