package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.toyoung.R;

/**
 * Binding for view_publish_edit_bottom, the bottom bar of the edit mode: choose an image, switch
 * to the reorder mode (tvModel) and hide the keyboard. It has no variables; PublishEditBottomView
 * sets the listeners.
 */
public class ViewPublishEditBottomBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by its layout tag; the views below are found by id.
        sViewsWithIds.put(R.id.ivChooseImg, 1);
        sViewsWithIds.put(R.id.tvModel, 2);
        sViewsWithIds.put(R.id.ivHideKeyboard, 3);
    }

    // views
    public final ImageView ivChooseImg;
    public final ImageView ivHideKeyboard;
    private final LinearLayout mboundView0;
    public final TextView tvModel;

    private long mDirtyFlags = -1L;

    public ViewPublishEditBottomBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // 4 slots: the root at 0 and the 3 id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivChooseImg = (ImageView) bindings[1];
        this.ivHideKeyboard = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checks once the views are mapped.
        this.mboundView0.setTag(null);
        this.tvModel = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit; executeBindings just clears it.
            mDirtyFlags = 0x1L;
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
        // This layout declares no variables, so every id is rejected.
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

    public static ViewPublishEditBottomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewPublishEditBottomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewPublishEditBottomBinding>inflate(inflater, R.layout.view_publish_edit_bottom, root, attachToRoot, bindingComponent);
    }
    public static ViewPublishEditBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewPublishEditBottomBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_publish_edit_bottom, null, false), bindingComponent);
    }
    public static ViewPublishEditBottomBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewPublishEditBottomBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of view_publish_edit_bottom carries this tag; any other view throws, including one
        // without a tag.
        if (!"layout/view_publish_edit_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPublishEditBottomBinding(bindingComponent, view);
    }
}
