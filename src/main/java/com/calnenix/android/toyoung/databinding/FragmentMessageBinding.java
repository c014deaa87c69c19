/*
 * Wraps the fragment_message layout and hands its tab texts, new-item markers, tab indicator and
 * pager to the calling code as fields. The static table maps each view id to a slot index. The
 * constructor has mapBindings fill an 11-slot array in one walk of the tree, then casts each slot
 * to its field. No view gets a value from the binding itself; once constructed, the dirty flag
 * only records whether a scheduled rebind, which writes nothing, is still pending.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.view.FixedViewPager;
import com.calnenix.android.toyoung.view.TabIndicator;

/**
 * Binding for fragment_message: four tab texts, each with its new-message dot, the tab indicator
 * and the pager of message lists. It has no variables; MessageFragment drives every view.
 */
public class FragmentMessageBinding extends ViewDataBinding {

    /**
     * Null because the layout contributes no included-layout bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by its layout tag; the views below are found by id.
        sViewsWithIds.put(R.id.tvComment, 1);
        // Indexes come in pairs, text then marker: comment 1 and 2, fans 3 and 4, admiration 5 and
        // praise marker 6, collect 7 and 8.
        sViewsWithIds.put(R.id.tvNewComment, 2);
        sViewsWithIds.put(R.id.tvFans, 3);
        sViewsWithIds.put(R.id.tvNewFans, 4);
        sViewsWithIds.put(R.id.tvAdmiration, 5);
        sViewsWithIds.put(R.id.tvNewPraise, 6);
        sViewsWithIds.put(R.id.tvCollect, 7);
        sViewsWithIds.put(R.id.tvNewCollect, 8);
        // Index 9 is the indicator and 10 the pager; any index changed here must be changed in the
        // matching cast in the constructor.
        sViewsWithIds.put(R.id.vTabIndicator, 9);
        sViewsWithIds.put(R.id.fragment_mViewPager, 10);
    }

    // views
    public final FixedViewPager fragmentMViewPager;
    /**
     * Held only so its plain layout tag can be cleared; it is not exposed.
     */
    private final LinearLayout mboundView0;
    public final TextView tvAdmiration;
    public final TextView tvCollect;
    public final TextView tvComment;
    public final TextView tvFans;
    public final TextView tvNewCollect;
    public final TextView tvNewComment;
    public final TextView tvNewFans;
    public final TextView tvNewPraise;
    public final TabIndicator vTabIndicator;

    /**
     * All bits set at creation, so hasPendingBindings returns true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessageBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // 11 slots: the root at 0 and the 10 id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Example: R.id.fragment_mViewPager maps to 10 in the static table, so mapBindings puts
        // the pager in bindings[10] and it is cast here.
        this.fragmentMViewPager = (FixedViewPager) bindings[10];
        // Throws ClassCastException unless the layout's root is a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain layout tag once mapBindings has read it, so a second bind on this root
        // fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.tvAdmiration = (TextView) bindings[5];
        this.tvCollect = (TextView) bindings[7];
        this.tvComment = (TextView) bindings[1];
        this.tvFans = (TextView) bindings[3];
        this.tvNewCollect = (TextView) bindings[8];
        this.tvNewComment = (TextView) bindings[2];
        this.tvNewFans = (TextView) bindings[4];
        this.tvNewPraise = (TextView) bindings[6];
        this.vTabIndicator = (TabIndicator) bindings[9];
        // setRootTag attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used; requestRebind schedules executeBindings, which sets it
            // back to 0.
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
        // The layout declares no variables, so every id is reported unhandled.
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

    public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class for the layout id; attachToRoot decides
        // whether the view is added to root.
        return DataBindingUtil.<FragmentMessageBinding>inflate(inflater, R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }
    public static FragmentMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout params are not resolved against a container
        // before bind checks the tag.
        return bind(inflater.inflate(R.layout.fragment_message, null, false), bindingComponent);
    }
    public static FragmentMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of fragment_message carries this tag; any other view throws, including one
        // without a tag.
        if (!"layout/fragment_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageBinding(bindingComponent, view);
    }
}
