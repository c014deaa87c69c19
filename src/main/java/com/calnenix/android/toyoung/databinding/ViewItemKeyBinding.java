/*
 * Binds a keyword item layout whose root is a TextView to a Tag and shows the tag's name.
 * setKeyword stores the tag, sets dirty bit 0x1 and requests a rebind. executeBindings then copies
 * the tag, reads its name and writes it to the root view. invalidateAll uses bit 0x2, and both
 * bits fall inside mask 0x3, so either path rewrites the text.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.model.Tag;

public class ViewItemKeyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private Tag mKeyword;
    private long mDirtyFlags = -1L;
    private final TextView mboundView0;

    /**
     * Only the root view is bound, so the bindings array has one slot and no id map is needed; the
     * 0 passed to super means no observable fields are watched.
     */
    public ViewItemKeyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 lies within mask 0x3, so the next pass sets the text even if no keyword was ever given.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 14 is accepted, with an unchecked cast to Tag; any other id returns false and leaves
     * the binding unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 14:
                setKeyword((Tag) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The lock covers only the flag update; the text changes later, when executeBindings runs.
     */
    public void setKeyword(Tag keyword) {
        this.mKeyword = keyword;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public Tag getKeyword() {
        return mKeyword;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are swapped out under the lock so a keyword set during this pass schedules a new
        // one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keywordName = null;
        com.calnenix.android.toyoung.model.Tag keywordCopy = mKeyword;

        // A null tag yields null text instead of an exception.
        if ((dirtyFlags & 0x3L) != 0) {
                // read keyword.name
                keywordName = (keywordCopy != null) ? keywordCopy.name : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, keywordName);
        }
    }

    public static ViewItemKeyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemKeyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewItemKeyBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_key, root, attachToRoot, bindingComponent);
    }
    public static ViewItemKeyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemKeyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_key, null, false), bindingComponent);
    }
    public static ViewItemKeyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws unless the view's tag equals the layout's tag string.
     */
    public static ViewItemKeyBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_item_key_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemKeyBinding(bindingComponent, view);
    }
}
