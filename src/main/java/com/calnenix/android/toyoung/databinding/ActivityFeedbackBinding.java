package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.ui.mine.FeedbackActivity;

/**
 * Binds the feedback screen: the two inputs etFeedback and etEmail, and the send button, whose
 * click goes to ClickHandler.onClickSend. Dirty bits: 0x1 means clickHandler was replaced, and
 * 0x2 means a full rebind.
 */
public class ActivityFeedbackBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are the bound views (root and send button); the inputs are found by id.
        sViewsWithIds.put(R.id.etFeedback, 2);
        sViewsWithIds.put(R.id.etEmail, 3);
    }

    // views
    public final Button btnSend;
    public final EditText etEmail;
    public final EditText etFeedback;
    private final LinearLayout mboundView0;
    // variables
    private FeedbackActivity.ClickHandler mClickHandler;
    private OnClickListenerImpl mSendClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnSend = (Button) bindings[1];
        // Clears the tags that mapBindings used to find the bound views.
        this.btnSend.setTag(null);
        this.etEmail = (EditText) bindings[3];
        this.etFeedback = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone satisfies the mask 0x3, so the send listener is set again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 7:
                setClickHandler((FeedbackActivity.ClickHandler) variable);
                break;
            // dataHandler is accepted, but no expression of this layout reads it.
            case 12:
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Nothing is kept here, and getDataHandler always returns null.
     */
    public void setDataHandler(FeedbackActivity.DataHandler dataHandler) {
    }

    public FeedbackActivity.DataHandler getDataHandler() {
        return null;
    }

    public void setClickHandler(FeedbackActivity.ClickHandler clickHandler) {
        // The field is written before the dirty bit, so the scheduled pass reads the new handler.
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public FeedbackActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackActivity.ClickHandler clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnClickSend = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler the local stays null, which clears the listener below.
            if (clickHandler != null) {
                // read clickHandler::onClickSend
                clickHandlerOnClickSend = (((mSendClickListener == null) ? (mSendClickListener = new OnClickListenerImpl()) : mSendClickListener).setValue(clickHandler));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSend.setOnClickListener(clickHandlerOnClickSend);
        }
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_feedback, null, false), bindingComponent);
    }
    public static ActivityFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_feedback carries this tag; any other view throws, including
        // one without a tag.
        if (!"layout/activity_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedbackBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private FeedbackActivity.ClickHandler value;
        /**
         * Returns null for a null handler, so the view gets no listener rather than one that
         * throws on click.
         */
        public OnClickListenerImpl setValue(FeedbackActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickSend(arg0);
        }
    }
}
