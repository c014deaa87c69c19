/*
 * Holds typed references to the canteen fragment layout's tab bar, three tab labels, tab indicator
 * and view pager, all found once by mapping the inflated view tree. The layout declares no
 * variables and no observed fields. As a result, setVariable always refuses, onFieldChange never
 * reports a change, and executeBindings only clears the dirty mask. Static inflate and bind
 * helpers create instances, and bind accepts only a root whose tag matches this layout.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.R;

public class FragmentCanteenBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each named view to its slot in the bindings array; slot 0 is the root, the only view
     * whose tag the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llTabView, 1);
        sViewsWithIds.put(R.id.tvWelfare, 2);
        sViewsWithIds.put(R.id.tvActivity, 3);
        sViewsWithIds.put(R.id.tvNearby, 4);
        sViewsWithIds.put(R.id.vTabIndicator, 5);
        sViewsWithIds.put(R.id.canteen_ViewPager, 6);
    }
    // views
    public final com.calnenix.android.toyoung.view.FixedViewPager canteenViewPager;
    public final android.widget.LinearLayout llTabView;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvActivity;
    public final android.widget.TextView tvNearby;
    public final android.widget.TextView tvWelfare;
    public final com.calnenix.android.toyoung.view.TabIndicator vTabIndicator;
    // bit 0: invalidate all
    private long mDirtyFlags = -1;

    public FragmentCanteenBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        // Seven slots, one for the root and one for each of the six id-bearing views; each cast
        // depends on its id naming a view of that type.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.canteenViewPager = (com.calnenix.android.toyoung.view.FixedViewPager) bindings[6];
        this.llTabView = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActivity = (android.widget.TextView) bindings[3];
        this.tvNearby = (android.widget.TextView) bindings[4];
        this.tvWelfare = (android.widget.TextView) bindings[2];
        this.vTabIndicator = (com.calnenix.android.toyoung.view.TabIndicator) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The single bit only makes hasPendingBindings report true until the next pass
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable id belongs to this layout, so every set is refused and the caller sees
        // false.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing is bound here, so the pass only consumes the pending bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentCanteenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCanteenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCanteenBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_canteen, root, attachToRoot, bindingComponent);
    }
    public static FragmentCanteenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCanteenBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates and wraps the root through bind.
        return bind(inflater.inflate(R.layout.fragment_canteen, null, false), bindingComponent);
    }
    public static FragmentCanteenBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCanteenBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this exact layout tag throws, so a view inflated from another layout
        // cannot be wrapped.
        if (!"layout/fragment_canteen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCanteenBinding(bindingComponent, view);
    }
}
