/*
 * Binds the view_publish_edit layout by inflating it or by taking a root view that carries its
 * tag, then finding the root and eight id-bearing child views in one mapBindings pass and exposing
 * them as fields. The layout binds no variables or observables, so the dirty-flag bookkeeping only
 * sets and clears a single pending bit. The static inflate overloads go either through
 * DataBindingUtil or through bind, and bind refuses any root whose tag is not this layout's.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calnenix.android.toyoung.R;

public class ViewPublishEditBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings returns; slot 0 belongs to
     * the root, so the ids take slots 1 through 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llContent, 1);
        sViewsWithIds.put(R.id.etContent, 2);
        sViewsWithIds.put(R.id.rlImage, 3);
        sViewsWithIds.put(R.id.ivContent, 4);
        sViewsWithIds.put(R.id.rlImageSelect, 5);
        sViewsWithIds.put(R.id.ivDelete, 6);
        sViewsWithIds.put(R.id.ivAddLast, 7);
        sViewsWithIds.put(R.id.ivAddNext, 8);
    }
    /**
     * Starts with every bit set, so a binding counts as pending before the constructor's
     * invalidateAll narrows it to the one bit this layout uses.
     */
    private long mDirtyFlags = -1L;
    // views
    public final com.calnenix.android.toyoung.view.EasyEditText etContent;
    public final ImageView ivAddLast;
    public final ImageView ivAddNext;
    public final android.support.v7.widget.AppCompatImageView ivContent;
    public final ImageView ivDelete;
    public final LinearLayout llContent;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlImage;
    public final RelativeLayout rlImageSelect;

    public ViewPublishEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots hold the root at index 0 plus the eight ids in sViewsWithIds; each cast below
        // must match the view type in the layout, or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etContent = (com.calnenix.android.toyoung.view.EasyEditText) bindings[2];
        this.ivAddLast = (ImageView) bindings[7];
        this.ivAddNext = (ImageView) bindings[8];
        this.ivContent = (android.support.v7.widget.AppCompatImageView) bindings[4];
        this.ivDelete = (ImageView) bindings[6];
        this.llContent = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout once the views have been mapped.
        this.mboundView0.setTag(null);
        this.rlImage = (RelativeLayout) bindings[3];
        this.rlImageSelect = (RelativeLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, because this binding holds no variables.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id falls through and returns false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the lock so that a concurrent invalidateAll is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ViewPublishEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewPublishEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewPublishEditBinding>inflate(inflater, R.layout.view_publish_edit, root, attachToRoot, bindingComponent);
    }
    public static ViewPublishEditBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewPublishEditBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then
        // applies bind's tag check.
        return bind(inflater.inflate(R.layout.view_publish_edit, null, false), bindingComponent);
    }
    public static ViewPublishEditBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewPublishEditBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Accepts only a root that carries this layout's tag; any other view, including one with a
        // null tag, throws.
        if (!"layout/view_publish_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPublishEditBinding(bindingComponent, view);
    }
}
