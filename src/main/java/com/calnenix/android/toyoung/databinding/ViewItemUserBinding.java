/*
 * Binds a User to a layout showing an avatar image, a follow button made of a TextView, a nickname
 * and a signature. setUser and invalidateAll mark dirty bits under a lock and request a rebind.
 * executeBindings then snapshots the bits, derives every display value from the user in one pass
 * and pushes them all to the views. The follow state comes only from whether user.followId is
 * zero, which picks the button's text, background drawable and text colour together. The static
 * inflate and bind methods create the binding, and bind rejects a root view without the expected
 * tag.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DynamicUtil;
import android.view.View;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.model.User;
import com.calnenix.android.toyoung.util.StringUtil;

public class ViewItemUserBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.calnenix.android.toyoung.view.CircleImageView civHeader;
    public final android.widget.TextView ivCare;
    private final android.widget.RelativeLayout layoutRoot;
    private final android.widget.TextView tvNickname;
    private final android.widget.TextView tvSignature;
    // variables
    private User mUser;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewItemUserBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root RelativeLayout, 1 the avatar, 2 the follow TextView, 3 the
        // nickname and 4 the signature; each view's tag is then reset to null.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.civHeader = (com.calnenix.android.toyoung.view.CircleImageView) bindings[1];
        this.civHeader.setTag(null);
        this.ivCare = (android.widget.TextView) bindings[2];
        this.ivCare.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[3];
        this.tvNickname.setTag(null);
        this.tvSignature = (android.widget.TextView) bindings[4];
        this.tvSignature.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the views are filled once on the first executeBindings, even when no
        // user has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 from setUser is folded into this single
                // bit; the 0x3 mask in executeBindings treats either bit as a full rebind.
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
     * Accepts only variable id 19, cast to User and forwarded to setUser; every other id returns
     * false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch(variableId) {
                case 19 :
                    setUser((User) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 marks the user as changed; together with 0x2 from invalidateAll it forms the
            // 0x3 mask tested in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Property id 19 is the same id that setVariable routes to this setter.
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
        synchronized(this) {
            // Copy and clear the flags atomically so a setUser made while the views are being
            // updated re-marks the binding for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNickname = null;
        java.lang.String careCareTextAndroidStringCareOffAndroidStringCareOn = null;
        android.graphics.drawable.Drawable ivCareAndroidDrawableShapeCareOnAndroidDrawableShapeCareOff = null;
        boolean userFollowIdEqualsZero = false;
        com.calnenix.android.toyoung.model.User user = mUser;
        java.lang.String userNicknameEmptyStringUserNickname = null;
        int userFollowId = 0;
        int ivCareAndroidColorHintTextAndroidColorWhite = 0;
        java.lang.String userSignature = null;
        java.lang.String userThumbAvatar = null;
        java.lang.String userThumbAvatarEmptyStringUserThumbAvatar = null;
        java.lang.String userSignatureEmptyStringUserSignature = null;
        java.lang.String userThumbAvatarAbsoluteUrl = null;

        // All user-derived values and all resource choices are recomputed together whenever bit
        // 0x1 or 0x2 is set; no single view is updated alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user the fields stay null and followId stays 0, so the row shows the
                // followId == 0 state: care_off text, shape_care_off background and white text
                // colour.
                if (user != null) {
                    // read user.nickname
                    userNickname = user.nickname;
                    // read user.followId
                    userFollowId = user.followId;
                    // read user.signature
                    userSignature = user.signature;
                    // read user.thumbAvatar
                    userThumbAvatar = user.thumbAvatar;
                }


                // read StringUtil.null2EmptyString(user.nickname)
                userNicknameEmptyStringUserNickname = StringUtil.null2EmptyString(userNickname);
                // read user.followId == 0
                userFollowIdEqualsZero = (userFollowId) == (0);
                // read StringUtil.null2EmptyString(user.signature)
                userSignatureEmptyStringUserSignature = StringUtil.null2EmptyString(userSignature);
                // read StringUtil.null2EmptyString(user.thumbAvatar)
                userThumbAvatarEmptyStringUserThumbAvatar = StringUtil.null2EmptyString(userThumbAvatar);
            if((dirtyFlags & 0x3L) != 0) {
                if(userFollowIdEqualsZero) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read user.followId==0?@string/care_off:@string/care_on
                careCareTextAndroidStringCareOffAndroidStringCareOn = userFollowIdEqualsZero ? getRoot().getResources().getString(R.string.care_off) : getRoot().getResources().getString(R.string.care_on);
                // read user.followId==0?@drawable/shape_care_off:@drawable/shape_care_on
                ivCareAndroidDrawableShapeCareOnAndroidDrawableShapeCareOff = userFollowIdEqualsZero ? getDrawableFromResource(this.ivCare, R.drawable.shape_care_off) : getDrawableFromResource(this.ivCare, R.drawable.shape_care_on);
                // read user.followId==0?@color/white:@color/hint_text
                ivCareAndroidColorHintTextAndroidColorWhite = userFollowIdEqualsZero ? DynamicUtil.getColorFromResource(getRoot(), R.color.white) : DynamicUtil.getColorFromResource(getRoot(), R.color.hint_text);
                // read APIManager.toAbsoluteUrl(StringUtil.null2EmptyString(user.thumbAvatar))
                userThumbAvatarAbsoluteUrl = APIManager.toAbsoluteUrl(userThumbAvatarEmptyStringUserThumbAvatar);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL is the thumbAvatar after StringUtil.null2EmptyString, passed through
            // APIManager.toAbsoluteUrl; loadImage also receives the default_userfill drawable,
            // which is looked up again on every rebind.
            com.calnenix.android.toyoung.BaseBindingAdapter.loadImage(this.civHeader, userThumbAvatarAbsoluteUrl, getDrawableFromResource(this.civHeader, R.drawable.default_userfill));
            // The text, background and text colour of ivCare all come from the same followId == 0
            // test, so they change together; for example, followId 5 gives care_on, shape_care_on
            // and the hint_text colour.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ivCare, careCareTextAndroidStringCareOffAndroidStringCareOn);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.ivCare, ivCareAndroidDrawableShapeCareOnAndroidDrawableShapeCareOff);
            this.ivCare.setTextColor(ivCareAndroidColorHintTextAndroidColorWhite);
            // Nickname and signature both pass through StringUtil.null2EmptyString before being
            // shown.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, userNicknameEmptyStringUserNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignature, userSignatureEmptyStringUserSignature);
        }
    }
    public static ViewItemUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil using the default component, honouring root and
        // attachToRoot.
        return android.databinding.DataBindingUtil.<ViewItemUserBinding>inflate(inflater, com.calnenix.android.toyoung.R.layout.view_item_user, root, attachToRoot, bindingComponent);
    }
    public static ViewItemUserBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemUserBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs bind so the root tag is checked.
        return bind(inflater.inflate(com.calnenix.android.toyoung.R.layout.view_item_user, null, false), bindingComponent);
    }
    public static ViewItemUserBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemUserBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag on the root view throws RuntimeException instead of binding
        // the wrong layout.
        if (!"layout/view_item_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemUserBinding(bindingComponent, view);
    }
}
