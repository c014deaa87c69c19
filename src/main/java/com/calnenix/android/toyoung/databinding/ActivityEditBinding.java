/*
 * Binds the edit screen's layout to two variables: a data holder exposing three observable strings
 * (value, title, hint) and a click handler whose save, clear and back callbacks are wired to three
 * views. Setters and observable change callbacks only set bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings later snapshots and clears those bits, re-reads and
 * re-registers only the sources whose bits are set, and pushes the results into the views. The
 * constructor assigns every view field before calling invalidateAll, so the first pass can touch
 * every view. Static inflate and bind overloads build an instance from the layout resource or from
 * an existing tagged view.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.ui.mine.EditActivity;

public class ActivityEditBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTabView, 6);
    }
    // views
    public final android.widget.EditText edtValue;
    public final android.widget.ImageView ivClear;
    public final android.widget.RelativeLayout llTabView;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView ivBack;
    private final android.widget.TextView tvTitle;
    public final android.widget.TextView tvRight;
    private EditActivity.ClickHandler mClickHandler;
    private OnClickListenerImpl mSaveClickListener;
    private OnClickListenerImpl1 mClearClickListener;
    private OnClickListenerImpl2 mBackClickListener;
    private EditActivity.DataHandler mDataHandler;

    public ActivityEditBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots this binding can listen to, matching the local
        // field ids 0, 1 and 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings walks the root hierarchy and fills a 7-slot array: slots 0 to 5 come from
        // tagged views and slot 6 from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.edtValue = (android.widget.EditText) bindings[4];
        // Each tagged view has its binding tag cleared once found; llTabView is skipped because it
        // was located by id.
        this.edtValue.setTag(null);
        this.ivClear = (android.widget.ImageView) bindings[5];
        this.ivClear.setTag(null);
        this.llTabView = (android.widget.RelativeLayout) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvRight = (android.widget.TextView) bindings[3];
        this.tvRight.setTag(null);
        // setRootTag links this binding to root so later lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which every mask in executeBindings contains (0x2f, 0x29, 0x2a,
                // 0x2c, 0x30), so a full invalidate refreshes every view and listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is read under the same lock the setters and field callbacks use to write it;
        // any set bit means a rebind is still owed.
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
        switch (variableId) {
            case 7 :
                setClickHandler((EditActivity.ClickHandler) variable);
                break;
            case 12 :
                setDataHandler((com.calnenix.android.toyoung.ui.mine.EditActivity.DataHandler) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setDataHandler(EditActivity.DataHandler DataHandler) {
        this.mDataHandler = DataHandler;
        synchronized(this) {
            // Flag 3 (0x8) is part of masks 0x29, 0x2a and 0x2c, so a new holder causes all three
            // observables to be read from it and registered again, and their old registrations to
            // be replaced.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id 12 that setVariable routes to this setter, so observers of this binding
        // see the change under that id.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public EditActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }
    public void setClickHandler(EditActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Flag 4 (0x10) appears only in mask 0x30, so a new click handler rewires the three
            // listeners without re-reading any text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public EditActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeValue((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeHint((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValue(android.databinding.ObservableField<String> value, int fieldId) {
        // Only fieldId 0 is handled; it sets flag 0 (0x1), which only masks 0x2f and 0x29 contain,
        // so just edtValue's text is refreshed. Returning true reports that the change needs a
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<String> title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHint(android.databinding.ObservableField<String> hint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits for a later pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHandlerValueGet = null;
        java.lang.String dataHandlerTitleGet = null;
        android.databinding.ObservableField<java.lang.String> dataHandlerValue = null;
        android.databinding.ObservableField<java.lang.String> dataHandlerTitle = null;
        android.view.View.OnClickListener clickHandlerOnClickSave = null;
        android.databinding.ObservableField<java.lang.String> dataHandlerHint = null;
        com.calnenix.android.toyoung.ui.mine.EditActivity.ClickHandler clickHandler = mClickHandler;
        java.lang.String dataHandlerHintGet = null;
        android.view.View.OnClickListener clickHandlerOnClickClear = null;
        com.calnenix.android.toyoung.ui.mine.EditActivity.DataHandler dataHandler = mDataHandler;
        android.view.View.OnClickListener clickHandlerOnClickBack = null;

        // 0x2f covers flags 0, 1, 2, 3 and 5, so any data-side change enters this block, while a
        // click-handler change alone (0x10) skips it.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (dataHandler != null) {
                        // read dataHandler.value
                        dataHandlerValue = dataHandler.value;
                    }
                    // Re-registering slot 0 points the listener at the current value observable;
                    // with a null holder the slot gets null and dataHandlerValueGet stays null.
                    updateRegistration(0, dataHandlerValue);


                    if (dataHandlerValue != null) {
                        // read dataHandler.value.get()
                        dataHandlerValueGet = dataHandlerValue.get();
                    }
            }
            // Example: dirtyFlags of 0x2 after a title change matches 0x2f and 0x2a but not 0x29
            // or 0x2c, so only title is re-read and only tvTitle is updated.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (dataHandler != null) {
                        // read dataHandler.title
                        dataHandlerTitle = dataHandler.title;
                    }
                    updateRegistration(1, dataHandlerTitle);


                    if (dataHandlerTitle != null) {
                        // read dataHandler.title.get()
                        dataHandlerTitleGet = dataHandlerTitle.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (dataHandler != null) {
                        // read dataHandler.hint
                        dataHandlerHint = dataHandler.hint;
                    }
                    updateRegistration(2, dataHandlerHint);


                    if (dataHandlerHint != null) {
                        // read dataHandler.hint.get()
                        dataHandlerHintGet = dataHandlerHint.get();
                    }
            }
        }

        // The three listener objects are created once and reused across passes; when clickHandler
        // is null all three locals stay null, so the views get null listeners.
        if ((dirtyFlags & 0x30L) != 0) {


                if (clickHandler != null) {
                    // read clickHandler::onClickSave
                    clickHandlerOnClickSave = (((mSaveClickListener == null) ? (mSaveClickListener = new OnClickListenerImpl()) : mSaveClickListener).setValue(clickHandler));
                    // read clickHandler::onClickClear
                    clickHandlerOnClickClear = (((mClearClickListener == null) ? (mClearClickListener = new OnClickListenerImpl1()) : mClearClickListener).setValue(clickHandler));
                    // read clickHandler::onClickBack
                    clickHandlerOnClickBack = (((mBackClickListener == null) ? (mBackClickListener = new OnClickListenerImpl2()) : mBackClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // A null hint, from a null holder or a null observable, is passed to setHint as null.
            this.edtValue.setHint(dataHandlerHintGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The text goes through TextViewBindingAdapter.setText, which leaves the view alone
            // when the new text equals what it already shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtValue, dataHandlerValueGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivClear.setOnClickListener(clickHandlerOnClickClear);
            this.ivBack.setOnClickListener(clickHandlerOnClickBack);
            this.tvRight.setOnClickListener(clickHandlerOnClickSave);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataHandlerTitleGet);
        }
    }

    /**
     * Overloads without a component use the default one; those taking a parent go through
     * DataBindingUtil.inflate, and those without inflate with no parent and then call bind.
     */
    public static ActivityEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityEditBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit, root, attachToRoot, bindingComponent);
    }
    public static ActivityEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_edit, null, false), bindingComponent);
    }
    public static ActivityEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's marker string is accepted; any other view
        // fails with a RuntimeException showing its actual tag.
        if (!"layout/activity_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private EditActivity.ClickHandler value;
        /**
         * Returning null for a null handler lets the caller hand the result straight to
         * setOnClickListener, which then clears the listener.
         */
        public OnClickListenerImpl setValue(EditActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings installs this listener, because it only
            // calls setValue when clickHandler is non-null.
            this.value.onClickSave(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private EditActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(EditActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClear(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private EditActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(EditActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataHandler.value
        flag 1 (0x2L): dataHandler.title
        flag 2 (0x4L): dataHandler.hint
        flag 3 (0x8L): dataHandler
        flag 4 (0x10L): clickHandler
        flag 5 (0x20L): null
    flag mapping end*/
}
