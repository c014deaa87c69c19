/*
 * Shows a BaseDataHandler.UIConfig in the header layout. Its showLeftIcon flag controls the left
 * icon's visibility, its title fills the title text, and its showTitle flag shows or hides the
 * whole root layout. setConfig stores the config, registers it as observable slot 0 and sets dirty
 * bit 0x1. When the config reports that all its properties changed, onChangeConfig sets the same
 * bit, and requestRebind later runs executeBindings. executeBindings reads the config under the
 * dirty check and writes all three views in one pass.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;

public class ViewActivityHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With both tables null, the three views are found only by the binding tags set in the
        // layout, giving 3 slots: root, left button and title.
        sViewsWithIds = null;
    }
    // views
    public final ImageView btnLeft;
    private final RelativeLayout rootLayout;
    public final TextView tvTitle;
    // variables
    private BaseDataHandler.UIConfig mConfig;

    /**
     * Bits: 0x1 means the config changed and 0x2 means a full rebind. 0x4 and 0x8 record the
     * left-icon branch, and 0x10 and 0x20 record the title branch.
     */
    private long mDirtyFlags = -1L;

    public ViewActivityHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // One observable field, the config in local slot 0, which the onFieldChange dispatch
        // depends on.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnLeft = (ImageView) bindings[1];
        this.btnLeft.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; executeBindings tests it together with the
                // config bit through mask 0x3.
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
            // config variable id
            case 10 :
                setConfig((BaseDataHandler.UIConfig) variable);
                return true;
        }
        return false;
    }

    public void setConfig(BaseDataHandler.UIConfig Config) {
        // Ties the config to local slot 0, so its change callbacks reach onFieldChange with
        // localFieldId 0 and a replaced config stops being watched.
        updateRegistration(0, Config);
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        // Tells listeners on this binding that variable 10 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public BaseDataHandler.UIConfig getConfig() {
        return mConfig;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfig((BaseDataHandler.UIConfig) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfig(BaseDataHandler.UIConfig Config, int fieldId) {
        switch (fieldId) {
            // any property of the config changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1l;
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
        int configShowLeftIconViewVISIB = 0;
        boolean configShowLeftIcon = false;
        boolean configShowTitleResolveVisible3 = false;
        int configShowTitleResolveVisible2 = 0;
        java.lang.String configTitle = null;
        boolean configShowTitle = false;
        com.calnenix.android.toyoung.BaseDataHandler.UIConfig config = mConfig;

        // Either a new config (0x1) or a full invalidation (0x2) recomputes every value.
        if ((dirtyFlags & 0x3l) != 0) {


                // A null config skips these reads, leaving showLeftIcon and showTitle false and
                // the title null.
                if (config != null) {
                    // read config.showLeftIcon
                    configShowLeftIcon = config.showLeftIcon;
                    // read config.title
                    configTitle = config.title;
                    // read config.showTitle
                    configShowTitle = config.showTitle;
                }
            // These branch bits are set only on the local copy and are not read again in this
            // method.
            if((dirtyFlags & 0x3l) != 0) {
                if(configShowLeftIcon) {
                        dirtyFlags |= 0x8l;
                }
                else {
                        dirtyFlags |= 0x4l;
                }
            }
            if((dirtyFlags & 0x3l) != 0) {
                if(configShowTitle) {
                        dirtyFlags |= 0x20l;
                }
                else {
                        dirtyFlags |= 0x10l;
                }
            }


                // read config.showLeftIcon ? View.VISIBLE : View.GONE
                configShowLeftIconViewVISIB = ((configShowLeftIcon) ? (View.VISIBLE) : (View.GONE));


                // read config.showTitle
                configShowTitleResolveVisible3 = (configShowTitle) ? (true) : (false);
                // read config.showTitle ? View.VISIBLE : View.GONE
                configShowTitleResolveVisible2 = ((configShowTitleResolveVisible3) ? (View.VISIBLE) : (View.GONE));
        }
        // Writes to the views only when a recompute happened, so the defaults are never written by
        // accident on a clean pass.
        if ((dirtyFlags & 0x3l) != 0) {

            // Example: showLeftIcon true gives View.VISIBLE; false, or a null config, gives
            // View.GONE.
            this.btnLeft.setVisibility(configShowLeftIconViewVISIB);
            // Root visibility follows showTitle, not showLeftIcon. With showLeftIcon true and
            // showTitle false, the icon is set visible but the whole header is still GONE.
            this.rootLayout.setVisibility(configShowTitleResolveVisible2);
            // Receives null when the config is null, so the title text is cleared.
            TextViewBindingAdapter.setText(this.tvTitle, configTitle);
        }
    }

    public static ViewActivityHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewActivityHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewActivityHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_activity_header, root, attachToRoot, bindingComponent);
    }
    public static ViewActivityHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewActivityHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_activity_header, null, false), bindingComponent);
    }
    public static ViewActivityHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewActivityHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws before a binding is built.
        if (!"layout/view_activity_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewActivityHeaderBinding(bindingComponent, view);
    }
}
