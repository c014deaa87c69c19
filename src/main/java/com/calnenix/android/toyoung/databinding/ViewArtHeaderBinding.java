/*
 * Binds an Art model and a ClickHandler to the views of the view_art_header layout. The
 * constructor pulls the layout's views into fields, clears their binding tags and calls
 * invalidateAll. setArt and setClickHandler each store their variable, set a dirty bit and request
 * a rebind. executeBindings later takes and clears the dirty bits under the object lock, then
 * recomputes only the groups those bits select: the art-driven text, avatar and follow-button
 * styling, or the three click listeners. The bits are listed in the flag mapping block at the end.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.util.StringUtil;

public class ViewArtHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns; slots 10 to 15 are views found
     * by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 10);
        sViewsWithIds.put(R.id.flTag, 11);
        sViewsWithIds.put(R.id.tvAuthTip, 12);
        sViewsWithIds.put(R.id.llReward, 13);
        sViewsWithIds.put(R.id.ivReward, 14);
        sViewsWithIds.put(R.id.layoutReward, 15);
    }
    // views
    public final com.calnenix.android.toyoung.view.CircleImageView civHeader;
    /**
     * The views in id-mapped slots (webView, flTag, tvAuthTip, llReward, ivReward, layoutReward)
     * get no values from this class; they are only exposed to callers.
     */
    public final com.calnenix.android.toyoung.view.FlowLayout flTag;
    public final android.widget.TextView ivCare;
    public final android.widget.ImageView ivReward;
    public final com.calnenix.android.toyoung.view.ArtRewardView layoutReward;
    public final android.widget.LinearLayout llReward;
    /**
     * Views that only receive bound values and have no id mapping here, so they stay private.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView9;
    public final android.widget.TextView tvAuthTip;
    public final android.widget.TextView tvCount;
    public final android.widget.TextView tvRW;
    public final android.webkit.WebView webView;
    // variables
    private com.calnenix.android.toyoung.view.ArtHeaderView.ClickHandler mClickHandler;
    private com.calnenix.android.toyoung.model.Art mArt;
    // listeners
    private OnClickListenerImpl mClickHandlerOnFollowListener;
    private OnClickListenerImpl1 mClickHandlerOnAvatarListener;
    private OnClickListenerImpl2 mClickHandlerOnRewardListener;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewArtHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 16 is the slot count, covering indices 0 through 15 for tagged and id-mapped views
        // together.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.civHeader = (com.calnenix.android.toyoung.view.CircleImageView) bindings[2];
        // Tagged views have their binding tag cleared once captured; the id-mapped views keep
        // whatever tag they had.
        this.civHeader.setTag(null);
        this.flTag = (com.calnenix.android.toyoung.view.FlowLayout) bindings[11];
        this.ivCare = (android.widget.TextView) bindings[3];
        this.ivCare.setTag(null);
        this.ivReward = (android.widget.ImageView) bindings[14];
        this.layoutReward = (com.calnenix.android.toyoung.view.ArtRewardView) bindings[15];
        this.llReward = (android.widget.LinearLayout) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAuthTip = (android.widget.TextView) bindings[12];
        this.tvCount = (android.widget.TextView) bindings[8];
        this.tvCount.setTag(null);
        this.tvRW = (android.widget.TextView) bindings[7];
        this.tvRW.setTag(null);
        this.webView = (android.webkit.WebView) bindings[10];
        setRootTag(root);
        // Queues the first binding so the views show the state of the initially null variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x4 is enough: executeBindings tests the masks 0x5 and 0x6, and
                // 0x4 is in both, so every group is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over from a setter or from invalidateAll means executeBindings has not
            // yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 routes to setClickHandler and id 3 to setArt; any other id returns false so the
        // caller knows the variable is not part of this layout.
        if (7 == variableId) {
            setClickHandler((com.calnenix.android.toyoung.view.ArtHeaderView.ClickHandler) variable);
        }
        else if (3 == variableId) {
            setArt((com.calnenix.android.toyoung.model.Art) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(com.calnenix.android.toyoung.view.ArtHeaderView.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 drives only the listener block of executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.calnenix.android.toyoung.view.ArtHeaderView.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    public void setArt(com.calnenix.android.toyoung.model.Art Art) {
        this.mArt = Art;
        synchronized(this) {
            // Bit 0x1 drives only the art block, so changing art leaves the click listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.calnenix.android.toyoung.model.Art getArt() {
        return mArt;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setter racing with this
            // method re-sets its bit and gets its own rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String artCategoryName = null;
        int artRewardCount = 0;
        java.lang.String humanisticTimeArtCreateTime = null;
        long artCreateTime = 0;
        android.view.View.OnClickListener clickHandlerOnFollow = null;
        com.calnenix.android.toyoung.model.Art art = mArt;
        java.lang.String artNickname = null;
        com.calnenix.android.toyoung.view.ArtHeaderView.ClickHandler clickHandler = mClickHandler;
        int careTextColor = 0;
        java.lang.String artThumbAvatar = null;
        int artIsFollow = 0;
        java.lang.String absoluteUrlArtThumbAvatar = null;
        java.lang.String artRewardCountText = null;
        android.graphics.drawable.Drawable careBackground = null;
        java.lang.String artCommentCountText = null;
        android.view.View.OnClickListener clickHandlerOnAvatar = null;
        android.view.View.OnClickListener clickHandlerOnReward = null;
        java.lang.String careText = null;
        int artCommentCount = 0;

        // True when art changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null art, every value keeps its default: strings null and numbers 0, so
                // the reward text becomes "0" followed by the reward string, and isFollow 0 picks
                // the not-followed styling.
                if (art != null) {
                    // read art.categoryName
                    artCategoryName = art.categoryName;
                    // read art.rewardCount
                    artRewardCount = art.rewardCount;
                    // read art.createTime
                    artCreateTime = art.createTime;
                    // read art.nickname
                    artNickname = art.nickname;
                    // read art.thumbAvatar
                    artThumbAvatar = art.thumbAvatar;
                    // read art.isFollow
                    artIsFollow = art.isFollow;
                    // read art.commentCount
                    artCommentCount = art.commentCount;
                }

                // read art.rewardCount + @string/reward
                artRewardCountText = new java.lang.StringBuilder().append(artRewardCount).append(getRoot().getResources().getString(R.string.reward)).toString();
                humanisticTimeArtCreateTime = StringUtil.humanisticTime(artCreateTime);
                absoluteUrlArtThumbAvatar = APIManager.toAbsoluteUrl(artThumbAvatar);
                // Only isFollow equal to 0 counts as not followed; any other value, such as 1 or
                // -1, counts as followed.
                boolean artIsFollowInt0 = (artIsFollow) == (0);
                // read @string/comment + art.commentCount
                artCommentCountText = new java.lang.StringBuilder().append(getRoot().getResources().getString(R.string.comment)).append(artCommentCount).toString();
            if ((dirtyFlags & 0x5L) != 0) {
                if (artIsFollowInt0) {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L;
                }
            }

                // For example, isFollow 0 gives white text on shape_care_off with the care_off
                // string, while isFollow 1 gives hint_text color on shape_care_on with care_on.
                if (artIsFollowInt0) {
                    careTextColor = DynamicUtil.getColorFromResource(getRoot(), R.color.white);
                } else {
                    careTextColor = DynamicUtil.getColorFromResource(getRoot(), R.color.hint_text);
                }
                if (artIsFollowInt0) {
                    careBackground = getDrawableFromResource(this.ivCare, R.drawable.shape_care_off);
                } else {
                    careBackground = getDrawableFromResource(this.ivCare, R.drawable.shape_care_on);
                }
                if (artIsFollowInt0) {
                    careText = getRoot().getResources().getString(R.string.care_off);
                } else {
                    careText = getRoot().getResources().getString(R.string.care_on);
                }
        }
        // True when clickHandler changed (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null handler all three listener locals stay null, so the views below are
                // left with no click listener.
                if (clickHandler != null) {
                    // read clickHandler::onFollow
                    clickHandlerOnFollow = (((mClickHandlerOnFollowListener == null) ? (mClickHandlerOnFollowListener = new OnClickListenerImpl()) : mClickHandlerOnFollowListener).setValue(clickHandler));
                    // read clickHandler::onAvatar
                    clickHandlerOnAvatar = (((mClickHandlerOnAvatarListener == null) ? (mClickHandlerOnAvatarListener = new OnClickListenerImpl1()) : mClickHandlerOnAvatarListener).setValue(clickHandler));
                    // read clickHandler::onReward
                    clickHandlerOnReward = (((mClickHandlerOnRewardListener == null) ? (mClickHandlerOnRewardListener = new OnClickListenerImpl2()) : mClickHandlerOnRewardListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar URL is made absolute first; default_userfill is passed along with it to
            // loadImage.
            com.calnenix.android.toyoung.BaseBindingAdapter.loadImage(this.civHeader, absoluteUrlArtThumbAvatar, getDrawableFromResource(this.civHeader, R.drawable.default_userfill));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ivCare, careText);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.ivCare, careBackground);
            this.ivCare.setTextColor(careTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, artNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, humanisticTimeArtCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, artCategoryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, artCommentCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, artRewardCountText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Follow, avatar and reward clicks go to ivCare, the avatar row mboundView1 and tvRW
            // respectively.
            this.ivCare.setOnClickListener(clickHandlerOnFollow);
            this.mboundView1.setOnClickListener(clickHandlerOnAvatar);
            this.tvRW.setOnClickListener(clickHandlerOnReward);
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.view.ArtHeaderView.ClickHandler value;
        public OnClickListenerImpl setValue(com.calnenix.android.toyoung.view.ArtHeaderView.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets a caller clear a view's listener, rather than
            // install one whose onClick would call through a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view so the handler can tell where the click came from.
            this.value.onFollow(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.view.ArtHeaderView.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.calnenix.android.toyoung.view.ArtHeaderView.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAvatar(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.view.ArtHeaderView.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.calnenix.android.toyoung.view.ArtHeaderView.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReward(arg0);
        }
    }

    public static ViewArtHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewArtHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewArtHeaderBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.view_art_header, root, attachToRoot, bindingComponent);
    }
    public static ViewArtHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewArtHeaderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root's layout tag through bind.
        return bind(inflater.inflate(R.layout.view_art_header, null, false), bindingComponent);
    }
    public static ViewArtHeaderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewArtHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag of this layout; a view from any other layout, or one
        // already bound and cleared, is rejected with a RuntimeException.
        if (!"layout/view_art_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewArtHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): art
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
        flag 3 (0x8L), 5 (0x20L), 7 (0x80L): art.isFollow != 0
        flag 4 (0x10L), 6 (0x40L), 8 (0x100L): art.isFollow == 0
    flag mapping end*/
}
