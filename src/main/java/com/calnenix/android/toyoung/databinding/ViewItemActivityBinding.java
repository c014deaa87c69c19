/*
 * Binds an Activity model to the view_item_activity layout, which shows a thumbnail, a title and a
 * date range. The constructor captures the four tagged views and calls invalidateAll, and
 * setActivity marks bit 0x1 dirty and requests a rebind. executeBindings clears the flags under
 * the lock and, if either bit is set, reads the activity fields, builds the date range text and
 * pushes all three values to the views.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.util.StringUtil;

public class ViewItemActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found by its binding tag and none is looked up by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final com.calnenix.android.toyoung.view.RoundedImageView mboundView1;
    // variables
    private com.calnenix.android.toyoung.model.Activity mActivity;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots, indices 0 to 3, one per tagged view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView1 = (com.calnenix.android.toyoung.view.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is only tested together with 0x1 by the 0x3 mask in executeBindings, so
                // it forces a full rebind.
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
        // Id 2 is the only variable this layout accepts; any other id returns false.
        if (2 == variableId) {
            setActivity((com.calnenix.android.toyoung.model.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(com.calnenix.android.toyoung.model.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.calnenix.android.toyoung.model.Activity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers no observable fields, so field changes are ignored and never
        // cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out under the lock so a setActivity call made during binding gets its
        // own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityThumbImage = null;
        java.lang.String absoluteUrlActivityThumbImage = null;
        java.lang.String processTimeActivityBeginTimeActivityEndTime = null;
        long activityEndTime = 0;
        long activityBeginTime = 0;
        com.calnenix.android.toyoung.model.Activity activity = mActivity;
        java.lang.String activityTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null activity leaves title and thumbnail null and both times at 0; those zero
                // times are still formatted below.
                if (activity != null) {
                    // read activity.title
                    activityTitle = activity.title;
                    // read activity.thumbImage
                    activityThumbImage = activity.thumbImage;
                    // read activity.endTime
                    activityEndTime = activity.endTime;
                    // read activity.beginTime
                    activityBeginTime = activity.beginTime;
                }


                    absoluteUrlActivityThumbImage = APIManager.toAbsoluteUrl(activityThumbImage);
                    // The range text is beginTime in yyyy.MM.dd, then the line string, then
                    // endTime in the same pattern, so both ends are always shown even when they
                    // are equal.
                    java.lang.String processTimeActivityEndTime = StringUtil.processTime(activityEndTime, "yyyy.MM.dd");
                    // read beginTime + @string/line + endTime
                    processTimeActivityBeginTimeActivityEndTime = StringUtil.processTime(activityBeginTime, "yyyy.MM.dd") + (getRoot().getResources().getString(R.string.line)) + processTimeActivityEndTime;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The thumbnail URL is made absolute first, and default_theme is passed along with it
            // to loadImage.
            com.calnenix.android.toyoung.BaseBindingAdapter.loadImage(this.mboundView1, absoluteUrlActivityThumbImage, getDrawableFromResource(this.mboundView1, R.drawable.default_theme));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, processTimeActivityBeginTimeActivityEndTime);
        }
    }

    public static ViewItemActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewItemActivityBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.view_item_activity, root, attachToRoot, bindingComponent);
    }
    public static ViewItemActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemActivityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the root's layout tag through bind.
        return bind(inflater.inflate(R.layout.view_item_activity, null, false), bindingComponent);
    }
    public static ViewItemActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Binding fails with a RuntimeException unless the view carries this layout's tag.
        if (!"layout/view_item_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
