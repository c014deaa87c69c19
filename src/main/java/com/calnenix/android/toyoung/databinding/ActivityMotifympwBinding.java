/*
 * Binds the activity_motifympw layout's two clickable text views to a ModfyPWActivity.ClickHandler
 * and exposes the other views as fields that the activity can read directly. No data is watched:
 * setClickHandler records bit 0x2, invalidateAll records bit 0x4, and executeBindings attaches or
 * clears both listeners when either bit is set. Instances come from the static inflate and bind
 * methods, which check the root's binding tag first.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.toyoung.R;

public class ActivityMotifympwBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 9 are views found by id. Slots 0 to 2 hold the root, tvValidate and tvlogin,
        // which are found by their binding tags.
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.llregister, 5);
        sViewsWithIds.put(R.id.etuser, 6);
        sViewsWithIds.put(R.id.etCode, 7);
        sViewsWithIds.put(R.id.etPassword, 8);
        sViewsWithIds.put(R.id.etRePassword, 9);
    }
    // views
    public final EditText etCode;
    public final EditText etPassword;
    public final EditText etRePassword;
    public final EditText etuser;
    public final ImageView ivBack;
    public final LinearLayout llregister;
    private final RelativeLayout mboundView0;
    public final TextView tvValidate;
    public final TextView tvlogin;
    public final LinearLayout view;
    // variables
    private com.calnenix.android.toyoung.ui.login.ModfyPWActivity.ClickHandler mClickHandler;
    private com.calnenix.android.toyoung.databinding.ActivityMotifympwBinding.OnClickListenerImpl mLoginListener;
    private com.calnenix.android.toyoung.databinding.ActivityMotifympwBinding.OnClickListenerImpl1 mValidateListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityMotifympwBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing 0 reserves no watched-field slots, so onFieldChange never has a field to react
        // to.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etCode = (EditText) bindings[7];
        this.etPassword = (EditText) bindings[8];
        this.etRePassword = (EditText) bindings[9];
        this.etuser = (EditText) bindings[6];
        this.ivBack = (ImageView) bindings[3];
        this.llregister = (LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the three tagged views have their binding tags cleared. The views found by id keep
        // theirs.
        this.mboundView0.setTag(null);
        this.tvValidate = (TextView) bindings[1];
        this.tvValidate.setTag(null);
        this.tvlogin = (TextView) bindings[2];
        this.tvlogin.setTag(null);
        this.view = (LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1L with 0x4, which mask 0x6 includes, so the first pass
                // wires up both listeners.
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
        // Id 12 returns true although nothing is stored, so callers see it as accepted. Id 7 sets
        // the click handler. Any other id returns false.
        if (12 == variableId) {
            // dataHandler is accepted but not used by this layout
        }
        else if (7 == variableId) {
            setClickHandler((com.calnenix.android.toyoung.ui.login.ModfyPWActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataHandler(com.calnenix.android.toyoung.ui.login.ModfyPWActivity.DataHandler DataHandler) {
    }
    public com.calnenix.android.toyoung.ui.login.ModfyPWActivity.DataHandler getDataHandler() {
        return null;
    }
    public void setClickHandler(com.calnenix.android.toyoung.ui.login.ModfyPWActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 is the only per-variable bit; it and the invalidation bit 0x4 make up mask
            // 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.calnenix.android.toyoung.ui.login.ModfyPWActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is ever registered for this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setter called during the pass
            // schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnenix.android.toyoung.ui.login.ModfyPWActivity.ClickHandler clickHandler = mClickHandler;
        com.calnenix.android.toyoung.databinding.ActivityMotifympwBinding.OnClickListenerImpl clickHandlerLoginAndroidViewViewOnClickListener = null;
        com.calnenix.android.toyoung.databinding.ActivityMotifympwBinding.OnClickListenerImpl1 clickHandlerGetCodeAndroidViewViewOnClickListener = null;

        // 0x6 is 0x2 | 0x4: a new ClickHandler was set, or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null handler leaves both locals null, so the block below removes the listeners
                // from both views. Otherwise the two cached listener objects are created once and
                // then only pointed at the current handler.
                if (clickHandler != null) {
                    // read clickHandler::onClick
                    clickHandlerLoginAndroidViewViewOnClickListener = (((mLoginListener == null) ? (mLoginListener = new OnClickListenerImpl()) : mLoginListener).setValue(clickHandler));
                    // read clickHandler::onClickgetCode
                    clickHandlerGetCodeAndroidViewViewOnClickListener = (((mValidateListener == null) ? (mValidateListener = new OnClickListenerImpl1()) : mValidateListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // tvValidate calls the handler's onClickgetCode through OnClickListenerImpl1. tvlogin
            // calls its onClick through OnClickListenerImpl.
            this.tvValidate.setOnClickListener(clickHandlerGetCodeAndroidViewViewOnClickListener);
            this.tvlogin.setOnClickListener(clickHandlerLoginAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.ui.login.ModfyPWActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.calnenix.android.toyoung.ui.login.ModfyPWActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler leaves the view without a listener, instead of
            // with one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's code-request method.
            this.value.onClickgetCode(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.ui.login.ModfyPWActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.calnenix.android.toyoung.ui.login.ModfyPWActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's general onClick method, which is wired
            // only to tvlogin.
            this.value.onClick(arg0); 
        }
    }
    public static ActivityMotifympwBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMotifympwBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMotifympwBinding)DataBindingUtil.<ActivityMotifympwBinding>inflate(inflater, com.calnenix.android.toyoung.R.layout.activity_motifympw, root, attachToRoot, bindingComponent);
    }
    public static ActivityMotifympwBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMotifympwBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the result through bind's tag
        // check.
        return bind(inflater.inflate(com.calnenix.android.toyoung.R.layout.activity_motifympw, null, false), bindingComponent);
    }
    public static ActivityMotifympwBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMotifympwBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only the root view of this layout, identified by its tag. Any other view is
        // rejected with a RuntimeException that shows the tag it found.
        if (!"layout/activity_motifympw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMotifympwBinding(bindingComponent, view);
    }
}
