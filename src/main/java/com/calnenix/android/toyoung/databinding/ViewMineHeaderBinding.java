/*
 * Connects the views of a header layout to the seven click methods of a
 * MineHeaderView.ClickHandler. setClickHandler and invalidateAll set dirty bits and request a
 * rebind. executeBindings then wraps the handler in seven cached listener objects, one per method,
 * and sets them on seven views, or sets null listeners when there is no handler. Eight further
 * views are located only by id and exposed as public fields for other code to fill or wire; this
 * class binds nothing to them. Creation goes through the static inflate and bind methods, and bind
 * requires the root view's tag to match.
 */
package com.calnenix.android.toyoung.databinding;

import android.view.View;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.view.MineHeaderView;

public class ViewMineHeaderBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding slots 8 through 15, so mapBindings can find these untagged views
     * by id; slots 0 to 7 hold the tagged views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlbg, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvVerification, 10);
        sViewsWithIds.put(R.id.tvFans, 11);
        sViewsWithIds.put(R.id.tvAttention, 12);
        sViewsWithIds.put(R.id.tvCollect, 13);
        sViewsWithIds.put(R.id.rlSignIn, 14);
        sViewsWithIds.put(R.id.tvSign, 15);
    }
    // views
    public final com.calnenix.android.toyoung.view.CircleImageView ivIcon;
    private final android.widget.LinearLayout layoutRoot;
    /**
     * rlFans, rlFollow, rlCollect and tvSignIn are private and are only given behaviour through
     * the listeners set in executeBindings.
     */
    private final android.widget.RelativeLayout rlFans;
    private final android.widget.RelativeLayout rlFollow;
    private final android.widget.RelativeLayout rlCollect;
    private final android.widget.TextView tvSignIn;
    public final android.widget.RelativeLayout rlGold;
    public final android.widget.RelativeLayout rlNotice;
    public final android.widget.RelativeLayout rlSignIn;
    public final android.widget.RelativeLayout rlbg;
    public final android.widget.TextView tvAttention;
    public final android.widget.TextView tvCollect;
    public final android.widget.TextView tvFans;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvSign;
    public final android.widget.TextView tvVerification;
    // variables
    private MineHeaderView.ClickHandler mClickHandler;
    // listeners
    private OnClickListenerImpl mCollectListener;
    private OnClickListenerImpl1 mFansListener;
    private OnClickListenerImpl2 mNoticeListener;
    private OnClickListenerImpl3 mFollowListener;
    private OnClickListenerImpl4 mSignInListener;
    private OnClickListenerImpl5 mGoldListener;
    private OnClickListenerImpl6 mAvatarListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewMineHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots: 0 to 7 come from view tags and 8 to 15 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ivIcon = (com.calnenix.android.toyoung.view.CircleImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.rlFans = (android.widget.RelativeLayout) bindings[2];
        this.rlFans.setTag(null);
        this.rlFollow = (android.widget.RelativeLayout) bindings[3];
        this.rlFollow.setTag(null);
        this.rlCollect = (android.widget.RelativeLayout) bindings[4];
        this.rlCollect.setTag(null);
        this.tvSignIn = (android.widget.TextView) bindings[5];
        this.tvSignIn.setTag(null);
        this.rlGold = (android.widget.RelativeLayout) bindings[6];
        this.rlGold.setTag(null);
        this.rlNotice = (android.widget.RelativeLayout) bindings[7];
        this.rlNotice.setTag(null);
        // Views found by id keep their own tags; only the tagged views 0 to 7 have theirs reset to
        // null above.
        this.rlSignIn = (android.widget.RelativeLayout) bindings[14];
        this.rlbg = (android.widget.RelativeLayout) bindings[8];
        this.tvAttention = (android.widget.TextView) bindings[12];
        this.tvCollect = (android.widget.TextView) bindings[13];
        this.tvFans = (android.widget.TextView) bindings[11];
        this.tvName = (android.widget.TextView) bindings[9];
        this.tvSign = (android.widget.TextView) bindings[15];
        this.tvVerification = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings runs and, with no handler yet, sets a null
        // listener on each of the seven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; the 0x3 test in executeBindings treats either bit as
                // a full rebind.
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
     * Only id 7 is accepted; it is cast to MineHeaderView.ClickHandler and passed to
     * setClickHandler, and other ids return false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch(variableId) {
                case 7 :
                    setClickHandler((MineHeaderView.ClickHandler) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setClickHandler(MineHeaderView.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Example: the constructor leaves 0x2; this makes 0x3, and executeBindings, seeing a
            // nonzero 0x3 mask, rebuilds all seven listeners for the new handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public MineHeaderView.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field-change callbacks never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Atomic snapshot and clear, so a handler set while listeners are being applied
            // re-marks the binding and is applied on a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every listener in this pass wraps the same handler.
        com.calnenix.android.toyoung.view.MineHeaderView.ClickHandler clickHandler = mClickHandler;
        OnClickListenerImpl clickHandlerOnCollectAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickHandlerOnFansAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickHandlerOnNoticeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 clickHandlerOnFollowAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 clickHandlerOnSignInAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 clickHandlerOnGoldAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 clickHandlerOnAvatarAndroidViewViewOnClickListener = null;

        // Listeners are only rebuilt when bit 0x1 or 0x2 was pending; otherwise this method leaves
        // every view as it is.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler every listener local stays null, so the block below removes
                // all seven click listeners instead of leaving the previous handler's ones in
                // place.
                if (clickHandler != null) {
                    // read clickHandler::onCollect
                    clickHandlerOnCollectAndroidViewViewOnClickListener = (((mCollectListener == null) ? (mCollectListener = new OnClickListenerImpl()) : mCollectListener).setValue(clickHandler));
                    // read clickHandler::onFans
                    clickHandlerOnFansAndroidViewViewOnClickListener = (((mFansListener == null) ? (mFansListener = new OnClickListenerImpl1()) : mFansListener).setValue(clickHandler));
                    // read clickHandler::onNotice
                    clickHandlerOnNoticeAndroidViewViewOnClickListener = (((mNoticeListener == null) ? (mNoticeListener = new OnClickListenerImpl2()) : mNoticeListener).setValue(clickHandler));
                    // read clickHandler::onFollow
                    clickHandlerOnFollowAndroidViewViewOnClickListener = (((mFollowListener == null) ? (mFollowListener = new OnClickListenerImpl3()) : mFollowListener).setValue(clickHandler));
                    // read clickHandler::onSignIn
                    clickHandlerOnSignInAndroidViewViewOnClickListener = (((mSignInListener == null) ? (mSignInListener = new OnClickListenerImpl4()) : mSignInListener).setValue(clickHandler));
                    // read clickHandler::onGold
                    clickHandlerOnGoldAndroidViewViewOnClickListener = (((mGoldListener == null) ? (mGoldListener = new OnClickListenerImpl5()) : mGoldListener).setValue(clickHandler));
                    // read clickHandler::onAvatar
                    clickHandlerOnAvatarAndroidViewViewOnClickListener = (((mAvatarListener == null) ? (mAvatarListener = new OnClickListenerImpl6()) : mAvatarListener).setValue(clickHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // ivIcon gets onAvatar, tvSignIn gets onSignIn and each RelativeLayout gets the method
            // matching its name; the views found only by id get no listener here.
            this.ivIcon.setOnClickListener(clickHandlerOnAvatarAndroidViewViewOnClickListener);
            this.rlFans.setOnClickListener(clickHandlerOnFansAndroidViewViewOnClickListener);
            this.rlFollow.setOnClickListener(clickHandlerOnFollowAndroidViewViewOnClickListener);
            this.rlCollect.setOnClickListener(clickHandlerOnCollectAndroidViewViewOnClickListener);
            this.tvSignIn.setOnClickListener(clickHandlerOnSignInAndroidViewViewOnClickListener);
            this.rlGold.setOnClickListener(clickHandlerOnGoldAndroidViewViewOnClickListener);
            this.rlNotice.setOnClickListener(clickHandlerOnNoticeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler held by this listener; it is replaced on every rebind that has a non-null
         * handler.
         */
        private MineHeaderView.ClickHandler value;
        /**
         * Returns this for a non-null handler and null otherwise, so the caller can set the result
         * directly as the view's listener; in this class it is only called with a non-null
         * handler.
         */
        public OnClickListenerImpl setValue(MineHeaderView.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's onCollect; value is set before the
            // listener is attached, since executeBindings only attaches what setValue returned.
            this.value.onCollect(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onFans.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MineHeaderView.ClickHandler value;
        public OnClickListenerImpl1 setValue(MineHeaderView.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFans(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onNotice.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MineHeaderView.ClickHandler value;
        public OnClickListenerImpl2 setValue(MineHeaderView.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNotice(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onFollow.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MineHeaderView.ClickHandler value;
        public OnClickListenerImpl3 setValue(MineHeaderView.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFollow(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onSignIn.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private MineHeaderView.ClickHandler value;
        public OnClickListenerImpl4 setValue(MineHeaderView.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignIn(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onGold.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private MineHeaderView.ClickHandler value;
        public OnClickListenerImpl5 setValue(MineHeaderView.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGold(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onAvatar.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private MineHeaderView.ClickHandler value;
        public OnClickListenerImpl6 setValue(MineHeaderView.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAvatar(arg0);
        }
    }
    /**
     * Inflates the header layout through DataBindingUtil with the default component, honouring
     * root and attachToRoot.
     */
    public static ViewMineHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewMineHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewMineHeaderBinding>inflate(inflater, com.calnenix.android.toyoung.R.layout.view_mine_header, root, attachToRoot, bindingComponent);
    }
    public static ViewMineHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent or attachment, then checks the root tag through bind.
     */
    public static ViewMineHeaderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.calnenix.android.toyoung.R.layout.view_mine_header, null, false), bindingComponent);
    }
    public static ViewMineHeaderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewMineHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root tag is missing or differs, so a binding is never
        // built over another layout's views.
        if (!"layout/view_mine_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMineHeaderBinding(bindingComponent, view);
    }
}
