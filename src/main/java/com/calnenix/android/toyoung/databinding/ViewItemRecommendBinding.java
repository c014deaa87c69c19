/*
 * Binds a User to a recommendation row: a round avatar, a nickname, a signature tag, a TextView
 * styled for follow state, and a grid for the user's art that is hidden when the user has none.
 * setUser or setVariable(19, ...) stores the user, sets dirty bit 1 (value 2) and requests a
 * rebind, while invalidateAll sets bit 2 (value 4). executeBindings snapshots and clears the bits
 * under the lock. When either bit is set, it derives every displayed value from the user in one
 * pass and pushes them to the views. Only mUser feeds the views.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.toyoung.BaseBindingAdapter;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.model.Art;
import com.calnenix.android.toyoung.model.User;
import com.calnenix.android.toyoung.view.ChildGridView;
import com.calnenix.android.toyoung.view.CircleImageView;

public class ViewItemRecommendBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These three views have no binding expressions, so they are found by id instead of by
        // tag. They take slots 6 to 8, after the root at 0 and the five tagged views at 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.relItem, 7);
        sViewsWithIds.put(R.id.llName, 8);
    }

    /**
     * Bit 1 (value 2) marks a new User and bit 2 (value 4) marks a full rebind. The starting value
     * -1 sets all bits, so the first pass always runs.
     */
    private long mDirtyFlags = -1L;

    // views
    private final LinearLayout rootLayout;

    // variables
    private User mUser;

    // views
    public final View divider;
    public final ChildGridView gvArt;
    public final CircleImageView ivCircle;
    public final TextView ivLike;
    public final RelativeLayout llName;
    public final RelativeLayout relItem;
    public final TextView tvTag;
    public final TextView tvUserName;

    public ViewItemRecommendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 is the root; 1 the avatar; 2 the name; 3 the follow TextView; 4 the tag; 5
        // the art grid; 6 to 8 the id-only views.
        final Object[] bindings = mapBindings(
                bindingComponent, root, 9, sIncludes, sViewsWithIds);

        // views
        this.divider = (View) bindings[6];
        this.gvArt = (ChildGridView) bindings[5];
        this.gvArt.setTag(null);
        this.ivCircle = (CircleImageView) bindings[1];
        this.ivCircle.setTag(null);
        this.ivLike = (TextView) bindings[3];
        this.ivLike.setTag(null);
        this.llName = (RelativeLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relItem = (RelativeLayout) bindings[7];
        this.tvTag = (TextView) bindings[4];
        this.tvTag.setTag(null);
        this.tvUserName = (TextView) bindings[2];
        this.tvUserName.setTag(null);

        setRootTag(root);
        // The first pass runs even without a user. In that case it shows the unfollowed styling
        // and hides the art grid.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending bit 1. Since 4 & 0x6 = 4, the full binding branch
            // still runs.
            mDirtyFlags = 4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        case 1 :
            // art is declared in the layout but not bound to any view
            return true;
        // Id 19 matches the id that setUser reports through notifyPropertyChanged. Ids other than
        // 1 and 19 return false.
        case 19 :
            setUser((User) variable);
            return true;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setArt(Art Art) {
    }

    public Art getArt() {
        return null;
    }

    public void setUser(User User) {
        this.mUser = User;
        synchronized (this) {
            // The user bit is set under the lock, so it cannot be lost to an executeBindings pass
            // that is clearing the flags at the same moment.
            mDirtyFlags |= 2l;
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
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setUser that arrives during
            // the pass sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // variables
        final User user = mUser;
        // values
        String userAvatar = null;
        String userNickname = null;
        String userSignature = null;
        String careText = null;
        Drawable careBackground = null;
        int careTextColor = 0;
        int artVisibility = 0;

        // user changed or full rebind
        if ((dirtyFlags & 0x6L) != 0) {
            final String thumbAvatar = ((user!=null)?user.thumbAvatar:null);
            // A missing user reads as not followed and as having zero art. A null user therefore
            // gets the unfollowed styling and a hidden grid.
            final boolean followed = ((user!=null)?user.isFollowed():false);
            final int userArtCount = ((user!=null)?user.artCount:0);
            userNickname = ((user!=null)?user.nickname:null);
            userSignature = ((user!=null)?user.signature:null);
            // The thumbnail avatar path is made absolute before it reaches
            // BaseBindingAdapter.loadImage, which also receives the default_userfill drawable.
            userAvatar = APIManager.toAbsoluteUrl(thumbAvatar);
            // The three follow-state values switch together on one flag. Followed gives the
            // hint_text colour, the care_on text and the shape_care_on background. Not followed
            // gives white, care_off and shape_care_off.
            careTextColor = followed?DynamicUtil.getColorFromResource(getRoot(), R.color.hint_text):DynamicUtil.getColorFromResource(getRoot(), R.color.white);
            careText = followed?getRoot().getResources().getString(R.string.care_on):getRoot().getResources().getString(R.string.care_off);
            careBackground = followed?getDrawableFromResource(this.ivLike, R.drawable.shape_care_on):getDrawableFromResource(this.ivLike, R.drawable.shape_care_off);
            // GONE rather than INVISIBLE, so the grid takes no space. For example, artCount 0
            // hides it and artCount 3 shows it.
            artVisibility = userArtCount == 0?View.GONE:View.VISIBLE;

            // binding
            this.gvArt.setVisibility(artVisibility);
            BaseBindingAdapter.loadImage(this.ivCircle, userAvatar, getDrawableFromResource(this.ivCircle, R.drawable.default_userfill));
            TextViewBindingAdapter.setText(this.ivLike, careText);
            ViewBindingAdapter.setBackground(this.ivLike, careBackground);
            // The colour is set directly on the view, so text, background and colour all change in
            // this same pass.
            this.ivLike.setTextColor(careTextColor);
            TextViewBindingAdapter.setText(this.tvTag, userSignature);
            TextViewBindingAdapter.setText(this.tvUserName, userNickname);
        }
    }

    public static ViewItemRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewItemRecommendBinding>inflate(inflater, com.calnenix.android.toyoung.R.layout.view_item_recommend, root, attachToRoot, bindingComponent);
    }

    public static ViewItemRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemRecommendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent, then relies on bind to verify the root tag.
        return bind(inflater.inflate(com.calnenix.android.toyoung.R.layout.view_item_recommend, null, false), bindingComponent);
    }

    public static ViewItemRecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemRecommendBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/view_item_recommend_0". Otherwise a RuntimeException
        // reports the tag actually found, including null.
        if (!"layout/view_item_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemRecommendBinding(bindingComponent, view);
    }
}
