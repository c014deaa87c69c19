/*
 * Binds one ExchangeRecord to a row of seven bound views: the root layout, a round image, a name
 * and four text lines for order number, time, quantity and coin. A caller gets the binding from
 * inflate or bind and passes a record through setExchange or setVariable. Each call sets a dirty
 * bit and asks the framework to rebind. executeBindings later takes and clears the dirty bits
 * under the object lock, builds every display value from the record and string resources, and
 * writes them all to the views in one pass. The dirty-bit field is the only state shared between
 * the setter and the binding pass.
 */
package com.calnenix.android.toyoung.databinding;

import android.view.View;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.model.ExchangeRecord;

public class ViewItemExchangeBinding extends android.databinding.ViewDataBinding {
    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings reaches every view through its binding tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final com.calnenix.android.toyoung.view.RoundImageView ivPic;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    public final android.widget.TextView tvName;
    private com.calnenix.android.toyoung.model.ExchangeRecord mExchange;
    /**
     * Bit 0x1 marks a new record and bit 0x2 a full invalidate, and executeBindings acts when
     * either is set (mask 0x3). Starting at -1 makes a binding pass pending from construction.
     */
    private long mDirtyFlags = -1;
    
    public ViewItemExchangeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the seven tagged views into an array indexed by each tag's number; the casts
        // below depend on the image being at index 3 and the name at index 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivPic = (com.calnenix.android.toyoung.view.RoundImageView) bindings[3];
        // Once a view is captured its binding tag is cleared, leaving the plain tag free;
        // setRootTag then attaches this binding to the root.
        this.ivPic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvName = (android.widget.TextView) bindings[4];
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views get default text even before any record is set.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns the bits rather than OR-ing them, so a pending 0x1 is replaced by 0x2.
            // Both bits fall under the 0x3 mask, so the next pass still rebuilds every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only id 13 is accepted, the same id that setExchange announces. Any other id returns false
     * and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 13 :
                setExchange((com.calnenix.android.toyoung.model.ExchangeRecord) variable);
                return true;
        }
        return false;
    }

    public void setExchange(ExchangeRecord exchange) {
        // The field write sits outside the lock and only the flag update is synchronized;
        // executeBindings reads mExchange after it has taken the flags.
        this.mExchange = exchange;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public ExchangeRecord getExchange() {
        return mExchange;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are reset to zero under the lock, a setExchange that lands during
            // this pass sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int exchangeQuantity = 0;
        java.lang.String tvTimeGetCreateTimeProcessTimeYear = null;
        java.lang.String exchangeName = null;
        long exchangeCreateTime = 0;
        java.lang.String exchangeGetName2EmptyString = null;
        java.lang.String tvCoinExchangeCoin = null;
        java.lang.String exchangeThumbImage = null;
        java.lang.String exchangeThumbImageNull2EmptyString = null;
        java.lang.String exchangeOrderNumber = null;
        int exchangeCoin = 0;
        java.lang.String tvIdStringValueOfExchangeOrderNumber = null;
        java.lang.String tvQuantityQuantityString3 = null;
        com.calnenix.android.toyoung.model.ExchangeRecord exchange = mExchange;
        java.lang.String tvQuantityQuantity = null;

        // Every display string is computed before any view is touched. For example, quantity 3
        // becomes the exchange_quantity text, then "3", then the exchange_unit text. Coin 50
        // becomes the exchange label followed by "50".
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null record every field keeps its default, 0 for numbers and null for
                // strings, so the quantity line still reads the label, then 0, then the unit.
                if (exchange != null) {
                    // read exchange.quantity
                    exchangeQuantity = exchange.quantity;
                    // read exchange.createTime
                    exchangeCreateTime = exchange.createTime;
                    // read exchange.name
                    exchangeName = exchange.name;
                    // read exchange.coin
                    exchangeCoin = exchange.coin;
                    // read exchange.thumbImage
                    exchangeThumbImage = exchange.thumbImage;
                    // read exchange.orderNumber
                    exchangeOrderNumber = exchange.orderNumber;
                }


                // read (getString(R.string.exchange_quantity)) + (exchange.quantity)
                tvQuantityQuantity = (getRoot().getResources().getString(R.string.exchange_quantity)) + (exchangeQuantity);
                // read com.calnenix.android.toyoung.util.StringUtil.processTimeYear(exchange.createTime)
                tvTimeGetCreateTimeProcessTimeYear = com.calnenix.android.toyoung.util.StringUtil.processTimeYear(exchangeCreateTime);
                // read com.calnenix.android.toyoung.util.StringUtil.null2EmptyString(exchange.name)
                exchangeGetName2EmptyString = com.calnenix.android.toyoung.util.StringUtil.null2EmptyString(exchangeName);
                // read (getString(R.string.exchange)) + (exchange.coin)
                tvCoinExchangeCoin = (getRoot().getResources().getString(R.string.exchange)) + (exchangeCoin);
                // read com.calnenix.android.toyoung.api.APIManager.toAbsoluteUrl(com.calnenix.android.toyoung.util.StringUtil.null2EmptyString(exchange.thumbImage))
                exchangeThumbImageNull2EmptyString = com.calnenix.android.toyoung.api.APIManager.toAbsoluteUrl(com.calnenix.android.toyoung.util.StringUtil.null2EmptyString(exchangeThumbImage));
                // read (tvQuantityQuantity) + (getString(R.string.exchange_unit))
                tvQuantityQuantityString3 = (tvQuantityQuantity) + (getRoot().getResources().getString(R.string.exchange_unit));
                // read (getString(R.string.order_number)) + (String.valueOf(exchange.orderNumber))
                tvIdStringValueOfExchangeOrderNumber = (getRoot().getResources().getString(R.string.order_number)) + (String.valueOf(exchangeOrderNumber));
        }
        // This uses the same mask as the block above, so views are written exactly when their
        // values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null thumbImage is turned into an empty string before toAbsoluteUrl. The result
            // goes to loadImage together with the default_exchangelist drawable.
            com.calnenix.android.toyoung.BaseBindingAdapter.loadImage(this.ivPic, exchangeThumbImageNull2EmptyString, getDrawableFromResource(this.ivPic, R.drawable.default_exchangelist));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tvIdStringValueOfExchangeOrderNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tvTimeGetCreateTimeProcessTimeYear);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tvQuantityQuantityString3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, tvCoinExchangeCoin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, exchangeGetName2EmptyString);
        }
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    public static ViewItemExchangeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates view_item_exchange and builds the binding, attaching the view to
     * root only when attachToRoot is true.
     */
    public static ViewItemExchangeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewItemExchangeBinding)android.databinding.DataBindingUtil.<ViewItemExchangeBinding>inflate(inflater, com.calnenix.android.toyoung.R.layout.view_item_exchange, root, attachToRoot, bindingComponent);
    }
    public static ViewItemExchangeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach, then goes through bind, so the tag check applies.
     */
    public static ViewItemExchangeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.calnenix.android.toyoung.R.layout.view_item_exchange, null, false), bindingComponent);
    }
    public static ViewItemExchangeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemExchangeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view throws, and the
        // message includes the tag that was found.
        if (!"layout/view_item_exchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemExchangeBinding(bindingComponent, view);
    }
}
