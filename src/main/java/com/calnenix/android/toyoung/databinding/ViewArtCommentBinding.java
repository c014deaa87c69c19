/*
 * Shows one Comment in a comment row: an avatar image, the nickname, a readable creation time and
 * the comment text. StringUtil turns the createTime into the time text and joins the content with
 * the reply username. APIManager makes the avatar path absolute. setComment stores the comment,
 * sets dirty bit 0x1 and requests a rebind, and executeBindings derives and writes all four values
 * in one pass. The comment is not registered as observable, so changes to its fields show only
 * after setComment is called again or the binding is invalidated.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.toyoung.BaseBindingAdapter;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.model.Comment;
import com.calnenix.android.toyoung.util.StringUtil;
import com.calnenix.android.toyoung.view.CircleImageView;

public class ViewArtCommentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With both tables null, all five views are found through their binding tags, giving root,
        // avatar, nickname, time and content in slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    public final CircleImageView civHeader;
    private final RelativeLayout rootLayout;
    public final TextView tvContent;
    public final TextView tvCreateTime;
    public final TextView tvNickName;
    // variables
    private Comment mComment;

    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewArtCommentBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields, unlike the header binding; the comment's own changes are never
        // watched.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.civHeader = (CircleImageView) bindings[1];
        this.civHeader.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent = (TextView) bindings[4];
        this.tvContent.setTag(null);
        this.tvCreateTime = (TextView) bindings[3];
        this.tvCreateTime.setTag(null);
        this.tvNickName = (TextView) bindings[2];
        this.tvNickName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x2; together with 0x1 for a new comment, both fall
                // under mask 0x3 below.
                mDirtyFlags = 0x2l;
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // comment variable id
            case 9 :
                setComment((Comment) variable);
                return true;
        }
        return false;
    }

    public void setComment(Comment Comment) {
        // No updateRegistration here, so changing fields on the stored Comment does not mark this
        // binding dirty.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public Comment getComment() {
        return mComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, no change callback can arrive for this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long commentCreateTime = 0;
        java.lang.String commentReplyUsername = null;
        java.lang.String commentThumbAvatar = null;
        java.lang.String commentContent = null;
        java.lang.String commentUserName = null;
        java.lang.String humanisticTimeCommentCreateTime = null;
        java.lang.String commentThumbAvatarToAbsoluteUrl = null;
        java.lang.String commentReplyUsernameCommentContent = null;
        com.calnenix.android.toyoung.model.Comment comment = mComment;

        // Either a new comment or a full invalidation recomputes all derived strings.
        if ((dirtyFlags & 0x3l) != 0) {


                // With a null comment, createTime stays 0 and every string stays null, and these
                // defaults are still passed to the helpers below.
                if (comment != null) {
                    // read comment.createTime
                    commentCreateTime = comment.createTime;
                    // read comment.replyUsername
                    commentReplyUsername = comment.replyUsername;
                    // read comment.thumbAvatar
                    commentThumbAvatar = comment.thumbAvatar;
                    // read comment.content
                    commentContent = comment.content;
                    // read comment.userName
                    commentUserName = comment.userName;
                }


                // read StringUtil.humanisticTime(comment.createTime)
                humanisticTimeCommentCreateTime = StringUtil.humanisticTime(commentCreateTime);
                // read APIManager.toAbsoluteUrl(comment.thumbAvatar)
                commentThumbAvatarToAbsoluteUrl = APIManager.toAbsoluteUrl(commentThumbAvatar);
                // read StringUtil.commentContent(comment.content, comment.replyUsername)
                commentReplyUsernameCommentContent = StringUtil.commentContent(commentContent, commentReplyUsername);
        }
        if ((dirtyFlags & 0x3l) != 0) {

            // The avatar URL and the default_userfill drawable are handed to
            // BaseBindingAdapter.loadImage; the drawable is loaded through the avatar view's own
            // resources.
            BaseBindingAdapter.loadImage(this.civHeader, commentThumbAvatarToAbsoluteUrl, getDrawableFromResource(this.civHeader, R.drawable.default_userfill));
            // Shows the text built from the content and the reply username, not the raw content.
            TextViewBindingAdapter.setText(this.tvContent, commentReplyUsernameCommentContent);
            // Shows the text StringUtil.humanisticTime made from createTime, which is 0 when there
            // is no comment.
            TextViewBindingAdapter.setText(this.tvCreateTime, humanisticTimeCommentCreateTime);
            TextViewBindingAdapter.setText(this.tvNickName, commentUserName);
        }
    }

    public static ViewArtCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewArtCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewArtCommentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_art_comment, root, attachToRoot, bindingComponent);
    }
    public static ViewArtCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewArtCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_art_comment, null, false), bindingComponent);
    }
    public static ViewArtCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewArtCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws a RuntimeException that names the tag it found.
        if (!"layout/view_art_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewArtCommentBinding(bindingComponent, view);
    }
}
