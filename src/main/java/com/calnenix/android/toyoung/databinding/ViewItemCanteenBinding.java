/*
 * Binds one Welfare object to an item layout made of a LinearLayout root, a rounded thumbnail and
 * three text views. setWelfare stores the object, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the object's lock, reads name, coin,
 * thumbImage and price, builds the display strings from string resources and writes them into the
 * views. The static inflate and bind factories create instances, and bind rejects any view whose
 * tag does not match this layout.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.calnenix.android.toyoung.R;

public class ViewItemCanteenBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.calnenix.android.toyoung.view.RoundedImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // variables
    private com.calnenix.android.toyoung.model.Welfare mWelfare;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemCanteenBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a five-slot array indexed by each view's binding index. This layout
        // has no included layouts and no id-only views, so both lookup tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.calnenix.android.toyoung.view.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the refresh bit, so the first executeBindings fills every view even if no welfare
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 lies inside the 0x3 mask tested in executeBindings,
                // so the next pass rewrites all views.
                mDirtyFlags = 0x2L;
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
        // Only variable id 20 is accepted and routed to setWelfare; any other id leaves the
        // binding unchanged and returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 20 :
                setWelfare((com.calnenix.android.toyoung.model.Welfare) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The reference is assigned outside the lock and only the dirty bit is set under it. Property
     * id 20 is then announced before a rebind is scheduled.
     */
    public void setWelfare(com.calnenix.android.toyoung.model.Welfare Welfare) {
        this.mWelfare = Welfare;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public com.calnenix.android.toyoung.model.Welfare getWelfare() {
        return mWelfare;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the bits in one locked step means a setter call made during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringCoinJavaLangObjectnull = null;
        int welfareCoin = 0;
        java.lang.String aPIManagerToAbsoluteUrlWelfareThumbImage = null;
        java.lang.String javaLangStringPrice = null;
        java.lang.String welfareName = null;
        com.calnenix.android.toyoung.model.Welfare welfare = mWelfare;
        double welfarePrice = 0.0;
        java.lang.String welfareThumbImage = null;

        // The mask 0x3 covers both the welfare bit and the refresh bit, so either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null welfare the defaults stand: coin 0, price 0.0, and null name and
                // image URL. The item then shows "0" followed by the gold string, and the yuan
                // symbol followed by "0.0". With coin 30 and price 12.5 the texts become "30" plus
                // gold, and symbol_yuan plus "12.5".
                if (welfare != null) {
                    // read welfare.name
                    welfareName = welfare.name;
                    // read welfare.coin
                    welfareCoin = welfare.coin;
                    // read welfare.thumbImage
                    welfareThumbImage = welfare.thumbImage;
                    // read welfare.price
                    welfarePrice = welfare.price;
                }


                // read (String.valueOf(welfare.coin) + @string/gold)
                javaLangStringCoinJavaLangObjectnull = (String.valueOf(welfareCoin)) + (getRoot().getResources().getString(R.string.gold));
                // read APIManager.toAbsoluteUrl(welfare.thumbImage)
                aPIManagerToAbsoluteUrlWelfareThumbImage = com.calnenix.android.toyoung.api.APIManager.toAbsoluteUrl(welfareThumbImage);
                // read (@string/symbol_yuan) + (String.valueOf(welfare.price))
                javaLangStringPrice = (getRoot().getResources().getString(R.string.symbol_yuan)) + (String.valueOf(welfarePrice));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The thumbnail gets the URL made absolute by APIManager, with the default_theme
            // drawable passed alongside it.
            com.calnenix.android.toyoung.BaseBindingAdapter.loadImage(this.mboundView1, aPIManagerToAbsoluteUrlWelfareThumbImage, getDrawableFromResource(this.mboundView1, R.drawable.default_theme));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, welfareName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringCoinJavaLangObjectnull);
        }
    }
    /**
     * Uses the default binding component; the four-argument overload inflates
     * R.layout.view_item_canteen through DataBindingUtil.
     */
    public static ViewItemCanteenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemCanteenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewItemCanteenBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_canteen, root, attachToRoot, bindingComponent);
    }
    public static ViewItemCanteenBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds the result directly, so the tag check in bind applies.
     */
    public static ViewItemCanteenBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_canteen, null, false), bindingComponent);
    }
    public static ViewItemCanteenBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemCanteenBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the actual tag when the view was not inflated from this
        // layout, for example a view from another item layout.
        if (!"layout/view_item_canteen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemCanteenBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): welfare
        flag 1 (0x2L): null
    flag mapping end*/
}
