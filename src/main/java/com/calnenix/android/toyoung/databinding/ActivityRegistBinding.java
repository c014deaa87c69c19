/*
 * Binds the registration layout's three clickable views to a RegisterActivity.ClickHandler.
 * Setting the handler marks bit 0x2 in mDirtyFlags and requests a rebind, after which
 * executeBindings rebuilds or clears the three listeners. Nothing is observed: the data handler
 * variable is accepted but ignored, and field changes never cause a rebind. The static inflate and
 * bind methods create an instance from the activity_regist layout after checking the root's tag.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.ui.login.RegisterActivity;

public class ActivityRegistBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids fill slots 4 to 11 and are looked up only by id; slots 0 to 3 are the root and the
     * views whose tags this class clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.llregister, 6);
        sViewsWithIds.put(R.id.etName, 7);
        sViewsWithIds.put(R.id.etPhonenum, 8);
        sViewsWithIds.put(R.id.etCode, 9);
        sViewsWithIds.put(R.id.etpassword, 10);
        sViewsWithIds.put(R.id.ivlogo, 11);
    }

    public final EditText etCode;
    public final EditText etName;
    public final EditText etPhonenum;
    public final EditText etpassword;
    public final ImageView ivBack;
    public final ImageView ivlogo;
    public final LinearLayout llregister;
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    public final TextView tvNxte;
    public final TextView tvValidate;
    public final LinearLayout view;
    // variables
    private RegisterActivity.ClickHandler mClickHandler;
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    /**
     * Bits: 0x2 click handler set, 0x4 full invalidation. The value -1 holds until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityRegistBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are registered by this binding.
        super(bindingComponent, root, 0);
        // 12 is the total number of view slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etCode = (EditText) bindings[9];
        this.etName = (EditText) bindings[7];
        this.etPhonenum = (EditText) bindings[8];
        this.etpassword = (EditText) bindings[10];
        this.ivBack = (ImageView) bindings[4];
        this.ivlogo = (ImageView) bindings[11];
        this.llregister = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvNxte = (TextView) bindings[3];
        this.tvNxte.setTag(null);
        this.tvValidate = (TextView) bindings[1];
        this.tvValidate.setTag(null);
        this.view = (LinearLayout) bindings[5];
        setRootTag(root);
        // The first pass runs with a null handler, so the three views start without listeners
        // until setClickHandler is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 lies inside mask 0x6, so a full invalidation rebinds every listener.
                mDirtyFlags = 0x4L;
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
        // Case 12 reports success without storing anything, so giving this layout a data handler
        // is accepted and has no effect; any id other than 7 and 12 returns false.
        switch(variableId) {
            case 7 : { // clickHandler
                setClickHandler((RegisterActivity.ClickHandler) variable);
                return true;
            }
            case 12 : { // dataHandler, not bound in this layout
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores its argument, and getDataHandler always returns null, whatever was passed in.
     */
    public void setDataHandler(RegisterActivity.DataHandler DataHandler) {
    }
    public RegisterActivity.DataHandler getDataHandler() {
        return null;
    }
    /**
     * Bit 0x2 lies in mask 0x6, so the next executeBindings rebinds all three listeners; passing
     * null makes that pass clear them.
     */
    public void setClickHandler(RegisterActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public RegisterActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the setter's lock means a handler set during this
        // pass leaves bit 0x2 for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnenix.android.toyoung.ui.login.RegisterActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener androidViewViewOnCli2 = null;
        android.view.View.OnClickListener androidViewViewOnCli1 = null;
        android.view.View.OnClickListener androidViewViewOnCli = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null handler leaves all three locals null, so the views below lose their
            // listeners.
            if (clickHandler != null) {
                // read clickHandler::onClickHelp
                androidViewViewOnCli2 = (((mAndroidViewViewOnCl2 == null) ? (mAndroidViewViewOnCl2 = new OnClickListenerImpl2()) : mAndroidViewViewOnCl2).setValue(clickHandler));
                // read clickHandler::onClickgetCode
                androidViewViewOnCli1 = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(clickHandler));
                // read clickHandler::onClickNext
                androidViewViewOnCli = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(clickHandler));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // mboundView2 calls onClickHelp, tvNxte calls onClickNext and tvValidate calls
            // onClickgetCode.
            this.mboundView2.setOnClickListener(androidViewViewOnCli2);
            this.tvNxte.setOnClickListener(androidViewViewOnCli);
            this.tvValidate.setOnClickListener(androidViewViewOnCli1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RegisterActivity.ClickHandler value;
        /**
         * Returns this only for a non-null handler, so onClick can call value directly. The other
         * two listener classes follow the same pattern, and each is reused across rebinds with
         * only its handler replaced.
         */
        public OnClickListenerImpl setValue(RegisterActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNext(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RegisterActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(RegisterActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickgetCode(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private RegisterActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(RegisterActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickHelp(arg0);
        }
    }
    public static ActivityRegistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRegistBinding)DataBindingUtil.<ActivityRegistBinding>inflate(inflater, R.layout.activity_regist, root, attachToRoot, bindingComponent);
    }
    public static ActivityRegistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_regist, null, false), bindingComponent);
    }
    public static ActivityRegistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegistBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not layout/activity_regist_0 throws RuntimeException rather than
        // being bound to mismatched slots.
        if (!"layout/activity_regist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegistBinding(bindingComponent, view);
    }
}
