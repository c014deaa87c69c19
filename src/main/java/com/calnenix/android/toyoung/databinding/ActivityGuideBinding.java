package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.ui.login.GuideActivity;

/**
 * Binding for activity_guide: the guide pager, the page dots below it and the enter button,
 * which GuideActivity shows on the last page only. The dataHandler variable binds nothing.
 */
public class ActivityGuideBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by its layout tag; the views below are found by id.
        sViewsWithIds.put(R.id.vpGuid, 1);
        sViewsWithIds.put(R.id.ivBottom, 2);
        sViewsWithIds.put(R.id.tvEnter, 3);
    }

    // views
    public final ImageView ivBottom;
    private final RelativeLayout mboundView0;
    public final TextView tvEnter;
    public final ViewPager vpGuid;

    private long mDirtyFlags = -1L;

    public ActivityGuideBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // 4 slots: the root at 0 and the 3 id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivBottom = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checks once the views are mapped.
        this.mboundView0.setTag(null);
        this.tvEnter = (TextView) bindings[3];
        this.vpGuid = (ViewPager) bindings[1];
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
    public void setDataHandler(GuideActivity.DataHandler dataHandler) {
    }

    public GuideActivity.DataHandler getDataHandler() {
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

    public static ActivityGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGuideBinding>inflate(inflater, R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }
    public static ActivityGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGuideBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_guide, null, false), bindingComponent);
    }
    public static ActivityGuideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGuideBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_guide carries this tag; any other view throws, including one
        // without a tag.
        if (!"layout/activity_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGuideBinding(bindingComponent, view);
    }
}
