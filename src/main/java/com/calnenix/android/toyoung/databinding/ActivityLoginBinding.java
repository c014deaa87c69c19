package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.ui.login.LoginActivity;

/**
 * Binds the login screen. The texts of etphonenum and etpassword follow dataHandler.phone and
 * dataHandler.password (LoginActivity writes typed text back with its own watchers), and each of
 * the seven buttons forwards its click to one ClickHandler method: login, register, forgotten
 * password, user agreement, and the QQ, WeChat and Weibo logins.
 */
public class ActivityLoginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Every view of this layout is found by its binding tag, so none is looked up by id.
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final Button btnLogin;
    public final EditText etpassword;
    public final EditText etphonenum;
    private final LinearLayout mboundView0;
    public final TextView tvForget;
    public final TextView tvProtocol;
    public final TextView tvQQ;
    public final TextView tvRegister;
    public final TextView tvWechat;
    public final TextView tvWeibo;
    // variables
    private LoginActivity.DataHandler mDataHandler;
    private LoginActivity.ClickHandler mClickHandler;
    private OnClickListenerImpl mLoginClickListener;
    private OnClickListenerImpl1 mRegisterClickListener;
    private OnClickListenerImpl2 mPasswordClickListener;
    private OnClickListenerImpl3 mHelpClickListener;
    private OnClickListenerImpl4 mQqClickListener;
    private OnClickListenerImpl5 mWechatClickListener;
    private OnClickListenerImpl6 mWeiboClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): dataHandler.phone
        flag 1 (0x2L): dataHandler.password
        flag 2 (0x4L): dataHandler
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): null
    flag mapping end*/

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // 2 observable fields are watched: phone under local id 0 and password under local id 1.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnLogin = (Button) bindings[3];
        // Clears the tags that mapBindings used to find the bound views.
        this.btnLogin.setTag(null);
        this.etpassword = (EditText) bindings[2];
        this.etpassword.setTag(null);
        this.etphonenum = (EditText) bindings[1];
        this.etphonenum.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForget = (TextView) bindings[5];
        this.tvForget.setTag(null);
        this.tvProtocol = (TextView) bindings[6];
        this.tvProtocol.setTag(null);
        this.tvQQ = (TextView) bindings[7];
        this.tvQQ.setTag(null);
        this.tvRegister = (TextView) bindings[4];
        this.tvRegister.setTag(null);
        this.tvWechat = (TextView) bindings[8];
        this.tvWechat.setTag(null);
        this.tvWeibo = (TextView) bindings[9];
        this.tvWeibo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask checked in executeBindings, so it re-reads and re-applies
            // everything.
            mDirtyFlags = 0x10L;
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
                setClickHandler((LoginActivity.ClickHandler) variable);
                break;
            case 12:
                setDataHandler((LoginActivity.DataHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDataHandler(LoginActivity.DataHandler dataHandler) {
        this.mDataHandler = dataHandler;
        synchronized (this) {
            // A new data handler re-reads both fields and moves the field listeners to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public LoginActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    public void setClickHandler(LoginActivity.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Only the listener branch reads this bit; the texts are not touched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public LoginActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataHandlerPhone((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDataHandlerPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataHandlerPhone(ObservableField<String> dataHandlerPhone, int fieldId) {
        // Only fieldId 0 (_all), a change of the whole field, marks it dirty.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDataHandlerPassword(ObservableField<String> dataHandlerPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives during this pass sets new bits
        // and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginActivity.DataHandler dataHandler = mDataHandler;
        LoginActivity.ClickHandler clickHandler = mClickHandler;
        ObservableField<String> dataHandlerPhone = null;
        ObservableField<String> dataHandlerPassword = null;
        String dataHandlerPhoneGet = null;
        String dataHandlerPasswordGet = null;
        View.OnClickListener clickHandlerOnClickLogin = null;
        View.OnClickListener clickHandlerOnClickRegister = null;
        View.OnClickListener clickHandlerOnClickPassword = null;
        View.OnClickListener clickHandlerOnClickHelp = null;
        View.OnClickListener clickHandlerOnClickqq = null;
        View.OnClickListener clickHandlerOnClickwechat = null;
        View.OnClickListener clickHandlerOnClickweibo = null;

        // 0x17 is the union of the two field masks: each field's own bit plus 0x4 (handler
        // replaced) and 0x10 (full pass).
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (dataHandler != null) {
                    // read dataHandler.phone
                    dataHandlerPhone = dataHandler.phone;
                }
                // Called even for a null field, so a listener left on the previous handler's
                // field is dropped. Index 0 must match case 0 in onFieldChange.
                updateRegistration(0, dataHandlerPhone);
                if (dataHandlerPhone != null) {
                    // read dataHandler.phone.get()
                    dataHandlerPhoneGet = dataHandlerPhone.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (dataHandler != null) {
                    // read dataHandler.password
                    dataHandlerPassword = dataHandler.password;
                }
                // Index 1 must match case 1 in onFieldChange.
                updateRegistration(1, dataHandlerPassword);
                if (dataHandlerPassword != null) {
                    // read dataHandler.password.get()
                    dataHandlerPasswordGet = dataHandlerPassword.get();
                }
            }
        }
        // 0x18 is 0x8 (click handler replaced) plus 0x10. With a null handler the locals stay
        // null, so every button gets a null listener below.
        if ((dirtyFlags & 0x18L) != 0) {
            if (clickHandler != null) {
                // read clickHandler::onClickLogin
                clickHandlerOnClickLogin = (((mLoginClickListener == null) ? (mLoginClickListener = new OnClickListenerImpl()) : mLoginClickListener).setValue(clickHandler));
                // read clickHandler::onClickRegister
                clickHandlerOnClickRegister = (((mRegisterClickListener == null) ? (mRegisterClickListener = new OnClickListenerImpl1()) : mRegisterClickListener).setValue(clickHandler));
                // read clickHandler::onClickPassword
                clickHandlerOnClickPassword = (((mPasswordClickListener == null) ? (mPasswordClickListener = new OnClickListenerImpl2()) : mPasswordClickListener).setValue(clickHandler));
                // read clickHandler::onClickHelp
                clickHandlerOnClickHelp = (((mHelpClickListener == null) ? (mHelpClickListener = new OnClickListenerImpl3()) : mHelpClickListener).setValue(clickHandler));
                // read clickHandler::onClickqq
                clickHandlerOnClickqq = (((mQqClickListener == null) ? (mQqClickListener = new OnClickListenerImpl4()) : mQqClickListener).setValue(clickHandler));
                // read clickHandler::onClickwechat
                clickHandlerOnClickwechat = (((mWechatClickListener == null) ? (mWechatClickListener = new OnClickListenerImpl5()) : mWechatClickListener).setValue(clickHandler));
                // read clickHandler::onClickweibo
                clickHandlerOnClickweibo = (((mWeiboClickListener == null) ? (mWeiboClickListener = new OnClickListenerImpl6()) : mWeiboClickListener).setValue(clickHandler));
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // setText leaves the text alone when it already equals the value, so the watchers
            // that write typed text back do not loop.
            TextViewBindingAdapter.setText(this.etphonenum, dataHandlerPhoneGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.etpassword, dataHandlerPasswordGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnLogin.setOnClickListener(clickHandlerOnClickLogin);
            this.tvForget.setOnClickListener(clickHandlerOnClickPassword);
            this.tvProtocol.setOnClickListener(clickHandlerOnClickHelp);
            this.tvQQ.setOnClickListener(clickHandlerOnClickqq);
            this.tvRegister.setOnClickListener(clickHandlerOnClickRegister);
            this.tvWechat.setOnClickListener(clickHandlerOnClickwechat);
            this.tvWeibo.setOnClickListener(clickHandlerOnClickweibo);
        }
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_login carries this tag; any other view throws, including one
        // without a tag.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LoginActivity.ClickHandler value;
        /**
         * Returns null for a null handler, so the view gets no listener rather than one that
         * throws on click.
         */
        public OnClickListenerImpl setValue(LoginActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickLogin(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private LoginActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(LoginActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickRegister(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private LoginActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(LoginActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickPassword(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private LoginActivity.ClickHandler value;
        public OnClickListenerImpl3 setValue(LoginActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickHelp(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private LoginActivity.ClickHandler value;
        public OnClickListenerImpl4 setValue(LoginActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickqq(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private LoginActivity.ClickHandler value;
        public OnClickListenerImpl5 setValue(LoginActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickwechat(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private LoginActivity.ClickHandler value;
        public OnClickListenerImpl6 setValue(LoginActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickweibo(arg0);
        }
    }
}
