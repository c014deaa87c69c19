/*
 * Binds the user-info screen: it maps the layout's 15 views, shows a User's fields in its text
 * views and avatar, and routes taps on seven rows to a UserInfoActivity.ClickHandler. setUser and
 * setClickHandler store their value, set a dirty bit and request a rebind. executeBindings later
 * reads and clears the bits, then updates only the views tied to what changed. The static inflate
 * and bind factories create instances from the activity_user_info layout. Each nested
 * OnClickListenerImpl class forwards a click to one ClickHandler method.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.BaseBindingAdapter;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.model.User;
import com.calnenix.android.toyoung.ui.mine.UserInfoActivity;
import com.calnenix.android.toyoung.util.StringUtil;

public class ActivityUserInfoBinding extends ViewDataBinding  {

    /**
     * Both are null, so mapBindings finds the views only through their layout tags, with no
     * included layouts and no extra id lookups.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }
    /**
     * Only civAvatar and tvSex are public; the other mapped views are reached only inside this
     * binding.
     */
    public final com.calnenix.android.toyoung.view.CircleImageView civAvatar;
    private final android.widget.LinearLayout layoutContainer;
    private final android.widget.LinearLayout layoutAvatar;
    private final android.widget.TextView tvAddress;
    private final android.widget.LinearLayout layoutName;
    private final android.widget.TextView tvSignature;
    private final android.widget.LinearLayout layoutDesc;
    private final android.widget.TextView tvDesc;
    private final android.widget.LinearLayout layoutId;
    private final android.widget.TextView tvVerifyState;
    private final android.widget.LinearLayout layoutSex;
    private final android.widget.TextView tvNickname;
    private final android.widget.LinearLayout layoutPlace;
    public final android.widget.TextView tvSex;
    private final android.widget.LinearLayout layoutSign;
    /**
     * These two values are the inputs of executeBindings; each setter changes one of them and
     * marks its own dirty bit.
     */
    private UserInfoActivity.ClickHandler mClickHandler;
    private User mUser;
    // listeners
    private OnClickListenerImpl placeClickListener;
    private OnClickListenerImpl1 nameClickListener;
    private OnClickListenerImpl2 sexClickListener;
    private OnClickListenerImpl3 descClickListener;
    private OnClickListenerImpl4 signClickListener;
    private OnClickListenerImpl5 avatarClickListener;
    private OnClickListenerImpl6 idClickListener;
    /**
     * Bit 0x2 means the click handler changed, 0x4 the user changed, and 0x8 everything is stale.
     * The starting -1 is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root container, 1 to 14 are the rows and their views; the casts below
        // depend on this index order in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includes, viewsWithIds);
        this.civAvatar = (com.calnenix.android.toyoung.view.CircleImageView) bindings[2];
        // Each view's tag is cleared once it has been mapped, because the binding tags were needed
        // only to find the views.
        this.civAvatar.setTag(null);
        this.layoutContainer = (android.widget.LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.layoutAvatar = (android.widget.LinearLayout) bindings[1];
        this.layoutAvatar.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[10];
        this.tvAddress.setTag(null);
        this.layoutSign = (android.widget.LinearLayout) bindings[11];
        this.layoutSign.setTag(null);
        this.tvSignature = (android.widget.TextView) bindings[12];
        this.tvSignature.setTag(null);
        this.layoutDesc = (android.widget.LinearLayout) bindings[13];
        this.layoutDesc.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[14];
        this.tvDesc.setTag(null);
        this.layoutId = (android.widget.LinearLayout) bindings[3];
        this.layoutId.setTag(null);
        this.tvVerifyState = (android.widget.TextView) bindings[4];
        this.tvVerifyState.setTag(null);
        this.layoutName = (android.widget.LinearLayout) bindings[5];
        this.layoutName.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[6];
        this.tvNickname.setTag(null);
        this.layoutSex = (android.widget.LinearLayout) bindings[7];
        this.layoutSex.setTag(null);
        this.layoutPlace = (android.widget.LinearLayout) bindings[9];
        this.layoutPlace.setTag(null);
        this.tvSex = (android.widget.TextView) bindings[8];
        this.tvSex.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Forces the first pass to fill every view and listener, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so other pending bits are dropped; 0x8 lies in
                // both the 0xa and 0xc masks, so every section still runs.
                mDirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting 0x8, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 7 and 19 match the ids these setters pass to notifyPropertyChanged. An
        // unknown id returns false so the caller knows the variable was not taken.
        switch(variableId) {
            // dataHandler is accepted but not stored
            case 12 :
                break;
            case 7 :
                setClickHandler((UserInfoActivity.ClickHandler) variable);
                break;
            case 19 :
                setUser((User) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setDataHandler(UserInfoActivity.DataHandler DataHandler) {
    }
    public UserInfoActivity.DataHandler getDataHandler() {
        return null;
    }
    public void setClickHandler(UserInfoActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a pass is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x2;
        }
        // Tells observers that variable 7 changed, then requestRebind schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public UserInfoActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    public void setUser(User User) {
        this.mUser = User;
        // Bit 0x4 makes the next pass redo every user-derived text and the avatar, but not the
        // listeners.
        synchronized(this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags together, so a setter called after this point schedules a
        // new pass rather than being merged into this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAddress = null;
        java.lang.String userNickname = null;
        java.lang.String userSignature = null;
        int userSex = 0;
        java.lang.String userThumbAvatar = null;
        java.lang.String userDesc = null;
        int userVerifyState = 0;
        boolean userSexInt0 = false;
        java.lang.String userAddressNullEmptyString = null;
        java.lang.String userNicknameNullEmptyString = null;
        java.lang.String userSignatureNullEmptyString = null;
        java.lang.String userDescNullEmptyString = null;
        java.lang.String userVerifyStateStr = null;
        java.lang.String userThumbAvatarNullEmptyStringImgToAbsoluteUrl = null;
        java.lang.String userSexInt1StringMan = null;
        java.lang.String userSexText = null;
        android.view.View.OnClickListener clickHandlerPlaceClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerNameClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerSexClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerDescClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerSignClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerAvatarClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerIdClickAndroidViewViewOnClickListener = null;
        // Reads the fields once into locals, so this pass uses one consistent pair of values.
        com.calnenix.android.toyoung.ui.mine.UserInfoActivity.ClickHandler clickHandler = mClickHandler;
        com.calnenix.android.toyoung.model.User user = mUser;

        // Mask 0xa is the handler bit or the full-invalidate bit. A null handler gives null
        // listeners, which later removes the click actions from the rows.
        if ((dirtyFlags & 0xaL) != 0) {
                    // read clickHandler::placeClick
                    clickHandlerPlaceClickAndroidViewViewOnClickListener = (((clickHandler) != null) ? (placeClickListener == null ? (placeClickListener = new OnClickListenerImpl()) : placeClickListener).setValue(clickHandler) : null);
                    // read clickHandler::nameClick
                    clickHandlerNameClickAndroidViewViewOnClickListener = (((clickHandler) != null) ? (nameClickListener == null ? (nameClickListener = new OnClickListenerImpl1()) : nameClickListener).setValue(clickHandler) : null);
                    // read clickHandler::sexClick
                    clickHandlerSexClickAndroidViewViewOnClickListener = (((clickHandler) != null) ? (sexClickListener == null ? (sexClickListener = new OnClickListenerImpl2()) : sexClickListener).setValue(clickHandler) : null);
                    // read clickHandler::descClick
                    clickHandlerDescClickAndroidViewViewOnClickListener = (((clickHandler) != null) ? (descClickListener == null ? (descClickListener = new OnClickListenerImpl3()) : descClickListener).setValue(clickHandler) : null);
                    // read clickHandler::signClick
                    clickHandlerSignClickAndroidViewViewOnClickListener = (((clickHandler) != null) ? (signClickListener == null ? (signClickListener = new OnClickListenerImpl4()) : signClickListener).setValue(clickHandler) : null);
                    // read clickHandler::avatarClick
                    clickHandlerAvatarClickAndroidViewViewOnClickListener = (((clickHandler) != null) ? (avatarClickListener == null ? (avatarClickListener = new OnClickListenerImpl5()) : avatarClickListener).setValue(clickHandler) : null);
                    // read clickHandler::idClick
                    clickHandlerIdClickAndroidViewViewOnClickListener = (((clickHandler) != null) ? (idClickListener == null ? (idClickListener = new OnClickListenerImpl6()) : idClickListener).setValue(clickHandler) : null);
        }
        // Mask 0xc is the user bit or the full-invalidate bit. With a null user the strings stay
        // null and sex and verifyState stay 0, so the rows get empty strings and the sex shows the
        // unknown text.
        if ((dirtyFlags & 0xcL) != 0) {
            if (user != null) {
                userAddress = user.address;
                userNickname = user.nickname;
                userSignature = user.signature;
                userSex = user.sex;
                userThumbAvatar = user.thumbAvatar;
                userDesc = user.desc;
                userVerifyState = user.verifyState;
            }
            userAddressNullEmptyString = StringUtil.null2EmptyString(userAddress);
            userNicknameNullEmptyString = StringUtil.null2EmptyString(userNickname);
            userSignatureNullEmptyString = StringUtil.null2EmptyString(userSignature);
            userSexInt0 = (userSex == 0);
            java.lang.String userThumbAvatarNullEmptyString = StringUtil.null2EmptyString(userThumbAvatar);
            userDescNullEmptyString = StringUtil.null2EmptyString(userDesc);
            // The verify-state label comes from StringUtil, not from a resource string in this
            // binding.
            userVerifyStateStr = StringUtil.verifyStateStr(userVerifyState);
            // only resolve the man/women text when the sex is known
            if (userSexInt0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    // Bit 0x10 is set only for a non-zero sex, so the man/women lookup below is
                    // skipped for sex 0. For example, sex 1 or 2 sets 0x10 here.
                    dirtyFlags |= 0x10L;
            }
            userThumbAvatarNullEmptyStringImgToAbsoluteUrl = APIManager.toAbsoluteUrl(userThumbAvatarNullEmptyString);
        }
        // This section runs only in a pass that set 0x10 above, because that bit is never set by a
        // setter.
        if ((dirtyFlags & 0x10L) != 0) {
            boolean userSexInt1 = (userSex == 1);
            if (userSexInt1) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // Only 1 maps to the man string; any other non-zero value, such as 2 or -1, maps to
            // the women string.
            userSexInt1StringMan = (userSexInt1 ? (getRoot().getResources().getString(R.string.man)) : (getRoot().getResources().getString(R.string.women)));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Traces: sex 0 shows R.string.unknow, sex 1 shows R.string.man, and sex 2 shows
            // R.string.women. The text is picked from the root view's resources, so it follows the
            // current locale.
            userSexText = (userSexInt0 ? (getRoot().getResources().getString(R.string.unknow)) : (userSexInt1StringMan));
        }

        // The seven rows get their listeners only when the handler bits changed, so a user-only
        // update leaves the click wiring alone.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutAvatar.setOnClickListener(clickHandlerAvatarClickAndroidViewViewOnClickListener);
            this.layoutSign.setOnClickListener(clickHandlerSignClickAndroidViewViewOnClickListener);
            this.layoutDesc.setOnClickListener(clickHandlerDescClickAndroidViewViewOnClickListener);
            this.layoutId.setOnClickListener(clickHandlerIdClickAndroidViewViewOnClickListener);
            this.layoutName.setOnClickListener(clickHandlerNameClickAndroidViewViewOnClickListener);
            this.layoutSex.setOnClickListener(clickHandlerSexClickAndroidViewViewOnClickListener);
            this.layoutPlace.setOnClickListener(clickHandlerPlaceClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The avatar is loaded from the absolute URL built from thumbAvatar, with
            // default_userfill passed as the drawable argument.
            BaseBindingAdapter.loadImage(this.civAvatar, userThumbAvatarNullEmptyStringImgToAbsoluteUrl, getDrawableFromResource(this.civAvatar, R.drawable.default_userfill));
            // The text views receive the null-safe strings from StringUtil.null2EmptyString, so a
            // missing field shows as empty text.
            TextViewBindingAdapter.setText(this.tvAddress, userAddressNullEmptyString);
            TextViewBindingAdapter.setText(this.tvSignature, userSignatureNullEmptyString);
            TextViewBindingAdapter.setText(this.tvDesc, userDescNullEmptyString);
            TextViewBindingAdapter.setText(this.tvVerifyState, userVerifyStateStr);
            TextViewBindingAdapter.setText(this.tvNickname, userNicknameNullEmptyString);
            TextViewBindingAdapter.setText(this.tvSex, userSexText);
        }
    }

    /**
     * Uses the default DataBindingComponent; the overload below inflates the layout and lets
     * DataBindingUtil build the binding.
     */
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityUserInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a container are not applied, then goes
        // through bind to check the root tag.
        return bind(inflater.inflate(R.layout.activity_user_info, null, false), bindingComponent);
    }
    public static ActivityUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag; any other view, or a view with no tag, causes
        // the RuntimeException.
        if (!"layout/activity_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserInfoBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private UserInfoActivity.ClickHandler value;
        /**
         * Returns null for a null handler so the caller can pass the result straight to
         * setOnClickListener and clear the click action.
         */
        public OnClickListenerImpl setValue(UserInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a tap on the place row to the current handler; each of the other six
            // classes below does the same for its own row.
            this.value.onClickPlace(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private UserInfoActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(UserInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickName(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private UserInfoActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(UserInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSex(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private UserInfoActivity.ClickHandler value;
        public OnClickListenerImpl3 setValue(UserInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDesc(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private UserInfoActivity.ClickHandler value;
        public OnClickListenerImpl4 setValue(UserInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSign(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private UserInfoActivity.ClickHandler value;
        public OnClickListenerImpl5 setValue(UserInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAvatar(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private UserInfoActivity.ClickHandler value;
        public OnClickListenerImpl6 setValue(UserInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickID(arg0);
        }
    }
}
