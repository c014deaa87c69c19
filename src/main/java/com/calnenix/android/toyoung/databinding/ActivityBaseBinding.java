/*
 * Binds the base activity layout to a UIConfig: it shows or hides a no-data panel and a loading
 * panel, sets the loading text, and passes the same config to an included header binding. The
 * config is observed in registration slot 0 and the header binding in slot 1. setConfig and config
 * notifications set bit 1, header changes set bit 2 and invalidateAll sets bit 4, while
 * executeBindings acts only on mask 5. Every pass also flushes the header's pending bindings, and
 * hasPendingBindings and invalidateAll reach into the header as well.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;

public class ActivityBaseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The layout maps into 8 slots; the root in slot 0 includes view_activity_header, whose
        // binding goes in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"view_activity_header"}, new int[]{4}, new int[]{R.layout.view_activity_header});
    }

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Plain views exposed by id fill slots 5 to 7.
        sViewsWithIds.put(R.id.flContentLayout, 5);
        sViewsWithIds.put(R.id.tvNoData, 6);
        sViewsWithIds.put(R.id.pbLoading, 7);
    }

    public final com.calnenix.android.toyoung.databinding.ViewActivityHeaderBinding
            activityHeaderView;
    public final android.widget.FrameLayout flContentLayout;
    public final android.widget.ProgressBar pbLoading;
    public final android.widget.RelativeLayout rlLoading;
    public final android.widget.RelativeLayout rlNoDataLayout;
    public final android.widget.TextView tvLoading;
    public final android.widget.TextView tvNoData;
    private com.calnenix.android.toyoung.BaseDataHandler.UIConfig mConfig;
    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout mRootLayout;

    public ActivityBaseBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed objects: slot 0 for the config and slot 1 for the
        // header, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Slot 4 holds the included header's binding object rather than a view.
        this.activityHeaderView = (com.calnenix.android.toyoung.databinding
                .ViewActivityHeaderBinding) bindings[4];
        this.flContentLayout = (android.widget.FrameLayout) bindings[5];
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.pbLoading = (android.widget.ProgressBar) bindings[7];
        this.rlLoading = (android.widget.RelativeLayout) bindings[2];
        this.rlLoading.setTag(null);
        this.rlNoDataLayout = (android.widget.RelativeLayout) bindings[1];
        this.rlNoDataLayout.setTag(null);
        this.tvLoading = (android.widget.TextView) bindings[3];
        this.tvLoading.setTag(null);
        this.tvNoData = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityBaseBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseBinding(bindingComponent, view);
    }

    public static ActivityBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBaseBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_base, root, attachToRoot, bindingComponent);
    }

    public static ActivityBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBaseBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_base, null, false), bindingComponent);
    }

    public com.calnenix.android.toyoung.BaseDataHandler.UIConfig getConfig() {
        return mConfig;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean configShowNoData = false;
        int RlNoDataLayoutAndroidVisibilityVISIBLEConfigShowNoDataMRlNoDataLayoutAndroidVisibilityGONE =
                0;
        int RlLoadingAndroidVisibilityVISIBLEConfigShowLoadingMRlLoadingAndroidVisibilityGONE = 0;
        com.calnenix.android.toyoung.BaseDataHandler.UIConfig config = mConfig;
        java.lang.String configLoadingText = null;
        boolean configShowLoading = false;

        // 5 is 1|4: the config was replaced or notified a change, or everything was invalidated.
        if ((dirtyFlags & 5) != 0) {
            // With a null config both flags stay false and the text stays null, so both panels
            // become GONE and the loading text is cleared.
            if (config != null) {
                // read config.showNoData
                configShowNoData = config.showNoData;
                // read config.loadingText
                configLoadingText = config.loadingText;
                // read config.getShowLoading()
                configShowLoading = config.getShowLoading();
            }
            if ((dirtyFlags & 5) != 0) {
                // Bits 16 and 8 record whether the no-data branch was taken, and bits 64 and 32
                // record the same for the loading branch.
                if (configShowNoData) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (configShowLoading) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }


            // read config.showNoData ? View.VISIBLE : View.GONE
            RlNoDataLayoutAndroidVisibilityVISIBLEConfigShowNoDataMRlNoDataLayoutAndroidVisibilityGONE =
                    ((configShowNoData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read config.getShowLoading() ? View.VISIBLE : View.GONE
            RlLoadingAndroidVisibilityVISIBLEConfigShowLoadingMRlLoadingAndroidVisibilityGONE =
                    ((configShowLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 5) != 0) {
            // The header receives the same config object, which may be null.
            this.activityHeaderView.setConfig(config);
            this.rlLoading.setVisibility(
                    RlLoadingAndroidVisibilityVISIBLEConfigShowLoadingMRlLoadingAndroidVisibilityGONE);
            this.rlNoDataLayout.setVisibility(
                    RlNoDataLayoutAndroidVisibilityVISIBLEConfigShowNoDataMRlNoDataLayoutAndroidVisibilityGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoading,
                    configLoadingText);
        }
        // This runs on every pass whatever the flags are, so a header whose own values changed is
        // brought up to date within this pass.
        this.activityHeaderView.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending for this binding too.
        if (activityHeaderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 falls inside mask 5, so the next pass recomputes every config-driven view.
            mDirtyFlags = 4;
        }
        // The header is invalidated as well, so a full refresh covers the included layout.
        activityHeaderView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConfig((com.calnenix.android.toyoung.BaseDataHandler.UIConfig) object,
                        fieldId);
            // A header change sets bit 2, which lies outside mask 5. It only causes a pass, in
            // which the unconditional header flush applies the change.
            case 1:
                return onChangeActivityHeader(
                        (com.calnenix.android.toyoung.databinding.ViewActivityHeaderBinding) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeConfig(BaseDataHandler.UIConfig Config, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeActivityHeader(
            com.calnenix.android.toyoung.databinding.ViewActivityHeaderBinding ActivityHeader,
            int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 10 is the one setConfig passes to notifyPropertyChanged; any other id returns
            // false.
            case 10:
                setConfig((com.calnenix.android.toyoung.BaseDataHandler.UIConfig) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setConfig(BaseDataHandler.UIConfig Config) {
        // Registering before storing moves observation from the old config to the new one. A later
        // fieldId 0 notification from the config sets bit 1 and requests a rebind.
        updateRegistration(0, Config);
        this.mConfig = Config;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
