/*
 * Binds a Tag's name into the TextView of a layout rooted at a LinearLayout. setTag and
 * invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings then
 * snapshots and clears the bits and, when either low bit was set, copies tag.name into the
 * TextView. The static inflate and bind methods build the binding, and bind first checks the root
 * view's tag.
 */
package com.calnenix.android.toyoung.databinding;

import android.view.View;

import com.calnenix.android.toyoung.model.Tag;

public class ViewItemTagBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.TextView tvName;
    // variables
    private Tag mTag;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewItemTagBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set so the first executeBindings fills the TextView even if setTag is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 18 is accepted: it is cast to Tag and passed to setTag; any other id
     * returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch(variableId) {
                case 18 :
                    setTag((Tag) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setTag(Tag Tag) {
        this.mTag = Tag;
        synchronized(this) {
            // Example: after construction the flags are 0x2; this makes them 0x3, and the next
            // executeBindings sees 0x3 & 0x3 != 0 and writes the new name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public Tag getTag() {
        return mTag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setTag arriving while the views are
            // being updated sets its bit again and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagName = null;
        com.calnenix.android.toyoung.model.Tag tag = mTag;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null tag leaves tagName null, so the TextView is cleared rather than keeping
                // an earlier name.
                if (tag != null) {
                    // read tag.name
                    tagName = tag.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tagName);
        }
    }
    public static ViewItemTagBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemTagBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewItemTagBinding>inflate(inflater, com.calnenix.android.toyoung.R.layout.view_item_tag, root, attachToRoot, bindingComponent);
    }
    public static ViewItemTagBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemTagBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.calnenix.android.toyoung.R.layout.view_item_tag, null, false), bindingComponent);
    }
    public static ViewItemTagBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemTagBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without exactly this tag, including one whose tag is null, makes bind throw
        // before any binding is built.
        if (!"layout/view_item_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemTagBinding(bindingComponent, view);
    }
}
