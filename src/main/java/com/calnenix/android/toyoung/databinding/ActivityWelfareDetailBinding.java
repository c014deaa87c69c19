/*
 * Binds the welfare detail layout to a DataHandler. It maps the inflated view tree into typed view
 * fields, then copies the welfare's coin, name, description, price and thumbnail into four text
 * views and an image view. That copy happens when the handler is set, when the handler's
 * observable welfare field fires, or when everything is invalidated. Each change is recorded as a
 * bit in a dirty mask under a lock, and executeBindings applies them in one pass, re-registering
 * the listener on the handler's current welfare field. Static inflate and bind helpers create
 * instances, and bind rejects a root whose tag does not match this layout.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.ui.canteen.WelfareDetailActivity;

public class ActivityWelfareDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id-bearing views that carry no bound expression to slots 6 to 13 of the bindings
     * array; slots 0 to 5 hold the expression-bound views, whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.ll, 7);
        sViewsWithIds.put(R.id.rlExchange2, 8);
        sViewsWithIds.put(R.id.tvPriceKey, 9);
        sViewsWithIds.put(R.id.btnExchange, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.webView, 12);
        sViewsWithIds.put(R.id.rlExchange1, 13);
    }
    // views
    public final android.widget.TextView TvCoin;
    public final android.widget.Button btnExchange;
    public final android.widget.ImageView ivImg;
    public final android.widget.LinearLayout ll;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    public final android.widget.RelativeLayout rlExchange1;
    public final android.widget.RelativeLayout rlExchange2;
    public final com.calnenix.android.toyoung.view.MyScrollView scrollView;
    public final android.widget.TextView tvMarketPrice;
    public final android.widget.TextView tvPriceKey;
    public final android.view.View view;
    public final android.webkit.WebView webView;
    /**
     * Supplies the welfareField that is displayed; it is read once at the start of each
     * executeBindings pass.
     */
    private WelfareDetailActivity.DataHandler mDataHandler;
    // bit 0: welfare field changed, bit 1: data handler set, bit 3: invalidate all
    private long mDirtyFlags = -1;

    public ActivityWelfareDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class this binding observes one local field, slot 0, which
        // executeBindings fills with the handler's welfare field.
        super(bindingComponent, root, 1);
        // Collects the 14 views of the layout into an array indexed by slot; each cast below
        // relies on its slot holding that view type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.TvCoin = (android.widget.TextView) bindings[3];
        this.TvCoin.setTag(null);
        this.btnExchange = (android.widget.Button) bindings[10];
        this.ivImg = (android.widget.ImageView) bindings[1];
        this.ivImg.setTag(null);
        this.ll = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlExchange1 = (android.widget.RelativeLayout) bindings[13];
        this.rlExchange2 = (android.widget.RelativeLayout) bindings[8];
        this.scrollView = (com.calnenix.android.toyoung.view.MyScrollView) bindings[6];
        this.tvMarketPrice = (android.widget.TextView) bindings[2];
        this.tvMarketPrice.setTag(null);
        this.tvPriceKey = (android.widget.TextView) bindings[9];
        this.view = (android.view.View) bindings[11];
        this.webView = (android.webkit.WebView) bindings[12];
        setRootTag(root);
        // Sets the invalidate-all bit so the first rebind fills every bound view even before any
        // handler is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x8 falls inside the 0xb
                // mask and already makes executeBindings recompute every value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for ids 20 and 12 and false for any other, so the caller can tell whether the
     * variable belongs to this layout; only id 12 changes state, through setDataHandler.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (20 == variableId) {
                // welfare is accepted but not bound
            }
            else if (12 == variableId) {
                setDataHandler((com.calnenix.android.toyoung.ui.canteen.WelfareDetailActivity.DataHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setWelfare(com.calnenix.android.toyoung.model.Welfare welfare) {
        // not used, ignore
    }
    public com.calnenix.android.toyoung.model.Welfare getWelfare() {
        return null;
    }
    /**
     * Stores the handler, marks bit 1, notifies observers of property 12 and schedules a rebind;
     * the new handler's welfareField is picked up only when executeBindings runs.
     */
    public void setDataHandler(WelfareDetailActivity.DataHandler dataHandler) {
        this.mDataHandler = dataHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public WelfareDetailActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the welfare field registered in executeBindings; any other slot reports
        // no change, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeWelfareField((android.databinding.ObservableField<com.calnenix.android.toyoung.model.Welfare>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelfareField(android.databinding.ObservableField<com.calnenix.android.toyoung.model.Welfare> WelfareField, int fieldId) {
        // Field id 0 is the whole-object notification an ObservableField sends when its value is
        // set; marking bit 0 and returning true makes the base class schedule a rebind, while
        // other ids are ignored.
        switch (fieldId) {
            case 0 :
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock, so a change that arrives during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnenix.android.toyoung.ui.canteen.WelfareDetailActivity.DataHandler dataHandler = mDataHandler;
        android.databinding.ObservableField<com.calnenix.android.toyoung.model.Welfare> welfareField = null;
        com.calnenix.android.toyoung.model.Welfare welfareGet = null;
        int welfareCoin = 0;
        java.lang.String welfareName = null;
        double welfarePrice = 0.0;
        java.lang.String welfareThumbImage = null;
        java.lang.String welfareDesc = null;
        java.lang.String coinText = null;
        java.lang.String nameText = null;
        java.lang.String descText = null;
        java.lang.String marketPriceText = null;
        java.lang.String imageUrl = null;

        // 0xb covers bits 0, 1 and 3, so a welfare change, a new handler or invalidateAll each
        // recompute all five view values.
        if ((dirtyFlags & 0xbL) != 0) {
                if (dataHandler != null) {
                    welfareField = dataHandler.welfareField;
                }
                // Registering on every pass moves the listener to the handler's current welfare
                // field; with no handler the field is null, and any earlier registration is
                // dropped.
                updateRegistration(0, welfareField);


                if (welfareField != null) {
                    welfareGet = welfareField.get();
                }


                // With no welfare the defaults stay in place: coin 0, price 0.0 and null strings.
                if (welfareGet != null) {
                    welfareCoin = welfareGet.coin;
                    welfareName = welfareGet.name;
                    welfarePrice = welfareGet.price;
                    welfareThumbImage = welfareGet.thumbImage;
                    welfareDesc = welfareGet.desc;
                }
            java.lang.String coinValue = java.lang.String.valueOf(welfareCoin);
            nameText = java.lang.String.valueOf(welfareName);
            // A double prints in Java's default form, so a price of 10 becomes "10.0".
            java.lang.String priceValue = java.lang.String.valueOf(welfarePrice);
            imageUrl = APIManager.toAbsoluteUrl(welfareThumbImage);
            descText = java.lang.String.valueOf(welfareDesc);
            // For example, coin 120 gives "120" followed by the gold string resource, and price
            // 9.5 gives the market-price and yuan-symbol strings followed by "9.5".
            coinText = coinValue + getRoot().getResources().getString(R.string.gold);
            marketPriceText = getRoot().getResources().getString(R.string.market_price) + getRoot().getResources().getString(R.string.symbol_yuan) + priceValue;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.TvCoin, coinText);
            // The image goes through the app's loadImage adapter along with the default_opusdetail
            // drawable.
            com.calnenix.android.toyoung.BaseBindingAdapter.loadImage(this.ivImg, imageUrl, getDrawableFromResource(this.ivImg, R.drawable.default_opusdetail));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, nameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, descText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarketPrice, marketPriceText);
        }
    }
    public static ActivityWelfareDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWelfareDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityWelfareDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_welfare_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityWelfareDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWelfareDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates and wraps the new root through bind.
        return bind(inflater.inflate(R.layout.activity_welfare_detail, null, false), bindingComponent);
    }
    public static ActivityWelfareDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWelfareDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag can be bound; any other view, including one with
        // no tag, throws.
        if (!"layout/activity_welfare_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWelfareDetailBinding(bindingComponent, view);
    }
}
