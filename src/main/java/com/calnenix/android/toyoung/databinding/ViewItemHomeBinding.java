/*
 * Binds one home list row to an Art item and a CategoryListFragment.ClickHandler. Setting either
 * variable ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears the flags, derives text, drawables and absolute image URLs from the Art, and applies them
 * to the row's views. It also attaches three reusable click listeners that forward to the handler.
 * Bit 0x1 tracks the art, 0x2 the handler and 0x8 a full refresh, so art-driven views update under
 * mask 0x9 and listeners under mask 0xa.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.model.Art;
import com.calnenix.android.toyoung.ui.home.CategoryListFragment;
import com.calnenix.android.toyoung.view.CircleImageView;
import com.calnenix.android.toyoung.view.DrawableCenterTextView;

public class ViewItemHomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array
     * (9 and 10), so they can still be exposed as fields; the array length of 11 passed to
     * mapBindings covers indices 0 through 10.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vLeftLine, 9);
        sViewsWithIds.put(R.id.llLeftBottom, 10);
    }

    // views
    public final ImageView ivCover;
    public final CircleImageView ivLeftIcon;
    public final LinearLayout llItem;
    public final LinearLayout llLeftBottom;
    public final RelativeLayout rlLeftTop;
    public final DrawableCenterTextView tvCollect;
    public final TextView tvLeftContent;
    public final DrawableCenterTextView tvLike;
    public final View vLeftLine;
    // variables
    private Art mArt;
    private CategoryListFragment.ClickHandler mClickHandler;
    // listeners
    private OnClickListenerImpl1 mArtDetailClickListener;
    private OnClickListenerImpl2 mAvatarClickListener;
    private OnClickListenerImpl mCommentClickListener;
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces it with 0x8
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    private final TextView mboundView3;
    private final DrawableCenterTextView mboundView7;

    /**
     * The 0 passed to super means no observable fields are watched, which is why onFieldChange
     * returns false. After the views are cast out of the bindings array, invalidateAll schedules
     * the first pass so the row is filled even if no variable is ever set.
     */
    public ViewItemHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Each view that receives bound values has its tag cleared here; llLeftBottom and
        // vLeftLine, reached only through sViewsWithIds, are left untouched.
        this.ivCover = (ImageView) bindings[4];
        this.ivCover.setTag(null);
        this.ivLeftIcon = (CircleImageView) bindings[2];
        this.ivLeftIcon.setTag(null);
        this.llItem = (LinearLayout) bindings[0];
        this.llItem.setTag(null);
        this.llLeftBottom = (LinearLayout) bindings[10];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (DrawableCenterTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlLeftTop = (RelativeLayout) bindings[1];
        this.rlLeftTop.setTag(null);
        this.tvCollect = (DrawableCenterTextView) bindings[6];
        this.tvCollect.setTag(null);
        this.tvLeftContent = (TextView) bindings[5];
        this.tvLeftContent.setTag(null);
        this.tvLike = (DrawableCenterTextView) bindings[8];
        this.tvLike.setTag(null);
        this.vLeftLine = (View) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x8 instead of OR-ing it drops any pending bits, but 0x8 lies inside both masks
     * 0x9 and 0xa, so the next executeBindings still refreshes every bound view and every
     * listener.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set; executeBindings resets the flags to 0, so this
     * turns false once a pass has run.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its binding id: 3 goes to setArt and 7 to setClickHandler, each with an
     * unchecked cast, so a value of the wrong type throws ClassCastException. Id 16 is reported as
     * set although nothing changes, and any other id returns false so the caller can tell this
     * layout does not take it.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 3:
                setArt((Art) variable);
                break;
            case 7:
                setClickHandler((CategoryListFragment.ClickHandler) variable);
                break;
            case 16:
                // position is accepted but not bound
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPosition(int position) {
        // not used, ignore
    }

    /**
     * Returns 0 whatever was passed to setPosition.
     */
    public int getPosition() {
        return 0;
    }

    /**
     * The field is assigned before the bit is set, and only the flag update is locked;
     * notifyPropertyChanged uses the same id 3 that setVariable accepts, and requestRebind defers
     * the view work to executeBindings.
     */
    public void setArt(Art art) {
        this.mArt = art;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public Art getArt() {
        return mArt;
    }
    /**
     * Follows the same pattern as setArt with bit 0x2 and id 7; because 0x2 falls only in mask
     * 0xa, a new handler rewires the three listeners without reloading images or text.
     */
    public void setClickHandler(CategoryListFragment.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public CategoryListFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and reset in one synchronized block, so a setter that runs after this
        // point sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String artTitle = null;
        View.OnClickListener clickHandlerOnComment = null;
        int artCollectCount = 0;
        int artLikeCount = 0;
        String artToStringArtCollectCount = null;
        // The fields are copied into locals once so that every view in this pass sees the same art
        // and handler even if a setter runs meanwhile.
        Art artCopy = mArt;
        String artToStringArtLikeCount = null;
        String artNickname = null;
        CategoryListFragment.ClickHandler clickHandlerCopy = mClickHandler;
        int artIsEnjoy = 0;
        String artThumbImage = null;
        String artThumbAvatar = null;
        String artAbsoluteThumbAvatar = null;
        String artAbsoluteThumbImage = null;
        Drawable artIsEnjoyInvBooleanBooleanFalseDrawableDrawable = null;
        String artToStringArtCommentCount = null;
        Drawable artIsCollectInvBooleanBooleanFalseDrawableDrawable = null;
        View.OnClickListener clickHandlerOnArtDetail = null;
        View.OnClickListener clickHandlerOnAvatar = null;
        int artIsCollect = 0;
        int artCommentCount = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // With a null art every value keeps its default: the three counts become "0", isEnjoy
            // and isCollect stay 0 so both off drawables are chosen, and title, nickname and the
            // raw image paths stay null.
            if (artCopy != null) {
                // read art.title
                artTitle = artCopy.title;
                // read art.collectCount
                artCollectCount = artCopy.collectCount;
                // read art.likeCount
                artLikeCount = artCopy.likeCount;
                // read art.nickname
                artNickname = artCopy.nickname;
                // read art.isEnjoy
                artIsEnjoy = artCopy.isEnjoy;
                // read art.thumbImage
                artThumbImage = artCopy.thumbImage;
                // read art.thumbAvatar
                artThumbAvatar = artCopy.thumbAvatar;
                // read art.isCollect
                artIsCollect = artCopy.isCollect;
                // read art.commentCount
                artCommentCount = artCopy.commentCount;
            }

            // read String.valueOf(art.collectCount)
            artToStringArtCollectCount = String.valueOf(artCollectCount);
            // read String.valueOf(art.likeCount)
            artToStringArtLikeCount = String.valueOf(artLikeCount);
            // read art.isEnjoy == 0
            boolean artIsEnjoyInv = artIsEnjoy == 0;
            // read APIManager.toAbsoluteUrl(art.thumbImage)
            artAbsoluteThumbImage = APIManager.toAbsoluteUrl(artThumbImage);
            // read APIManager.toAbsoluteUrl(art.thumbAvatar)
            artAbsoluteThumbAvatar = APIManager.toAbsoluteUrl(artThumbAvatar);
            // read art.isCollect == 0
            boolean artIsCollectInv = artIsCollect == 0;
            // read String.valueOf(art.commentCount)
            artToStringArtCommentCount = String.valueOf(artCommentCount);

            if ((dirtyFlags & 0x9L) != 0) {
                // mark which enjoy drawable branch was taken
                if (artIsEnjoyInv) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // mark which collect drawable branch was taken
                if (artIsCollectInv) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read art.isEnjoy == 0 ? @drawable/ic_enjoy_off : @drawable/ic_enjoy_on
            artIsEnjoyInvBooleanBooleanFalseDrawableDrawable = (artIsEnjoyInv) ? getDrawableFromResource(this.tvLike, R.drawable.ic_enjoy_off) : getDrawableFromResource(this.tvLike, R.drawable.ic_enjoy_on);
            // read art.isCollect == 0 ? @drawable/ic_collect_off_small : @drawable/ic_collect_on_small
            artIsCollectInvBooleanBooleanFalseDrawableDrawable = (artIsCollectInv) ? getDrawableFromResource(this.tvCollect, R.drawable.ic_collect_off_small) : getDrawableFromResource(this.tvCollect, R.drawable.ic_collect_on_small);
        }
        // Listeners are created once and then only retargeted through setValue, so repeated
        // rebinds reuse the same objects. With a null handler this block is skipped and the three
        // locals stay null.
        if ((dirtyFlags & 0xaL) != 0 && clickHandlerCopy != null) {
            // listener instances are reused across rebinds
            if (mCommentClickListener == null) {
                mCommentClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnComment = mCommentClickListener.setValue(clickHandlerCopy);
            if (mArtDetailClickListener == null) {
                mArtDetailClickListener = new OnClickListenerImpl1();
            }
            clickHandlerOnArtDetail = mArtDetailClickListener.setValue(clickHandlerCopy);
            if (mAvatarClickListener == null) {
                mAvatarClickListener = new OnClickListenerImpl2();
            }
            clickHandlerOnAvatar = mAvatarClickListener.setValue(clickHandlerCopy);
        }
        // Example: an art with likeCount 12, isEnjoy 1 and isCollect 0 gives tvLike the text "12"
        // with ic_enjoy_on on its left, and tvCollect the ic_collect_off_small icon.
        if ((dirtyFlags & 0x9L) != 0) {
            // Both image paths go through APIManager.toAbsoluteUrl first, and each load is given
            // its own placeholder drawable.
            com.calnenix.android.toyoung.BaseBindingAdapter.loadImage(this.ivCover, artAbsoluteThumbImage, getDrawableFromResource(this.ivCover, R.drawable.default_psnopus));
            com.calnenix.android.toyoung.BaseBindingAdapter.loadImage(this.ivLeftIcon, artAbsoluteThumbAvatar, getDrawableFromResource(this.ivLeftIcon, R.drawable.default_userfill));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, artNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, artToStringArtCommentCount);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvCollect, artIsCollectInvBooleanBooleanFalseDrawableDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollect, artToStringArtCollectCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftContent, artTitle);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLike, artIsEnjoyInvBooleanBooleanFalseDrawableDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, artToStringArtLikeCount);
        }
        // The whole row opens the art detail, the comment count view calls onComment and the
        // top-left block calls onAvatar; with a null handler each receives null, which removes the
        // listeners from an earlier bind.
        if ((dirtyFlags & 0xaL) != 0) {
            this.llItem.setOnClickListener(clickHandlerOnArtDetail);
            this.mboundView7.setOnClickListener(clickHandlerOnComment);
            this.rlLeftTop.setOnClickListener(clickHandlerOnAvatar);
        }
    }

    /**
     * Inflates using the default binding component; DataBindingUtil.inflate builds the binding for
     * the view_item_home layout.
     */
    public static ViewItemHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewItemHomeBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_home, root, attachToRoot, bindingComponent);
    }
    public static ViewItemHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with no parent and then goes through bind, so the root tag check
     * applies.
     */
    public static ViewItemHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_home, null, false), bindingComponent);
    }
    public static ViewItemHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals the layout's tag string; any other view makes this
        // throw before a binding is built.
        if (!"layout/view_item_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemHomeBinding(bindingComponent, view);
    }
    /**
     * Holds one handler and forwards each click to onComment. setValue returns null for a null
     * handler so its result can go straight to setOnClickListener; onClick expects value to be
     * non-null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.ui.home.CategoryListFragment.ClickHandler value;
        public OnClickListenerImpl setValue(com.calnenix.android.toyoung.ui.home.CategoryListFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onComment(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, forwarding clicks to onArtDetail.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.ui.home.CategoryListFragment.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.calnenix.android.toyoung.ui.home.CategoryListFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onArtDetail(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, forwarding clicks to onAvatar.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.ui.home.CategoryListFragment.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.calnenix.android.toyoung.ui.home.CategoryListFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAvatar(arg0);
        }
    }
}
