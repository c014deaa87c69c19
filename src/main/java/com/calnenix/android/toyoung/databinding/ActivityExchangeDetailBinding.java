/*
 * Shows one ExchangeRecord on the detail screen. setExchange stores the record, sets flag 1 and
 * requests a rebind. executeBindings then reads every field, passes the strings through
 * StringUtil.null2EmptyString, builds labelled coin and quantity strings from string resources,
 * formats the creation time, and loads the thumbnail. Nothing is registered as an observable, so
 * later edits to the record's fields appear only after setExchange or invalidateAll is called
 * again. Inflate and bind overloads create the binding from the layout resource or from a tagged
 * view.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.model.ExchangeRecord;
import com.calnenix.android.toyoung.ui.mine.ExchangeDetailActivity;

public class ActivityExchangeDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all 11 views are found through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.calnenix.android.toyoung.view.RoundImageView ivPic;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView tvAreaCode;
    private final android.widget.TextView tvName;
    private final android.widget.TextView tvQuantity;
    private final android.widget.TextView tvCoin;
    private final android.widget.TextView tvReceiveName;
    private final android.widget.TextView tvPhone;
    private final android.widget.TextView tvAddress;
    public final android.widget.TextView tbOrderNumber;
    public final android.widget.TextView tvExchangeDate;
    private ExchangeRecord mExchange;

    public ActivityExchangeDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Fills an 11-slot array: slot 0 is the root layout and slots 1 to 10 are the views
        // assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivPic = (com.calnenix.android.toyoung.view.RoundImageView) bindings[3];
        this.ivPic.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAreaCode = (android.widget.TextView) bindings[10];
        this.tvAreaCode.setTag(null);
        this.tvName = (android.widget.TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvQuantity = (android.widget.TextView) bindings[5];
        this.tvQuantity.setTag(null);
        this.tvCoin = (android.widget.TextView) bindings[6];
        this.tvCoin.setTag(null);
        this.tvReceiveName = (android.widget.TextView) bindings[7];
        this.tvReceiveName.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[8];
        this.tvPhone.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[9];
        this.tvAddress.setTag(null);
        this.tbOrderNumber = (android.widget.TextView) bindings[1];
        this.tbOrderNumber.setTag(null);
        this.tvExchangeDate = (android.widget.TextView) bindings[2];
        this.tvExchangeDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which is inside the 0x6 mask, so a full invalidate refreshes
                // every view.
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
        switch (variableId) {
            case 13 :
                setExchange((ExchangeRecord) variable);
                break;
            case 12 :
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setDataHandler(ExchangeDetailActivity.DataHandler DataHandler) {
    }
    public ExchangeDetailActivity.DataHandler getDataHandler() {
        return null;
    }
    public void setExchange(ExchangeRecord Exchange) {
        this.mExchange = Exchange;
        synchronized(this) {
            // Flag 1 (0x2) is inside mask 0x6, so a new record refreshes every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public ExchangeRecord getExchange() {
        return mExchange;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a setExchange call during the
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exchangeAreaCode = null;
        java.lang.String exchangeName = null;
        java.lang.String StringUtilProcessTimeExchangeCreateTimeString = null;
        java.lang.String StringUtilNull2EmptyStringExchangeReceiveName = null;
        java.lang.String StringUtilNull2EmptyStringExchangeName = null;
        java.lang.String StringUtilNull2EmptyStringExchangeAreaCode = null;
        java.lang.String StringUtilNull2EmptyStringExchangeThumbImage = null;
        java.lang.String StringUtilNull2EmptyStringExchangeOrderNumber = null;
        java.lang.String ExchangegetRootgetResourcesgetStringRExchangeexchange_quantityExchangeQuantity = null;
        int exchangeQuantity = 0;
        long exchangeCreateTime = 0;
        java.lang.String StringUtilNull2EmptyStringExchangePhone = null;
        java.lang.String ExchangegetRootgetResourcesgetStringRExchangeexchangeExchangeCoin = null;
        java.lang.String StringUtilNull2EmptyStringExchangeAddress = null;
        java.lang.String exchangeReceiveName = null;
        java.lang.String exchangeThumbImage = null;
        java.lang.String APIManagertoAbsoluteUrlStringUtilNull2EmptyStringExchangeThumbImage = null;
        java.lang.String exchangePhone = null;
        java.lang.String exchangeAddress = null;
        int exchangeCoin = 0;
        java.lang.String exchangeOrderNumber = null;
        com.calnenix.android.toyoung.model.ExchangeRecord exchange = mExchange;
        java.lang.String ExchangegetRootgetResourcesgetStringRExchangeexchange_quantityExchangeQuantityExchangegetRootgetResourcesgetStringRExchangeexchange_unitExchangeQuantity = null;

        // Both blocks test the same mask 0x6, so this layout refreshes all views together: there
        // is no per-field update.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null record every string stays null and coin, quantity and createTime
                // stay 0 before conversion. Example: coin 150 and quantity 2 give the exchange
                // label followed directly by "150", and the quantity label followed by "2" and
                // then the unit label, with no separators added. The time is formatted with the
                // pattern "yyyy-MM-dd HH:mm".
                if (exchange != null) {
                    // read Exchange.areaCode
                    exchangeAreaCode = exchange.areaCode;
                    // read Exchange.name
                    exchangeName = exchange.name;
                    // read Exchange.quantity
                    exchangeQuantity = exchange.quantity;
                    // read Exchange.createTime
                    exchangeCreateTime = exchange.createTime;
                    // read Exchange.receiveName
                    exchangeReceiveName = exchange.receiveName;
                    // read Exchange.thumbImage
                    exchangeThumbImage = exchange.thumbImage;
                    // read Exchange.phone
                    exchangePhone = exchange.phone;
                    // read Exchange.address
                    exchangeAddress = exchange.address;
                    // read Exchange.coin
                    exchangeCoin = exchange.coin;
                    // read Exchange.orderNumber
                    exchangeOrderNumber = exchange.orderNumber;
                }


                // read StringUtil.null2EmptyString(Exchange.areaCode)
                StringUtilNull2EmptyStringExchangeAreaCode = com.calnenix.android.toyoung.util.StringUtil.null2EmptyString(exchangeAreaCode);
                // read StringUtil.null2EmptyString(Exchange.name)
                StringUtilNull2EmptyStringExchangeName = com.calnenix.android.toyoung.util.StringUtil.null2EmptyString(exchangeName);
                // read StringUtil.null2EmptyString(Exchange.receiveName)
                StringUtilNull2EmptyStringExchangeReceiveName = com.calnenix.android.toyoung.util.StringUtil.null2EmptyString(exchangeReceiveName);
                // read StringUtil.null2EmptyString(Exchange.thumbImage)
                StringUtilNull2EmptyStringExchangeThumbImage = com.calnenix.android.toyoung.util.StringUtil.null2EmptyString(exchangeThumbImage);
                // read APIManager.toAbsoluteUrl(StringUtil.null2EmptyString(Exchange.thumbImage))
                APIManagertoAbsoluteUrlStringUtilNull2EmptyStringExchangeThumbImage = com.calnenix.android.toyoung.api.APIManager.toAbsoluteUrl(StringUtilNull2EmptyStringExchangeThumbImage);
                // read StringUtil.null2EmptyString(Exchange.phone)
                StringUtilNull2EmptyStringExchangePhone = com.calnenix.android.toyoung.util.StringUtil.null2EmptyString(exchangePhone);
                // read StringUtil.null2EmptyString(Exchange.address)
                StringUtilNull2EmptyStringExchangeAddress = com.calnenix.android.toyoung.util.StringUtil.null2EmptyString(exchangeAddress);
                // read StringUtil.null2EmptyString(Exchange.orderNumber)
                StringUtilNull2EmptyStringExchangeOrderNumber = com.calnenix.android.toyoung.util.StringUtil.null2EmptyString(exchangeOrderNumber);


                // read (getRoot().getResources().getString(R.string.exchange)) + (Exchange.coin)
                ExchangegetRootgetResourcesgetStringRExchangeexchangeExchangeCoin = (getRoot().getResources().getString(R.string.exchange)) + (exchangeCoin);
                // read getRoot().getResources().getString(R.string.exchange_quantity)
                ExchangegetRootgetResourcesgetStringRExchangeexchange_quantityExchangeQuantity = getRoot().getResources().getString(R.string.exchange_quantity);
                // read (getRoot().getResources().getString(R.string.exchange_quantity)) + (Exchange.quantity)
                ExchangegetRootgetResourcesgetStringRExchangeexchange_quantityExchangeQuantity = (ExchangegetRootgetResourcesgetStringRExchangeexchange_quantityExchangeQuantity) + (exchangeQuantity);
                // read StringUtil.processTime(Exchange.createTime, "yyyy-MM-dd HH:mm")
                StringUtilProcessTimeExchangeCreateTimeString = com.calnenix.android.toyoung.util.StringUtil.processTime(exchangeCreateTime, "yyyy-MM-dd HH:mm");
                // read (getRoot().getResources().getString(R.string.exchange_quantity) + Exchange.quantity) + (getRoot().getResources().getString(R.string.exchange_unit))
                ExchangegetRootgetResourcesgetStringRExchangeexchange_quantityExchangeQuantityExchangegetRootgetResourcesgetStringRExchangeexchange_unitExchangeQuantity = (ExchangegetRootgetResourcesgetStringRExchangeexchange_quantityExchangeQuantity) + (getRoot().getResources().getString(R.string.exchange_unit));
        }
        // Uses the same mask as the block above, so views are only written when the values were
        // just computed.
        if ((dirtyFlags & 0x6L) != 0) {

            // The thumbnail URL is the null-checked thumbImage passed through
            // APIManager.toAbsoluteUrl; the default_exchangelist drawable is handed to loadImage
            // as its fallback image.
            com.calnenix.android.toyoung.BaseBindingAdapter.loadImage(this.ivPic, APIManagertoAbsoluteUrlStringUtilNull2EmptyStringExchangeThumbImage, getDrawableFromResource(this.ivPic, R.drawable.default_exchangelist));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaCode, StringUtilNull2EmptyStringExchangeAreaCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, StringUtilNull2EmptyStringExchangeName);
            // Shows the quantity label, the count and the unit label joined in that order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, ExchangegetRootgetResourcesgetStringRExchangeexchange_quantityExchangeQuantityExchangegetRootgetResourcesgetStringRExchangeexchange_unitExchangeQuantity);
            // Shows the exchange label with the coin amount appended, for example 0 when the
            // record is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoin, ExchangegetRootgetResourcesgetStringRExchangeexchangeExchangeCoin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveName, StringUtilNull2EmptyStringExchangeReceiveName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, StringUtilNull2EmptyStringExchangePhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, StringUtilNull2EmptyStringExchangeAddress);
            // tbOrderNumber is public and is filled with the null-checked order number.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tbOrderNumber, StringUtilNull2EmptyStringExchangeOrderNumber);
            // Shows createTime in the format StringUtil.processTime produces for the fixed
            // pattern; a null record passes 0 as the time.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExchangeDate, StringUtilProcessTimeExchangeCreateTimeString);
        }
    }

    /**
     * Overloads without a component use the default one; those taking a parent go through
     * DataBindingUtil.inflate, and those without inflate with no parent and then call bind.
     */
    public static ActivityExchangeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityExchangeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityExchangeDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_exchange_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityExchangeDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityExchangeDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_exchange_detail, null, false), bindingComponent);
    }
    public static ActivityExchangeDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityExchangeDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker string is accepted; any other view fails
        // with a RuntimeException showing its actual tag.
        if (!"layout/activity_exchange_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExchangeDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): exchange
        flag 2 (0x4L): null
    flag mapping end*/
}
