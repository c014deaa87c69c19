/*
 * Binds the identity screen layout to one click handler, attaching its upload callback to the
 * upload panel and its submit callback to a text view. The name field, the photo and upload images
 * and the tip text are exposed as public fields but are not bound. setClickHandler records a bit
 * in mDirtyFlags under the lock and requests a rebind. executeBindings snapshots and clears the
 * bits, then builds or reuses the two listeners and applies them. No observable values are
 * tracked, so only setters and invalidateAll trigger a pass.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.R;

public class ActivityIdentityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions go to slots 3–6; slots 0–2 hold the root, the submit text
     * and the upload panel.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.real_name, 3);
        sViewsWithIds.put(R.id.ivUpload, 4);
        sViewsWithIds.put(R.id.tvTip, 5);
        sViewsWithIds.put(R.id.ivPhoto, 6);
    }
    // views
    public final android.widget.ImageView ivPhoto;
    public final android.widget.ImageView ivUpload;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    public final android.widget.EditText realName;
    public final android.widget.RelativeLayout relUpload;
    public final android.widget.TextView tvTip;
    // variables
    private OnClickListenerImpl mOnClickUploadImpl;
    private OnClickListenerImpl1 mOnClickSubmitImpl;
    private com.calnenix.android.toyoung.ui.mine.IdentityActivity.ClickHandler mClickHandler;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityIdentityBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable slots, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        // Seven slots hold indices 0–6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivPhoto = (android.widget.ImageView) bindings[6];
        this.ivUpload = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.realName = (android.widget.EditText) bindings[3];
        this.relUpload = (android.widget.RelativeLayout) bindings[1];
        this.relUpload.setTag(null);
        this.tvTip = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of the 0x6 mask, so a full pass reattaches both listeners.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a ClickHandler of the wrong class fails the cast with
        // ClassCastException.
        switch (variableId) {
            case 7 :
                setClickHandler((com.calnenix.android.toyoung.ui.mine.IdentityActivity.ClickHandler) variable);
                break;
            case 12 :
                // dataHandler is accepted but not bound
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setDataHandler(com.calnenix.android.toyoung.ui.mine.IdentityActivity.DataHandler dataHandler) {
    }
    public com.calnenix.android.toyoung.ui.mine.IdentityActivity.DataHandler getDataHandler() {
        return null;
    }

    public void setClickHandler(com.calnenix.android.toyoung.ui.mine.IdentityActivity.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        // The bit is set under the same lock that executeBindings uses to snapshot and clear the
        // flags.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.calnenix.android.toyoung.ui.mine.IdentityActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together, so a setter running during the pass leaves its bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnenix.android.toyoung.ui.mine.IdentityActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerJavaLangObjectNullClickHandlerOnClickUploadClickHandlerJavaLangObjectNull = null;
        android.view.View.OnClickListener clickHandlerJavaLangObjectNullClickHandlerOnClickSubmitClickHandlerJavaLangObjectNull = null;

        // Mask 0x6 means a full pass or a new handler. A null handler leaves both listeners null,
        // which removes click handling from both views below.
        if ((dirtyFlags & 0x6L) != 0) {
            if (clickHandler != null) {
                if (mOnClickUploadImpl == null) {
                    mOnClickUploadImpl = new OnClickListenerImpl();
                }
                clickHandlerJavaLangObjectNullClickHandlerOnClickUploadClickHandlerJavaLangObjectNull = mOnClickUploadImpl.setValue(clickHandler);
                if (mOnClickSubmitImpl == null) {
                    mOnClickSubmitImpl = new OnClickListenerImpl1();
                }
                clickHandlerJavaLangObjectNullClickHandlerOnClickSubmitClickHandlerJavaLangObjectNull = mOnClickSubmitImpl.setValue(clickHandler);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // mboundView2 triggers submit and relUpload triggers upload.
            this.mboundView2.setOnClickListener(clickHandlerJavaLangObjectNullClickHandlerOnClickSubmitClickHandlerJavaLangObjectNull);
            this.relUpload.setOnClickListener(clickHandlerJavaLangObjectNullClickHandlerOnClickUploadClickHandlerJavaLangObjectNull);
        }
    }
	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		/**
		 * This is non-null whenever the listener is attached, because setValue returns null for a
		 * null handler and the view then gets no listener.
		 */
		private com.calnenix.android.toyoung.ui.mine.IdentityActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.calnenix.android.toyoung.ui.mine.IdentityActivity.ClickHandler value) {
			this.value = value;
        	return value == null ? null : this;
        }
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onClickUpload(arg0);
		}
	}
	/**
	 * Follows the same pattern as OnClickListenerImpl, forwarding to onClickSubmit.
	 */
	public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
		private com.calnenix.android.toyoung.ui.mine.IdentityActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.calnenix.android.toyoung.ui.mine.IdentityActivity.ClickHandler value) {
			this.value = value;
        	return value == null ? null : this;
        }
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onClickSubmit(arg0);
		}
	}
    /**
     * Uses the default component; the overloads differ only in parent handling and in which
     * component they pass on.
     */
    public static ActivityIdentityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIdentityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityIdentityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.calnenix.android.toyoung.R.layout.activity_identity, root, attachToRoot, bindingComponent);
    }
    public static ActivityIdentityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIdentityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.calnenix.android.toyoung.R.layout.activity_identity, null, false), bindingComponent);
    }
    public static ActivityIdentityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIdentityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other tag, or none, throws a RuntimeException
        // naming the tag found.
        if (!"layout/activity_identity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIdentityBinding(bindingComponent, view);
    }
}
