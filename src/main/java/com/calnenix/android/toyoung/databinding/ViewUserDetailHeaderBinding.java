/*
 * Binds a user profile header layout: it looks up the header's views once, then copies a User's
 * fields and a ClickHandler's callbacks onto them. setUser and setClickHandler store their
 * argument, set a bit in mDirtyFlags and request a rebind; executeBindings later reads and clears
 * those bits and updates only the views tied to the bits that were set. Bit 0x1 marks the handler,
 * 0x2 the user and 0x4 a full refresh, so mask 0x5 covers listener work and mask 0x6 covers user
 * work. The static inflate and bind factories create instances, and the five nested listener
 * classes forward clicks to the current handler.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.view.CircleImageView;

/**
 * Holds one field per view in the header layout; public fields let callers reach views that have
 * no bound expression, such as llCount or tvNoData.
 */
public class ViewUserDetailHeaderBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null because the layout includes no other bound layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the array that mapBindings
     * fills, so those views can still be exposed as fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 to 18 follow slots 0 to 13, which hold the views with expressions; the
        // constructor asks mapBindings for 19 slots to fit all of them.
        sViewsWithIds.put(R.id.rlbbg, 14);
        sViewsWithIds.put(R.id.llCount, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.llDesc, 17);
        sViewsWithIds.put(R.id.tvNoData, 18);
    }
    // views
    public final CircleImageView civHeader;
    public final android.widget.TextView ivFollow;
    public final android.widget.LinearLayout llCount;
    public final android.widget.LinearLayout llDesc;
    private final android.widget.LinearLayout llRoot;
    private final android.widget.TextView tvAddress;
    private final android.widget.TextView tvAttentionCount;
    private final android.widget.TextView tvAttentionLabel;
    private final android.widget.TextView tvCollectionCount;
    private final android.widget.TextView tvCollectionLabel;
    private final android.widget.TextView tvDesc;
    private final android.widget.TextView tvFansCount;
    private final android.widget.TextView tvFansLabel;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvNoData;
    private final android.widget.TextView tvPublish;
    public final android.widget.TextView tvSign;
    public final android.widget.RelativeLayout rlbbg;
    public final android.view.View view;
    // variables
    private com.calnenix.android.toyoung.model.User mUser;
    /**
     * Read in executeBindings whenever a 0x1 or 0x4 bit is set; a null handler leaves every click
     * listener cleared.
     */
    private com.calnenix.android.toyoung.view.UserDetailHeaderView.ClickHandler mClickHandler;
    /**
     * Listener wrappers are created lazily and kept, so a rebind reuses the same instance and only
     * swaps the handler it forwards to.
     */
    private OnClickListenerImpl4 mAvatarListener;
    private OnClickListenerImpl3 mAttentionListener;
    private OnClickListenerImpl1 mCollectionListener;
    private OnClickListenerImpl mFansListener;
    private OnClickListenerImpl2 mFollowListener;

    public ViewUserDetailHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that this binding observes no local fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Slot numbers below must match the layout: slot 0 is the root LinearLayout and slots 1 to
        // 13 are the bound views.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.civHeader = (CircleImageView) bindings[1];
        // Each bound view has its tag reset to null once its slot is found, so the view's tag does
        // not keep the marker mapBindings used to locate it.
        this.civHeader.setTag(null);
        this.ivFollow = (android.widget.TextView) bindings[2];
        this.ivFollow.setTag(null);
        this.llCount = (android.widget.LinearLayout) bindings[15];
        this.llDesc = (android.widget.LinearLayout) bindings[17];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[10];
        this.tvAddress.setTag(null);
        this.tvAttentionCount = (android.widget.TextView) bindings[7];
        this.tvAttentionCount.setTag(null);
        this.tvAttentionLabel = (android.widget.TextView) bindings[6];
        this.tvAttentionLabel.setTag(null);
        this.tvCollectionCount = (android.widget.TextView) bindings[9];
        this.tvCollectionCount.setTag(null);
        this.tvCollectionLabel = (android.widget.TextView) bindings[8];
        this.tvCollectionLabel.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[12];
        this.tvDesc.setTag(null);
        this.tvFansCount = (android.widget.TextView) bindings[5];
        this.tvFansCount.setTag(null);
        this.tvFansLabel = (android.widget.TextView) bindings[4];
        this.tvFansLabel.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvNoData = (android.widget.TextView) bindings[18];
        this.tvPublish = (android.widget.TextView) bindings[13];
        this.tvPublish.setTag(null);
        this.tvSign = (android.widget.TextView) bindings[11];
        this.tvSign.setTag(null);
        this.rlbbg = (android.widget.RelativeLayout) bindings[14];
        this.view = (android.view.View) bindings[16];
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Forces a first full pass so the views show the starting null user and null handler
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because 0x4 already falls inside both the 0x5 and 0x6
                // masks and so triggers every update block.
                mDirtyFlags = 0x4L;
        }
        // Only schedules executeBindings; the views change when that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 7 selects the click handler and 19 the user; a value of the wrong type
        // throws ClassCastException at the cast.
        if (7 == variableId) {
            setClickHandler((com.calnenix.android.toyoung.view.UserDetailHeaderView.ClickHandler) variable);
        }
        else if (19 == variableId) {
            setUser((com.calnenix.android.toyoung.model.User) variable);
        }
        else {
            // Unknown ids are left alone and reported with false so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(com.calnenix.android.toyoung.view.UserDetailHeaderView.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        // The flag is set under the same lock executeBindings uses to read and clear the flags, so
        // the update is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding first, then requests the rebind that applies the new
        // handler to the views.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.calnenix.android.toyoung.view.UserDetailHeaderView.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    public void setUser(com.calnenix.android.toyoung.model.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 makes the next pass refresh every text, image and drawable taken from the
            // user.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public com.calnenix.android.toyoung.model.User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a setter called during the pass
            // marks a fresh bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userFollowId = 0;
        com.calnenix.android.toyoung.model.User user = mUser;
        int userFollow = 0;
        com.calnenix.android.toyoung.view.UserDetailHeaderView.ClickHandler clickHandler = mClickHandler;
        int userSex = 0;
        int userArtCount = 0;
        int userCollect = 0;
        java.lang.String userNickname = null;
        java.lang.String userSignature = null;
        java.lang.String userThumbAvatar = null;
        boolean userSexZero = false;
        boolean userFollowIdZero = false;
        java.lang.String userCollectStringValueOfUserCollect = null;
        java.lang.String userFollowBindViewRootResourcesGetStringRRStringCare = null;
        java.lang.String stringValueOfUserFollow = null;
        boolean userSexBindingViewRootResourcesGetStringRRStringFemale = false;
        java.lang.String bIZCOMKOLLWAYANDROIDTOYOUNGAPIAPIManagertoAbsoluteUrlUserThumbAvatar = null;
        java.lang.String userAddress = null;
        java.lang.String userDesc = null;
        java.lang.String stringValueOfUserFans = null;
        android.view.View.OnClickListener callbackMCollect = null;
        android.view.View.OnClickListener callbackMAvatar = null;
        android.graphics.drawable.Drawable userSexRDrawableIcFemale = null;
        android.graphics.drawable.Drawable userSexBingViewRootResourcesGetStringRRStringFemaleUserSexRDrawableIcFemale = null;
        java.lang.String bindViewRootResourcesGetString1UserArtCount = null;
        android.view.View.OnClickListener callbackMFans = null;
        java.lang.String publishUserBindViewRootResourcesGetStringRRStringPublish2 = null;
        android.view.View.OnClickListener callbackMFollow = null;
        android.graphics.drawable.Drawable userFollowRDrawableShapeCareOn = null;
        android.view.View.OnClickListener callbackMAttention = null;
        int userFansInt1 = 0;
        int userFollowIdZeroViewRootGetResourcesGetColorRColorWhiteViewRootGetResourcesGetColorRColorHintText = 0;

        // With a null handler this block is skipped, the callbacks stay null and the later
        // setOnClickListener calls clear every listener.
        if ((dirtyFlags & 0x5L) != 0 && clickHandler != null) {
                // reuse one listener instance per handler method
                callbackMFans = (((mFansListener == null) ? (mFansListener = new OnClickListenerImpl()) : mFansListener).setValue(clickHandler));
                // setValue returns the listener itself when the handler is non-null, so each
                // callback here is the cached wrapper now pointing at clickHandler.
                callbackMCollect = (((mCollectionListener == null) ? (mCollectionListener = new OnClickListenerImpl1()) : mCollectionListener).setValue(clickHandler));
                callbackMFollow = (((mFollowListener == null) ? (mFollowListener = new OnClickListenerImpl2()) : mFollowListener).setValue(clickHandler));
                callbackMAttention = (((mAttentionListener == null) ? (mAttentionListener = new OnClickListenerImpl3()) : mAttentionListener).setValue(clickHandler));
                callbackMAvatar = (((mAvatarListener == null) ? (mAvatarListener = new OnClickListenerImpl4()) : mAvatarListener).setValue(clickHandler));
        }
        // Runs when the user changed or on a full refresh; all display values are computed into
        // locals here and applied to the views further down.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null user leaves the ints at 0 and the strings null, so the counts show "0",
                // followId 0 picks the care_off branch and sex 0 shows no icon.
                if (user != null) {
                    // read user.fans
                    userFansInt1 = user.fans;
                    // read user.collect
                    userCollect = user.collect;
                    // read user.address
                    userAddress = user.address;
                    // read user.nickname
                    userNickname = user.nickname;
                    // read user.follow
                    userFollow = user.follow;
                    // read user.followId
                    userFollowId = user.followId;
                    // read user.signature
                    userSignature = user.signature;
                    // read user.artCount
                    userArtCount = user.artCount;
                    // read user.sex
                    userSex = user.sex;
                    // read user.thumbAvatar
                    userThumbAvatar = user.thumbAvatar;
                    // read user.desc
                    userDesc = user.desc;
                }

                // read String.valueOf(user.fans)
                stringValueOfUserFans = java.lang.String.valueOf(userFansInt1);
                // read String.valueOf(user.collect)
                userCollectStringValueOfUserCollect = java.lang.String.valueOf(userCollect);
                // read String.valueOf(user.follow)
                stringValueOfUserFollow = java.lang.String.valueOf(userFollow);
                // read user.followId == 0
                userFollowIdZero = (userFollowId) == (0);
                // read (@string/publish1) + (user.artCount)
                bindViewRootResourcesGetString1UserArtCount = (getRoot().getResources().getString(R.string.publish1)) + (userArtCount);
                // read user.sex == 0
                userSexZero = (userSex) == (0);
                // read APIManager.toAbsoluteUrl(user.thumbAvatar)
                bIZCOMKOLLWAYANDROIDTOYOUNGAPIAPIManagertoAbsoluteUrlUserThumbAvatar = com.calnenix.android.toyoung.api.APIManager.toAbsoluteUrl(userThumbAvatar);
            // Records the chosen follow branch in the local flags; 0x10, 0x100 and 0x1000 mean
            // followId is 0, 0x8, 0x80 and 0x800 mean it is not.
            if((dirtyFlags & 0x6L) != 0) {
                if(userFollowIdZero) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            // Sex 0 sets 0x400, any other value sets 0x200, and only 0x200 leads to the male or
            // female icon lookup below.
            if((dirtyFlags & 0x6L) != 0) {
                if(userSexZero) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read userFollowIdZero ? @string/care_off : @string/care_on
                userFollowBindViewRootResourcesGetStringRRStringCare = userFollowIdZero ? getRoot().getResources().getString(R.string.care_off) : getRoot().getResources().getString(R.string.care_on);
                // read userFollowIdZero ? @color/white : @color/hint_text
                userFollowIdZeroViewRootGetResourcesGetColorRColorWhiteViewRootGetResourcesGetColorRColorHintText = userFollowIdZero ? DynamicUtil.getColorFromResource(getRoot(), R.color.white) : DynamicUtil.getColorFromResource(getRoot(), R.color.hint_text);
                // read userFollowIdZero ? @drawable/shape_care_off : @drawable/shape_care_on
                userFollowRDrawableShapeCareOn = userFollowIdZero ? getDrawableFromResource(this.ivFollow, R.drawable.shape_care_off) : getDrawableFromResource(this.ivFollow, R.drawable.shape_care_on);
                // read ((@string/publish1) + (user.artCount)) + (@string/publish2)
                publishUserBindViewRootResourcesGetStringRRStringPublish2 = (bindViewRootResourcesGetString1UserArtCount) + (getRoot().getResources().getString(R.string.publish2));
        }
        // This bit can only be set inside the user block above, so userSex has already been read
        // when this runs.
        if ((dirtyFlags & 0x200L) != 0) {

                // read user.sex == 2
                userSexBindingViewRootResourcesGetStringRRStringFemale = (userSex) == (2);
            // Sex 2 picks ic_female and every other non-zero value picks ic_male; for example, sex
            // 1 gives ic_male.
            if((dirtyFlags & 0x200L) != 0) {
                if(userSexBindingViewRootResourcesGetStringRRStringFemale) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read user.sex == 2 ? @drawable/ic_female : @drawable/ic_male
                userSexRDrawableIcFemale = userSexBindingViewRootResourcesGetStringRRStringFemale ? getDrawableFromResource(this.tvName, R.drawable.ic_female) : getDrawableFromResource(this.tvName, R.drawable.ic_male);
        }
        // For sex 0 the drawable stays null, which removes any right-hand icon from the name;
        // otherwise the icon chosen above is used.
        if ((dirtyFlags & 0x6L) != 0) {

            // read userSexZero ? null : userSexRDrawableIcFemale
            userSexBingViewRootResourcesGetStringRRStringFemaleUserSexRDrawableIcFemale = userSexZero ? null : userSexRDrawableIcFemale;
        }
        // Each count and its label share one listener, so taps on either view call the same
        // handler method.
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar calls onAvatar and the follow button calls onFollow through their cached
            // wrappers.
            this.civHeader.setOnClickListener(callbackMAvatar);
            this.ivFollow.setOnClickListener(callbackMFollow);
            this.tvAttentionCount.setOnClickListener(callbackMAttention);
            this.tvAttentionLabel.setOnClickListener(callbackMAttention);
            this.tvCollectionCount.setOnClickListener(callbackMCollect);
            this.tvCollectionLabel.setOnClickListener(callbackMCollect);
            this.tvFansCount.setOnClickListener(callbackMFans);
            this.tvFansLabel.setOnClickListener(callbackMFans);
        }
        // Applies every user-derived value at once, so a new user replaces all header text, the
        // avatar and the follow button state together.
        if ((dirtyFlags & 0x6L) != 0) {

            // The thumbnail path is passed through APIManager.toAbsoluteUrl first, and the
            // default_userfill drawable is given as the third argument.
            com.calnenix.android.toyoung.BaseBindingAdapter.loadImage(this.civHeader, bIZCOMKOLLWAYANDROIDTOYOUNGAPIAPIManagertoAbsoluteUrlUserThumbAvatar, getDrawableFromResource(this.civHeader, R.drawable.default_userfill));
            // followId 0 shows care_off text in white; any other followId shows care_on text in
            // hint_text color, with the matching background set below.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ivFollow, userFollowBindViewRootResourcesGetStringRRStringCare);
            this.ivFollow.setTextColor(userFollowIdZeroViewRootGetResourcesGetColorRColorWhiteViewRootGetResourcesGetColorRColorHintText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, userAddress);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, userDesc);

            // Shows publish1, then the article count, then publish2; with artCount 5 the text is
            // publish1 followed by "5" and then publish2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublish, publishUserBindViewRootResourcesGetStringRRStringPublish2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttentionCount, stringValueOfUserFollow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectionCount, userCollectStringValueOfUserCollect);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansCount, stringValueOfUserFans);
            // The sex icon is set before the nickname, and both target tvName.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvName, userSexBingViewRootResourcesGetStringRRStringFemaleUserSexRDrawableIcFemale);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSign, userSignature);
            // shape_care_off goes with followId 0 and shape_care_on with any other value, matching
            // the text and color chosen earlier.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.ivFollow, userFollowRDrawableShapeCareOn);
        }
    }

    /**
     * Uses the default binding component; the overload below does the inflation.
     */
    public static ViewUserDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the header layout into the optional parent and returns its binding.
     */
    public static ViewUserDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewUserDetailHeaderBinding>inflate(inflater, R.layout.view_user_detail_header, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the returned root view is not attached anywhere.
     */
    public static ViewUserDetailHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewUserDetailHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout detached and binds it, which runs the tag check in bind.
        return bind(inflater.inflate(R.layout.view_user_detail_header, null, false), bindingComponent);
    }

    public static ViewUserDetailHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewUserDetailHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag; a view from any other layout fails here instead of
        // at a cast in the constructor.
        if (!"layout/view_user_detail_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewUserDetailHeaderBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.view.UserDetailHeaderView.ClickHandler value;
        /**
         * Returns null for a null handler, so the caller passes null to setOnClickListener and the
         * view gets no listener.
         */
        public OnClickListenerImpl4 setValue(com.calnenix.android.toyoung.view.UserDetailHeaderView.ClickHandler value) {
            this.value = value;
            // Returning this allows the setter and the assignment to sit in one expression in
            // executeBindings.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view unchanged; value is non-null here because a null setValue
            // never attaches this listener.
            this.value.onAvatar(arg0); 
        }
}
    /**
     * Forwards taps on the attention count and label to onAttention.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.view.UserDetailHeaderView.ClickHandler value;
        public OnClickListenerImpl3 setValue(com.calnenix.android.toyoung.view.UserDetailHeaderView.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAttention(arg0); 
        }
}
    /**
     * Forwards taps on the collection count and label to onCollection.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.view.UserDetailHeaderView.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.calnenix.android.toyoung.view.UserDetailHeaderView.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCollection(arg0); 
        }
}
    /**
     * Forwards taps on the fans count and label to onFans.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.view.UserDetailHeaderView.ClickHandler value;
        public OnClickListenerImpl setValue(com.calnenix.android.toyoung.view.UserDetailHeaderView.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFans(arg0); 
        }
}
    /**
     * Forwards taps on the follow button to onFollow.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.view.UserDetailHeaderView.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.calnenix.android.toyoung.view.UserDetailHeaderView.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFollow(arg0); 
        }
}
    /**
     * Starts with every bit set; invalidateAll in the constructor then resets it to 0x4, so the
     * first pass still covers everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
