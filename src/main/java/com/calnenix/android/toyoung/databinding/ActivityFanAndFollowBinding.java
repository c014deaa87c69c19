/*
 * Binds the fan-and-follow screen layout to two handler objects. The data handler's observable
 * index, titles and user feed four text views. The click handler's fan and follow callbacks are
 * attached to two clickable rows. Setters and observable-change callbacks only set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later snapshots and
 * clears those bits, reads values only for the groups whose bits are set, re-registers on the
 * observables it read, and then writes texts, colours and listeners to the views.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.R;

public class ActivityFanAndFollowBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout IDs of views that carry no binding expression to slots 7–9 of the array
     * built by mapBindings; slots 0–6 hold the bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llTabView, 7);
        sViewsWithIds.put(R.id.vTabIndicator, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }
    // views
    public final android.widget.LinearLayout llTabView;
    /**
     * Slot 0 is the layout root; the other private mboundView fields are the rows and texts that
     * executeBindings writes to.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    public final com.calnenix.android.toyoung.view.TabIndicator vTabIndicator;
    public final com.calnenix.android.toyoung.view.FixedViewPager viewPager;
    // variables
    private OnClickListenerImpl mOnClickFanImpl;
    private OnClickListenerImpl1 mOnClickFollowImpl;
    private com.calnenix.android.toyoung.ui.mine.FanAndFollowActivity.ClickHandler mClickHandler;
    private com.calnenix.android.toyoung.ui.mine.FanAndFollowActivity.DataHandler mDataHandler;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityFanAndFollowBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots, 0 to 3, that updateRegistration and
        // onFieldChange use for index, followTitle, fanTitle and user.
        super(bindingComponent, root, 4);
        // Ten slots cover indices 0–9: the bound views at 0–6 and the ones listed in sViewsWithIds
        // at 7–9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.llTabView = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its tag reset to null once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.vTabIndicator = (com.calnenix.android.toyoung.view.TabIndicator) bindings[8];
        this.viewPager = (com.calnenix.android.toyoung.view.FixedViewPager) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x80 alone is enough: every group mask in
                // executeBindings includes it.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 12 and 7 dispatch to the typed setters, and a value of the wrong class fails the
        // cast with ClassCastException. Any other id returns false, so callers can tell that the
        // variable is unknown to this layout.
        switch (variableId) {
            case 19 :
                // user is accepted but not bound
                break;
            case 12 :
                setDataHandler((com.calnenix.android.toyoung.ui.mine.FanAndFollowActivity.DataHandler) variable);
                break;
            case 7 :
                setClickHandler((com.calnenix.android.toyoung.ui.mine.FanAndFollowActivity.ClickHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setUser(com.calnenix.android.toyoung.model.User user) {
    }
    public com.calnenix.android.toyoung.model.User getUser() {
        return null;
    }

    public void setDataHandler(com.calnenix.android.toyoung.ui.mine.FanAndFollowActivity.DataHandler dataHandler) {
        this.mDataHandler = dataHandler;
        // The flag is set under the same lock that executeBindings uses to snapshot and clear
        // mDirtyFlags, so a change racing with a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding hear that property 12 changed before the rebind is requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.calnenix.android.toyoung.ui.mine.FanAndFollowActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    public void setClickHandler(com.calnenix.android.toyoung.ui.mine.FanAndFollowActivity.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // 0x20 matches only the listener mask 0xa0, so texts and colours are not recomputed
            // for a new click handler.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.calnenix.android.toyoung.ui.mine.FanAndFollowActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 index, 1
        // followTitle, 2 fanTitle, 3 user. Returning true reports that the change affects this
        // binding.
        switch (localFieldId) {
            case 0 :
                return onChangeIndexDataHandler((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeFollowTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFanTitleData((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUser((android.databinding.ObservableField<com.calnenix.android.toyoung.model.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndexDataHandler(android.databinding.ObservableInt IndexDataHandler, int fieldId) {
        // Only fieldId 0, a change of the observable as a whole, marks the value dirty; any other
        // id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFollowTitle(android.databinding.ObservableField<java.lang.String> FollowTitleDataHandler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFanTitleData(android.databinding.ObservableField<java.lang.String> FanTitleDataHandler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x8 drives both count texts, since fans and follow come from the one User object.
     */
    private boolean onChangeUser(android.databinding.ObservableField<com.calnenix.android.toyoung.model.User> UserDataHandler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so bits set by another thread after this
        // point survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt dataHandlerIndex = null;
        android.databinding.ObservableField<java.lang.String> dataHandlerFollowTitle = null;
        int dataHandlerIndexGet = 0;
        java.lang.String dataHandlerFollowTitleGet = null;
        java.lang.String javaLangStringValueOfDataHandlerUserFollow = null;
        int userFollow = 0;
        android.databinding.ObservableField<java.lang.String> dataHandlerFanTitle = null;
        android.databinding.ObservableField<com.calnenix.android.toyoung.model.User> dataHandlerUser = null;
        int indexZeroColor = 0;
        android.view.View.OnClickListener clickHandlerJavaLangObjectNullClickHandlerOnClickFollowClickHandlerJavaLangObjectNull = null;
        com.calnenix.android.toyoung.ui.mine.FanAndFollowActivity.ClickHandler clickHandler = mClickHandler;
        int indexOneColor = 0;
        android.view.View.OnClickListener clickHandlerJavaLangObjectNullClickHandlerOnClickFanClickHandlerJavaLangObjectNull = null;
        java.lang.String dataHandlerFanTitleGet = null;
        boolean dataHandlerIndexInt0 = false;
        java.lang.String javaLangStringValueOfDataHandlerUserFans = null;
        com.calnenix.android.toyoung.model.User userGet = null;
        int dataHandlerUserFans = 0;
        com.calnenix.android.toyoung.ui.mine.FanAndFollowActivity.DataHandler dataHandler = mDataHandler;
        boolean dataHandlerIndexInt1 = false;

        // 0x91 means a full pass, a new dataHandler or a changed index. A null dataHandler or
        // index leaves dataHandlerIndexGet at 0, which counts as the fan tab.
        if ((dirtyFlags & 0x91L) != 0) {
            if (dataHandler != null) {
                dataHandlerIndex = dataHandler.index;
            }
            // This is called even with null, so slot 0 stops following a previous handler's index
            // and follows the current one.
            updateRegistration(0, dataHandlerIndex);
            if (dataHandlerIndex != null) {
                dataHandlerIndexGet = dataHandlerIndex.get();
            }
            dataHandlerIndexInt1 = dataHandlerIndexGet == 1;
            dataHandlerIndexInt0 = dataHandlerIndexGet == 0;
            // These bits go only into the local snapshot, not into mDirtyFlags, so they schedule
            // no further pass.
            if (dataHandlerIndexInt1) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            if (dataHandlerIndexInt0) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            // the selected tab is drawn in the header color, the other one in black
            if (dataHandlerIndexInt1) {
                indexOneColor = DynamicUtil.getColorFromResource(getRoot(), R.color.header_color);
            } else {
                indexOneColor = DynamicUtil.getColorFromResource(getRoot(), R.color.black_text);
            }
            // Example: index 0 gives the fan texts header_color and the follow texts black_text,
            // and index 1 the reverse. Any other value, such as 2, makes all four black_text.
            if (dataHandlerIndexInt0) {
                indexZeroColor = DynamicUtil.getColorFromResource(getRoot(), R.color.header_color);
            } else {
                indexZeroColor = DynamicUtil.getColorFromResource(getRoot(), R.color.black_text);
            }
        }
        if ((dirtyFlags & 0x92L) != 0) {
            if (dataHandler != null) {
                dataHandlerFollowTitle = dataHandler.followTitle;
            }
            updateRegistration(1, dataHandlerFollowTitle);
            if (dataHandlerFollowTitle != null) {
                dataHandlerFollowTitleGet = dataHandlerFollowTitle.get();
            }
        }
        if ((dirtyFlags & 0x94L) != 0) {
            if (dataHandler != null) {
                dataHandlerFanTitle = dataHandler.fanTitle;
            }
            updateRegistration(2, dataHandlerFanTitle);
            if (dataHandlerFanTitle != null) {
                dataHandlerFanTitleGet = dataHandlerFanTitle.get();
            }
        }
        if ((dirtyFlags & 0x98L) != 0) {
            if (dataHandler != null) {
                dataHandlerUser = dataHandler.user;
            }
            updateRegistration(3, dataHandlerUser);
            if (dataHandlerUser != null) {
                userGet = dataHandlerUser.get();
            }
            // With no user, both counts stay 0 and show as "0"; fans 12 and follow 3 would show as
            // "12" and "3".
            if (userGet != null) {
                userFollow = userGet.follow;
                dataHandlerUserFans = userGet.fans;
            }
            javaLangStringValueOfDataHandlerUserFollow = java.lang.String.valueOf(userFollow);
            javaLangStringValueOfDataHandlerUserFans = java.lang.String.valueOf(dataHandlerUserFans);
        }
        // 0xa0 means a full pass or a new clickHandler. With a null handler both listeners stay
        // null, so the rows below lose any earlier listener.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (clickHandler != null) {
                if (mOnClickFanImpl == null) {
                    mOnClickFanImpl = new OnClickListenerImpl();
                }
                // setValue points the reused listener at the current handler and returns it.
                clickHandlerJavaLangObjectNullClickHandlerOnClickFanClickHandlerJavaLangObjectNull = mOnClickFanImpl.setValue(clickHandler);
                if (mOnClickFollowImpl == null) {
                    mOnClickFollowImpl = new OnClickListenerImpl1();
                }
                clickHandlerJavaLangObjectNullClickHandlerOnClickFollowClickHandlerJavaLangObjectNull = mOnClickFollowImpl.setValue(clickHandler);
            }
        }

        // Views are written only after every value is computed, each group under the same mask
        // that computed it.
        if ((dirtyFlags & 0x98L) != 0) {
            // mboundView3 shows the fan count and mboundView6 the follow count.
            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringValueOfDataHandlerUserFans);
            TextViewBindingAdapter.setText(this.mboundView6, javaLangStringValueOfDataHandlerUserFollow);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataHandlerFanTitleGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, dataHandlerFollowTitleGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // mboundView1 is the fan row and mboundView4 the follow row.
            this.mboundView1.setOnClickListener(clickHandlerJavaLangObjectNullClickHandlerOnClickFanClickHandlerJavaLangObjectNull);
            this.mboundView4.setOnClickListener(clickHandlerJavaLangObjectNullClickHandlerOnClickFollowClickHandlerJavaLangObjectNull);
        }
        // The fan title and count share indexZeroColor; the follow title and count share
        // indexOneColor.
        if ((dirtyFlags & 0x91L) != 0) {
            this.mboundView2.setTextColor(indexZeroColor);
            this.mboundView3.setTextColor(indexZeroColor);
            this.mboundView5.setTextColor(indexOneColor);
            this.mboundView6.setTextColor(indexOneColor);
        }
    }
	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		/**
		 * Set by setValue. onClick uses it without a null check, and executeBindings attaches this
		 * listener only after giving it a non-null handler.
		 */
		private com.calnenix.android.toyoung.ui.mine.FanAndFollowActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.calnenix.android.toyoung.ui.mine.FanAndFollowActivity.ClickHandler value) {
			this.value = value;
        	// Returns null for a null handler, so the caller can pass the result straight to
        	// setOnClickListener.
        	return value == null ? null : this;
        }
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onClickFan(arg0);
		}
	}
	/**
	 * Follows the same pattern as OnClickListenerImpl but forwards to onClickFollow.
	 */
	public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
		private com.calnenix.android.toyoung.ui.mine.FanAndFollowActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.calnenix.android.toyoung.ui.mine.FanAndFollowActivity.ClickHandler value) {
			this.value = value;
        	return value == null ? null : this;
        }
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onClickFollow(arg0);
		}
	}
    /**
     * Uses the default component; the overloads differ only in parent handling and in which
     * component they pass on.
     */
    public static ActivityFanAndFollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFanAndFollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFanAndFollowBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.calnenix.android.toyoung.R.layout.activity_fan_and_follow, root, attachToRoot, bindingComponent);
    }
    public static ActivityFanAndFollowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFanAndFollowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting view directly.
        return bind(inflater.inflate(com.calnenix.android.toyoung.R.layout.activity_fan_and_follow, null, false), bindingComponent);
    }
    public static ActivityFanAndFollowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFanAndFollowBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; a view from another layout, or one with no tag,
        // throws a RuntimeException whose message includes the tag found.
        if (!"layout/activity_fan_and_follow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFanAndFollowBinding(bindingComponent, view);
    }
}
