/*
 * Binds the view_publish_header layout so that its EditText shows the title held by a
 * PublishArtActivity.DataHandler. setDataHandler stores the handler and marks it dirty.
 * executeBindings then reads handler.title, registers it as observable slot 0, and writes its
 * current string into etHeader. When that title field changes, onFieldChange sets bit 0x1, which
 * leads to another executeBindings pass. bind rejects any root whose tag is not the header
 * layout's.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.ui.home.PublishArtActivity;

public class ViewPublishHeaderBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Uses three bits: 0x1 for a change inside the title field, 0x2 for a new handler, and 0x4 for
     * a full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    public final EditText etHeader;
    // variables
    private PublishArtActivity.DataHandler mDataHandler;
    private final LinearLayout mboundView0;

    public ViewPublishHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, which holds the title field registered
        // in executeBindings.
        super(bindingComponent, root, 1);
        // Two slots hold the root LinearLayout at 0 and the EditText at 1; no id table is needed
        // because both views are found by their binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.etHeader = (EditText) bindings[1];
        // Clears the binding tag that was used to find this view.
        this.etHeader.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets 0x4, which lies inside the 0x7 mask that
                // executeBindings tests, so the text is recomputed.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 12 is the id this binding uses for dataHandler; any other id returns false, which
            // tells callers the variable is not part of this layout.
            case 12 :
                setDataHandler((PublishArtActivity.DataHandler) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setDataHandler(PublishArtActivity.DataHandler DataHandler) {
        // Assigns the field before setting the dirty bit, so the scheduled pass reads the new
        // handler.
        this.mDataHandler = DataHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 12, then schedules a rebind even when the same handler
        // object is passed again.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public PublishArtActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, the handler's title, so the unchecked
                // cast matches what executeBindings registers there.
                return onChangeTitleDataHan((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleDataHan(ObservableField<String> titleDataHan, int fieldId) {
        // ObservableField.set reports a change with fieldId 0; returning true tells the library to
        // schedule a rebind.
        switch (fieldId) {
            // any change of the observed field
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHandlerTitleInverseGet = null;
        // Reads the handler once into a local, so the whole pass uses a single instance even if
        // setDataHandler runs meanwhile.
        com.calnenix.android.toyoung.ui.home.PublishArtActivity.DataHandler dataHandler = mDataHandler;
        android.databinding.ObservableField<java.lang.String> dataHandlerTitle = null;

        // The 0x7 mask covers all three flags, so a new handler, a title update or an invalidation
        // each recomputes the text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (dataHandler != null) {
                    // read dataHandler.title
                    dataHandlerTitle = dataHandler.title;
                }
                // Replaces whatever was registered in slot 0 with the current title, or with null
                // when there is no handler, so only the active handler's field triggers rebinds.
                updateRegistration(0, dataHandlerTitle);


                // With no handler or no title the text stays null; a handler whose title holds
                // "Hello" leaves the EditText showing "Hello".
                if (dataHandlerTitle != null) {
                    // read dataHandler.title.get()
                    dataHandlerTitleInverseGet = dataHandlerTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the cursor in place while the user types.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etHeader, dataHandlerTitleInverseGet);
        }
    }

    public static ViewPublishHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewPublishHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewPublishHeaderBinding>inflate(inflater, R.layout.view_publish_header, root, attachToRoot, bindingComponent);
    }
    public static ViewPublishHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewPublishHeaderBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.view_publish_header, null, false), bindingComponent);
    }
    public static ViewPublishHeaderBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewPublishHeaderBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for the header layout; any other tag, including null, throws.
        if (!"layout/view_publish_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPublishHeaderBinding(bindingComponent, view);
    }
}
