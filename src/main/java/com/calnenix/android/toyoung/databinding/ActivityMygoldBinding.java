/*
 * Binds the publish-art screen layout to a PublishArtActivity.ClickHandler. The constructor
 * captures the inflated views into fields. Setting a handler marks the binding dirty and asks for
 * a rebind. executeBindings then wraps the handler in two reusable listener objects, sending taps
 * on the back image to onClickBack and taps on tvRight to onClickExchange. Setters and the binding
 * pass share one long bit mask, guarded by synchronized(this). The static inflate and bind methods
 * are the entry points, and bind rejects any view whose tag does not name this layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.ui.mine.MyGoldActivity;
import com.calnenix.android.toyoung.view.XPullToRefreshView;

public class ActivityMygoldBinding extends ViewDataBinding {
    /**
     * Wrapper objects are created on the first binding pass that has a handler and reused
     * afterward, so each rebind only swaps the handler stored inside them.
     */
    private OnClickListenerImpl mOnClickListener;
    private OnClickListenerImpl1 mOnClickListener1;

    private MyGoldActivity.ClickHandler mClickHandler;

    /**
     * Dirty bits: 0x2 is set when the click handler changes and 0x4 by invalidateAll.
     * executeBindings acts when either is set (mask 0x6), then resets the whole value to zero.
     */
    private long mDirtyFlags = -1;

    public final RelativeLayout llTabView;
    public final XPullToRefreshView lvGold;

    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    public final TextView tvRight;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps views found by id to slots 3 and 4 of the bindings array; slots 0 to 2 are the tagged
     * views read in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llTabView, 3);
        sViewsWithIds.put(R.id.lvGold, 4);
    }

    public ActivityMygoldBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 the back image, 2 tvRight, and 3 and 4 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.llTabView = (RelativeLayout) bindings[3];
        this.lvGold = (XPullToRefreshView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvRight = (TextView) bindings[2];
        this.tvRight.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first pass always runs; with no handler yet, it sets both click
        // listeners to null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x4 alone already passes the 0x6 check in
                // executeBindings.
                mDirtyFlags = 0x4L;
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

    /**
     * Id 7 goes to setClickHandler and returns true, id 12 returns true but stores nothing, and
     * any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 7 :
                setClickHandler((MyGoldActivity.ClickHandler) variable);
                break;
            case 12 :
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setDataHandler(MyGoldActivity.DataHandler DataHandler) {
    }
    public MyGoldActivity.DataHandler getDataHandler() {
        return null;
    }

    public void setClickHandler(MyGoldActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so a change made during a
            // pass is kept for the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Announces id 7, the id setVariable maps to this setter, before scheduling a pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public MyGoldActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MyGoldActivity.ClickHandler value;
        public OnClickListenerImpl setValue(MyGoldActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings hand null to
            // setOnClickListener, which clears the view's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MyGoldActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(MyGoldActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickExchange(arg0); 
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting happen in one locked step, so a setter running after this
            // point sets fresh bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickBackAndroidViewView = null;
        com.calnenix.android.toyoung.ui.mine.MyGoldActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickExchangeAndroidViewView = null;

        // Example: just after construction the flags are 0x4, and 0x4 & 0x6 = 0x4, so the
        // listeners are computed and applied.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null handler both locals stay null, and the views lose their click
                // listeners below.
                if (clickHandler != null) {
                    // read ClickHandler::onClickBack
                    androidViewViewOnClickListenerOnClickBackAndroidViewView = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(clickHandler));
                    // read ClickHandler::onClickExchange
                    androidViewViewOnClickListenerOnClickExchangeAndroidViewView = (((mOnClickListener1 == null) ? (mOnClickListener1 = new OnClickListenerImpl1()) : mOnClickListener1).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(androidViewViewOnClickListenerOnClickBackAndroidViewView);
            this.tvRight.setOnClickListener(androidViewViewOnClickListenerOnClickExchangeAndroidViewView);
        }
    }
    public static ActivityMygoldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMygoldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMygoldBinding)DataBindingUtil.<ActivityMygoldBinding>inflate(inflater, R.layout.activity_mygold, root, attachToRoot, bindingComponent);
    }
    public static ActivityMygoldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMygoldBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_mygold, null, false), bindingComponent);
    }
    public static ActivityMygoldBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMygoldBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for activity_mygold is accepted; any other view throws a
        // RuntimeException that quotes its tag.
        if (!"layout/activity_mygold_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMygoldBinding(bindingComponent, view);
    }
}
