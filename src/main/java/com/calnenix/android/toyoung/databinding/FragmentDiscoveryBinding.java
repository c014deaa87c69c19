/*
 * Wires the discovery fragment layout's search field and add-friend image to a ClickHandler.
 * Setting the handler marks a dirty bit and schedules a rebind. executeBindings then wraps the
 * handler in two cached listener stubs and attaches them to the two views: one forwards clicks to
 * onClickSearch, the other to onClickFriend. With no handler, both views get a null listener. The
 * other views are exposed as typed fields, and static inflate and bind helpers create instances
 * after checking the root's layout tag.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.R;

public class FragmentDiscoveryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the two views without bound expressions are listed here; slots 0 to 2 are the root,
        // the add-friend image and the search field.
        sViewsWithIds.put(R.id.relSearch, 3);
        sViewsWithIds.put(R.id.lvListView, 4);
    }
    // views
    public final android.widget.TextView etSearch;
    public final android.widget.ImageView ivAddFriend;
    public final com.calnenix.android.toyoung.view.XPullToRefreshView lvListView;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.RelativeLayout relSearch;
    // variables
    private com.calnenix.android.toyoung.ui.discovery.DiscoveryFragment.ClickHandler mClickHandler;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    // bit 0: click handler set, bit 1: invalidate all
    private long mDirtyFlags = -1;

    public FragmentDiscoveryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etSearch = (android.widget.TextView) bindings[2];
        this.etSearch.setTag(null);
        this.ivAddFriend = (android.widget.ImageView) bindings[1];
        this.ivAddFriend.setTag(null);
        this.lvListView = (com.calnenix.android.toyoung.view.XPullToRefreshView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relSearch = (android.widget.RelativeLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass sets both click listeners, and
                // they are null if no handler has been set yet.
                mDirtyFlags = 0x2L;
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
        // Id 7 is the click handler; any other id returns false to show the variable is not part
        // of this layout.
        boolean variableSet = true;
            if (7 == variableId) {
                setClickHandler((com.calnenix.android.toyoung.ui.discovery.DiscoveryFragment.ClickHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The views keep their previous listeners until the scheduled rebind runs executeBindings.
     */
    public void setClickHandler(com.calnenix.android.toyoung.ui.discovery.DiscoveryFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.calnenix.android.toyoung.ui.discovery.DiscoveryFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnenix.android.toyoung.ui.discovery.DiscoveryFragment.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener androidViewViewOnClickClickHandler = null;
        android.view.View.OnClickListener androidViewViewOnClickClickHandler1 = null;

        // 0x3 covers the handler bit and the invalidate-all bit, so either change recomputes both
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler the stubs are left untouched and both listener locals stay
                // null.
                if (clickHandler != null) {
                    // clickHandler::onClickSearch
                    androidViewViewOnClickClickHandler = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(clickHandler));
                    // clickHandler::onClickFriend
                    androidViewViewOnClickClickHandler1 = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null removes any listener that a previous pass attached.
            this.etSearch.setOnClickListener(androidViewViewOnClickClickHandler);
            this.ivAddFriend.setOnClickListener(androidViewViewOnClickClickHandler1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.ui.discovery.DiscoveryFragment.ClickHandler value;
        /**
         * Returns itself only when given a handler, so a null handler yields a null listener
         * instead of a stub with nothing to call.
         */
        public OnClickListenerImpl setValue(com.calnenix.android.toyoung.ui.discovery.DiscoveryFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSearch(arg0);
        }
    }
    /**
     * Follows the same pattern as the search stub but forwards to onClickFriend; a separate class
     * lets both listeners be cached side by side.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.ui.discovery.DiscoveryFragment.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.calnenix.android.toyoung.ui.discovery.DiscoveryFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFriend(arg0);
        }
    }
    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentDiscoveryBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_discovery, root, attachToRoot, bindingComponent);
    }
    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_discovery, null, false), bindingComponent);
    }
    public static FragmentDiscoveryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDiscoveryBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws before any view is cast.
        if (!"layout/fragment_discovery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDiscoveryBinding(bindingComponent, view);
    }
}
