/*
 * Binds a Category to a list item with one TextView showing the category name. setCategory or
 * setVariable(4, ...) stores the category, sets dirty bit 0 and requests a rebind, while
 * invalidateAll sets bit 1. executeBindings takes and clears the bits under the object's lock and
 * writes the name only when one of those two bits is set. tvName is private, so outside code
 * changes the text only by changing the category.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.model.Category;

public class ViewItemSelectBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0 (value 1) marks a new Category and bit 1 (value 2) marks a full rebind. -1 sets every
     * bit, so the first pass always writes the name.
     */
    private long mDirtyFlags = -1L;

    // views
    private final LinearLayout rootLayout;

    // variables
    private Category mCategory;

    // views
    private final TextView tvName;

    public ViewItemSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root and 1 the name view, both found through their layout tags.
        final Object[] bindings = mapBindings(
                bindingComponent, root, 2, sIncludes, sViewsWithIds);

        // views
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);

        setRootTag(root);
        // Schedules the first pass, so the name view is written even before any category is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit alone. 2 & 0x3 = 2, so the name is
            // rewritten.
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
        // Id 4 is the id setCategory reports through notifyPropertyChanged. Other ids return
        // false.
        case 4 :
            setCategory((Category) variable);
            return true;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setCategory(Category Category) {
        this.mCategory = Category;
        // The bit is set under the lock that executeBindings holds while reading and clearing, so
        // it cannot be lost.
        synchronized (this) {
            mDirtyFlags |= 1l;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public Category getCategory() {
        return mCategory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together under the lock. A later setCategory sets a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // variables
        final Category category = mCategory;
        // values
        final String categoryName = ((category!=null)?category.name:null);

        // category changed or full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            // binding
            TextViewBindingAdapter.setText(this.tvName, categoryName);
        }
    }

    public static ViewItemSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewItemSelectBinding>inflate(inflater, com.calnenix.android.toyoung.R.layout.view_item_select, root, attachToRoot, bindingComponent);
    }

    public static ViewItemSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemSelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind for the tag
        // check.
        return bind(inflater.inflate(com.calnenix.android.toyoung.R.layout.view_item_select, null, false), bindingComponent);
    }

    public static ViewItemSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/view_item_select_0" is accepted. Any other tag, including
        // null, throws with the tag it found.
        if (!"layout/view_item_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemSelectBinding(bindingComponent, view);
    }
}
