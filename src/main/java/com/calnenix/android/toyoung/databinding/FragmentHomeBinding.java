/*
 * Gives typed access to the views of the fragment_home layout: tab bar, three tab labels, tab
 * indicator, photo and pager. It binds no variables. The constructor fills the view fields once
 * from mapBindings. The binding machinery is kept but has nothing to apply: invalidateAll marks
 * everything dirty, and executeBindings only clears the flags. The static inflate and bind methods
 * all end in this constructor, through DataBindingUtil or through bind's tag check.
 */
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
import com.calnenix.android.toyoung.view.FixedViewPager;
import com.calnenix.android.toyoung.view.TabIndicator;

public class FragmentHomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for
        // the root, which is found by its tag, so 7 ids plus the root give the 8 slots asked for
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTabView, 1);
        sViewsWithIds.put(R.id.tvRecommed, 2);
        sViewsWithIds.put(R.id.tvNewest, 3);
        sViewsWithIds.put(R.id.tvAttention, 4);
        sViewsWithIds.put(R.id.vTabIndicator, 5);
        sViewsWithIds.put(R.id.ivPhoto, 6);
        sViewsWithIds.put(R.id.fragment_mViewPager, 7);
    }
    // views
    public final FixedViewPager fragmentMViewPager;
    public final ImageView ivPhoto;
    public final LinearLayout llTabView;
    private final LinearLayout rootLayout;
    public final TextView tvAttention;
    public final TextView tvNewest;
    public final TextView tvRecommed;
    public final TabIndicator vTabIndicator;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each slot index matches the number given to that id above, which is why the casts below
        // read fixed indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.fragmentMViewPager = (FixedViewPager) bindings[7];
        this.ivPhoto = (ImageView) bindings[6];
        this.llTabView = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it is mapped; setRootTag then attaches this binding
        // object to the root.
        this.rootLayout.setTag(null);
        this.tvAttention = (TextView) bindings[4];
        this.tvNewest = (TextView) bindings[3];
        this.tvRecommed = (TextView) bindings[2];
        this.vTabIndicator = (TabIndicator) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses, because there are no variables whose
                // changes need separate bits.
                mDirtyFlags = 0x1l;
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
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so no change callback can be
        // handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending flags under the lock, so hasPendingBindings turns false,
        // though there are no expressions to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only while R.layout.fragment_home is the layout that DataBindingUtil maps
        // to this class.
        return (FragmentHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the new view has no layout params from a container, then
        // goes through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    public static FragmentHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is null or any other value throws. For example, a null tag gives "view
        // tag isn't correct on view:null".
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
