/*
 * Wraps the fragment_home_list layout, whose root is the only bound view, an XRecyclerView exposed
 * as rvArt. The inflate overloads and bind all reach the constructor, which maps the root through
 * its layout tag, clears that tag and marks the binding dirty once. With no variables, a rebind
 * only resets the flag.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binding for fragment_home_list, whose root is the art list rvArt. It has no variables.
 */
public class FragmentHomeListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null since only the root is bound, and mapBindings reaches it by its layout tag, not by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final XRecyclerView rvArt;

    /**
     * All bits set at creation, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeListBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // The single slot is the root, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // Throws ClassCastException if the layout root is not an XRecyclerView.
        this.rvArt = (XRecyclerView) bindings[0];
        // The tag has served its purpose once mapBindings has used it; with it cleared, calling
        // bind again on this view throws.
        this.rvArt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under this binding's own lock, so invalidateAll and
        // executeBindings do not interleave their updates.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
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
        // Any variable id, including one from another layout, is refused with false.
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

    public static FragmentHomeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot false the view is only measured against root's layout params, not
        // added to it.
        return DataBindingUtil.<FragmentHomeListBinding>inflate(inflater, R.layout.fragment_home_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means the root's layout params are not resolved against any container.
        return bind(inflater.inflate(R.layout.fragment_home_list, null, false), bindingComponent);
    }
    public static FragmentHomeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of fragment_home_list carries this tag; any other view throws, including one
        // without a tag.
        if (!"layout/fragment_home_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeListBinding(bindingComponent, view);
    }
}
