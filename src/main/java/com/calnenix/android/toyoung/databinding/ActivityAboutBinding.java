/*
 * Binds the about screen layout to view fields. The static inflate and bind methods create an
 * instance, and its constructor picks the root RelativeLayout, two ImageViews and two TextViews
 * out of the array built from the id-to-slot map. The binding holds no data: the handler setters
 * store nothing, and executeBindings only clears the dirty flags. After the constructor's
 * invalidateAll and the rebind it requests, hasPendingBindings turns false. Every access to the
 * dirty flags is guarded by the instance lock.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.toyoung.R;

public class ActivityAboutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array returned by mapBindings; slot 0 holds the
        // RelativeLayout read as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBag, 1);
        sViewsWithIds.put(R.id.ivlogo, 2);
        sViewsWithIds.put(R.id.tvVersion, 3);
        sViewsWithIds.put(R.id.tvMain, 4);
    }

    /**
     * Starts at -1 so every bit is set; the constructor then overwrites it through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    // views
    public final android.widget.ImageView ivBag;
    public final android.widget.ImageView ivlogo;
    private final RelativeLayout mboundView0;
    public final TextView tvMain;
    public final TextView tvVersion;

    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // An array size of 5 covers slot 0 plus the four mapped ids; sIncludes is null, so no
        // included layouts are resolved.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivBag = (android.widget.ImageView) bindings[1];
        this.ivlogo = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag on the top layout view; setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.tvMain = (TextView) bindings[4];
        this.tvVersion = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 7 and 12 return true so callers treat them as set; any other id returns false.
        boolean variableSet = true;
        // the handler variables are accepted but not bound
        switch (variableId) {
            case 7:
            case 12:
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The handler setters discard their argument, so both getters return null whatever was passed
     * in.
     */
    public void setDataHandler(com.calnenix.android.toyoung.ui.mine.AboutActivity.DataHandler DataHandler) {
    }

    public com.calnenix.android.toyoung.ui.mine.AboutActivity.DataHandler getDataHandler() {
        return null;
    }

    public void setClickHandler(com.calnenix.android.toyoung.ui.mine.AboutActivity.ClickHandler ClickHandler) {
    }

    public com.calnenix.android.toyoung.ui.mine.AboutActivity.ClickHandler getClickHandler() {
        return null;
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock; the copy is never read afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * The overloads without a component fill in DataBindingUtil's default one.
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, DataBindingUtil.inflate is used, and attachToRoot decides whether the view is
     * added to root.
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAboutBinding)DataBindingUtil.inflate(inflater, com.calnenix.android.toyoung.R.layout.activity_about, root, attachToRoot, bindingComponent);
    }
    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the view to bind, which checks
        // its tag.
        return bind(inflater.inflate(com.calnenix.android.toyoung.R.layout.activity_about, null, false), bindingComponent);
    }
    public static ActivityAboutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged layout/activity_about_0 is accepted; any other tag, including null,
        // throws a RuntimeException.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBinding(bindingComponent, view);
    }
}
