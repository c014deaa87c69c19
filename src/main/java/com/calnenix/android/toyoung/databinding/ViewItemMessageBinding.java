/*
 * Binds a message item layout to a Message, loading an avatar and an image and showing a humanised
 * creation time. setMessage stores the message, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then snapshots and clears the flags, reads the message fields, converts the time
 * with StringUtil.humanisticTime and the image paths with APIManager.toAbsoluteUrl, and applies
 * them. invalidateAll uses bit 0x2, and both bits fall inside mask 0x3.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.model.Message;
import com.calnenix.android.toyoung.view.CircleImageView;
import com.calnenix.android.toyoung.view.RoundImageView;

public class ViewItemMessageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvName and tvContent have ids but no binding expressions, so they take slots 4 and 5 of the
     * bindings array; executeBindings never writes them, and they are reached only through the
     * public fields.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
    }

    // views
    public final CircleImageView ivIcon;
    public final RoundImageView ivImage;
    public final TextView tvContent;
    public final TextView tvName;
    public final TextView tvTime;
    // variables
    private Message mMessage;
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    /**
     * Six slots cover the root, the two images, the time view and the two id-only text views; only
     * the views given bound values have their tags cleared.
     */
    public ViewItemMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivIcon = (CircleImageView) bindings[2];
        this.ivIcon.setTag(null);
        this.ivImage = (RoundImageView) bindings[1];
        this.ivImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[5];
        this.tvName = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 falls within mask 0x3, so the first pass loads the placeholders and time text even
     * before a message is set.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 15 is accepted, with an unchecked cast to Message; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 15:
                setMessage((Message) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is assigned before the flag is set under the lock; notifyPropertyChanged uses the
     * same id 15 that setVariable accepts.
     */
    public void setMessage(Message message) {
        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public Message getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags together means a message set while this pass runs leaves
        // fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long messageCreateTime = 0;
        java.lang.String absoluteMessageThumbAvatar = null;
        java.lang.String messageThumbAvatar = null;
        com.calnenix.android.toyoung.model.Message messageCopy = mMessage;
        java.lang.String messageThumbImage = null;
        java.lang.String absoluteMessageThumbImage = null;
        java.lang.String stringValueOfMessageCreateTime = null;

        // With a null message the time falls back to 0 and both image paths to null, and these
        // values still go through humanisticTime and toAbsoluteUrl.
        if ((dirtyFlags & 0x3L) != 0) {
                // read message.createTime
                messageCreateTime = (messageCopy != null) ? messageCopy.createTime : 0;
                // read message.thumbAvatar
                messageThumbAvatar = (messageCopy != null) ? messageCopy.thumbAvatar : null;
                // read message.thumbImage
                messageThumbImage = (messageCopy != null) ? messageCopy.thumbImage : null;

                // read StringUtil.humanisticTime(message.createTime)
                stringValueOfMessageCreateTime = com.calnenix.android.toyoung.util.StringUtil.humanisticTime(messageCreateTime);
                // read APIManager.toAbsoluteUrl(message.thumbAvatar)
                absoluteMessageThumbAvatar = com.calnenix.android.toyoung.api.APIManager.toAbsoluteUrl(messageThumbAvatar);
                // read APIManager.toAbsoluteUrl(message.thumbImage)
                absoluteMessageThumbImage = com.calnenix.android.toyoung.api.APIManager.toAbsoluteUrl(messageThumbImage);
        }
        // Each image load is given a placeholder drawable: default_userfill for the avatar and
        // default_commentlist for the message image.
        if ((dirtyFlags & 0x3L) != 0) {
            com.calnenix.android.toyoung.BaseBindingAdapter.loadImage(this.ivIcon, absoluteMessageThumbAvatar, getDrawableFromResource(this.ivIcon, R.drawable.default_userfill));
            com.calnenix.android.toyoung.BaseBindingAdapter.loadImage(this.ivImage, absoluteMessageThumbImage, getDrawableFromResource(this.ivImage, R.drawable.default_commentlist));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stringValueOfMessageCreateTime);
        }
    }

    public static ViewItemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewItemMessageBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_message, root, attachToRoot, bindingComponent);
    }

    public static ViewItemMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_message, null, false), bindingComponent);
    }

    public static ViewItemMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws unless the view's tag equals the message layout's tag string.
     */
    public static ViewItemMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_item_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemMessageBinding(bindingComponent, view);
    }
}
