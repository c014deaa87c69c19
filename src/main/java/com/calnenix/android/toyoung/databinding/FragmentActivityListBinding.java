/*
 * Maps fragment_activity_list to a binding object that has views but no variables. Every inflate
 * overload ends in either DataBindingUtil.inflate or bind, and bind checks the root's layout tag
 * before calling the constructor. The constructor picks up the root list, marks the binding dirty
 * and asks for a rebind. The rebind pass in executeBindings only clears the dirty flags.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.view.XPullToRefreshView;

/**
 * Binding for fragment_activity_list, whose root is the activity list lvListView. It has no
 * variables.
 */
public class FragmentActivityListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final XPullToRefreshView lvListView;

    /**
     * Starts at -1 with every bit set, so hasPendingBindings is already true before the
     * constructor runs invalidateAll; reads and writes take the lock on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentActivityListBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // The single slot is the root, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.lvListView = (XPullToRefreshView) bindings[0];
        // The layout tag is cleared once the view is mapped; setRootTag then tags the root with
        // this binding instead.
        this.lvListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, 0x1 is the only flag: the full-pass bit.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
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
        // There are no variables, so every id is rejected.
        return false;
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

    public static FragmentActivityListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentActivityListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // A non-null root lets the root view take its parent's layout params; the view is added to
        // root only when attachToRoot is true.
        return DataBindingUtil.<FragmentActivityListBinding>inflate(inflater, R.layout.fragment_activity_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentActivityListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentActivityListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, LayoutInflater drops the layout params declared on the XML root.
        return bind(inflater.inflate(R.layout.fragment_activity_list, null, false), bindingComponent);
    }
    public static FragmentActivityListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentActivityListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of fragment_activity_list carries this tag; any other view throws, including one
        // without a tag.
        if (!"layout/fragment_activity_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentActivityListBinding(bindingComponent, view);
    }
}
