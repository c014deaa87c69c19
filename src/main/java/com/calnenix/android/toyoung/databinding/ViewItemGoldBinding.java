/*
 * Shows one CoinRecord as a row with a remark, an increase or decrease label and the coin amount,
 * where the label and amount are colored by the record's type. Callers get the binding from
 * inflate or bind and pass a record with setCoinRecord or setVariable. Each call marks a dirty bit
 * and requests a rebind. executeBindings then takes and clears the bits under the lock, works out
 * the strings and the color, and writes the three text views together.
 */
package com.calnenix.android.toyoung.databinding;

import android.view.View;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.model.CoinRecord;

public class ViewItemGoldBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private com.calnenix.android.toyoung.model.CoinRecord mCoinRecord;
    /**
     * 0x1 marks a new record and 0x2 a full invalidate, and mask 0x3 triggers a rebuild. Starting
     * at -1 leaves a binding pass pending from construction.
     */
    private long mDirtyFlags = -1;
    
    public ViewItemGoldBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are four tagged views: the root layout at index 0 and the three text views at
        // indexes 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the bits rather than OR-ing them; a pending 0x1 is still covered,
            // since 0x2 alone passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    /**
     * A nonzero bit means a change has not yet been applied to the views.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only id 8 is accepted, the id that setCoinRecord announces; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 8 :
                setCoinRecord((com.calnenix.android.toyoung.model.CoinRecord) variable);
                return true;
        }
        return false;
    }

    public void setCoinRecord(CoinRecord coinRecord) {
        // Only the flag update holds the lock; executeBindings reads mCoinRecord afresh after
        // taking the flags.
        this.mCoinRecord = coinRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public CoinRecord getCoinRecord() {
        return mCoinRecord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock means a setter that runs during this pass
            // schedules another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvCoinString = null;
        java.lang.String coinRecordRemark = null;
        int coinRecordCoin = 0;
        int tvCoinColor = 0;
        java.lang.String tvTypeString = null;
        com.calnenix.android.toyoung.model.CoinRecord coinRecord = mCoinRecord;
        int coinRecordType = 0;
        boolean coinRecordTypeEqualsNumber0 = false;

        // Type 0 selects the increase string and tab_item_text_color, and any other type (for
        // example 1 or -1) selects decrease and gray_text. The coin is shown as it is, so 25
        // becomes "25" and -25 becomes "-25".
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null record the remark stays null, the coin 0 and the type 0, so the row
                // shows the amount "0" with the type-0 label and color.
                if (coinRecord != null) {
                    // read coinRecord.remark
                    coinRecordRemark = coinRecord.remark;
                    // read coinRecord.coin
                    coinRecordCoin = coinRecord.coin;
                    // read coinRecord.type
                    coinRecordType = coinRecord.type;
                }
                // read String.valueOf(coinRecord.coin)
                tvCoinString = String.valueOf(coinRecordCoin);
                // read coinRecord.type == 0
                coinRecordTypeEqualsNumber0 = (coinRecordType == 0);
            if((dirtyFlags & 0x3L) != 0) {
                if(coinRecordTypeEqualsNumber0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read coinRecord.type == 0 ? @color/tab_item_text_color : @color/gray_text
                tvCoinColor = coinRecordTypeEqualsNumber0 ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.tab_item_text_color) : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.gray_text);
                // read coinRecord.type == 0 ? @string/increase : @string/decrease
                tvTypeString = coinRecordTypeEqualsNumber0 ? (getRoot().getResources().getString(R.string.increase)) : (getRoot().getResources().getString(R.string.decrease));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null remark is passed straight to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, coinRecordRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tvTypeString);
            // The label and the amount get the same color, so both follow the record's type.
            this.mboundView2.setTextColor(tvCoinColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tvCoinString);
            this.mboundView3.setTextColor(tvCoinColor);
        }
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    public static ViewItemGoldBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates view_item_gold and builds the binding, attaching the view to root
     * only when attachToRoot is true.
     */
    public static ViewItemGoldBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewItemGoldBinding)android.databinding.DataBindingUtil.<ViewItemGoldBinding>inflate(inflater, com.calnenix.android.toyoung.R.layout.view_item_gold, root, attachToRoot, bindingComponent);
    }
    public static ViewItemGoldBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach, then goes through bind, so the tag check applies.
     */
    public static ViewItemGoldBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.calnenix.android.toyoung.R.layout.view_item_gold, null, false), bindingComponent);
    }
    public static ViewItemGoldBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemGoldBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying the view_item_gold root tag is accepted; any other view throws, and
        // the message includes the tag that was found.
        if (!"layout/view_item_gold_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemGoldBinding(bindingComponent, view);
    }
}
