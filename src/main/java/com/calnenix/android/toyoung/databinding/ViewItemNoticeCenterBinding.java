/*
 * Binds a Push object to a notice row of three TextViews: title, summary content and time. setPush
 * or setVariable(17, ...) stores the push, sets dirty bit 0 and requests a rebind, while
 * invalidateAll sets bit 1 for a full refresh. executeBindings takes and clears the dirty bits
 * under the lock. When either bit is set, it writes the title and summary through
 * StringUtil.null2EmptyString and the create time through StringUtil.humanisticTime. The setter
 * and the binding pass share mPush and mDirtyFlags.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.model.Push;
import com.calnenix.android.toyoung.util.StringUtil;

public class ViewItemNoticeCenterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0 (value 1) marks a new Push and bit 1 (value 2) marks a full rebind. The starting value
     * -1 has every bit set, so the first pass always writes all three texts.
     */
    private long mDirtyFlags = -1L;

    // views
    private final RelativeLayout rootLayout;

    // variables
    private Push mPush;

    // views
    public final TextView tvContent;
    public final TextView tvTime;
    public final TextView tvTitle;

    public ViewItemNoticeCenterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 the time, 2 the title and 3 the content. The slot numbers,
        // not the order of the fields, decide which TextView each field receives.
        final Object[] bindings = mapBindings(
                bindingComponent, root, 4, sIncludes, sViewsWithIds);

        // views
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent = (TextView) bindings[3];
        this.tvContent.setTag(null);
        this.tvTime = (TextView) bindings[1];
        this.tvTime.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);

        setRootTag(root);
        // Forces a first pass, so a row with no push still gets its texts written from the null
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops any pending bit 0, but 2 still passes the 0x3 mask, so every text
            // is rewritten.
            mDirtyFlags = 2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // Id 17 matches the id that setPush reports through notifyPropertyChanged. Any other id
        // returns false.
        case 17 :
            setPush((Push) variable);
            return true;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setPush(Push Push) {
        this.mPush = Push;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear, so a
            // concurrent update is never lost.
            mDirtyFlags |= 1l;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public Push getPush() {
        return mPush;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and zeroed in one locked step. A setPush arriving afterwards
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // variables
        final Push push = mPush;
        // values
        String summaryText = null;
        String titleText = null;
        String timeText = null;

        // push changed or full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null push, the title and summary go through null2EmptyString(null) and the
            // time through humanisticTime(0L). For example, after only invalidateAll, dirtyFlags
            // is 2 and 2 & 0x3 = 2, so all three texts are still written.
            summaryText = StringUtil.null2EmptyString(((push!=null)?push.summary:null));
            titleText = StringUtil.null2EmptyString(((push!=null)?push.title:null));
            timeText = StringUtil.humanisticTime(((push!=null)?push.createTime:0L));
            // binding
            TextViewBindingAdapter.setText(this.tvContent, summaryText);
            TextViewBindingAdapter.setText(this.tvTime, timeText);
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
    }

    public static ViewItemNoticeCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemNoticeCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewItemNoticeCenterBinding>inflate(inflater, com.calnenix.android.toyoung.R.layout.view_item_notice_center, root, attachToRoot, bindingComponent);
    }

    public static ViewItemNoticeCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemNoticeCenterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(com.calnenix.android.toyoung.R.layout.view_item_notice_center, null, false), bindingComponent);
    }

    public static ViewItemNoticeCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemNoticeCenterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/view_item_notice_center_0" is accepted. Any other tag, null
        // included, raises a RuntimeException that names the tag it found.
        if (!"layout/view_item_notice_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemNoticeCenterBinding(bindingComponent, view);
    }
}
