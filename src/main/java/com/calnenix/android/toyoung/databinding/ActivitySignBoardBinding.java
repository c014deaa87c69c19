/*
 * Binds the activity_sign_board layout by locating its views, including a SignCalendar, and
 * exposing them as public fields. executeBindings sets nothing on them. A static table maps layout
 * ids to slots in the array that mapBindings returns, and the constructor casts each slot to its
 * view type. The dirty-bit handling and setVariable keep the binding base class's contract but
 * apply nothing, and executeBindings only clears the bits. Static inflate and bind methods create
 * instances from an inflater or from an inflated view whose root tag matches.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.ui.mine.SignBoardActivity;
import com.calnenix.android.toyoung.ui.mine.SignCalendar;

public class ActivitySignBoardBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slots 1 to 11 are used here
        // and slot 0 holds the root, which is why the array size below is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ll_popup, 2);
        sViewsWithIds.put(R.id.rl, 3);
        sViewsWithIds.put(R.id.tvYear, 4);
        sViewsWithIds.put(R.id.tvMonth, 5);
        sViewsWithIds.put(R.id.ivDrop, 6);
        sViewsWithIds.put(R.id.tvSign, 7);
        sViewsWithIds.put(R.id.popupwindow_calendar, 8);
        sViewsWithIds.put(R.id.ivImg, 9);
        sViewsWithIds.put(R.id.tvDays, 10);
        sViewsWithIds.put(R.id.view, 11);
    }
    public final ImageView ivBack;
    public final ImageView ivDrop;
    public final ImageView ivImg;
    public final LinearLayout llPopup;
    public final SignCalendar popupwindowCalendar;
    public final RelativeLayout rl;
    public final TextView tvDays;
    public final TextView tvMonth;
    public final TextView tvSign;
    public final TextView tvYear;
    public final View view;
    /**
     * Starts with every bit set and is then narrowed by invalidateAll to 0x2, the only bit this
     * class uses.
     */
    private long mDirtyFlags = -1;
    public final RelativeLayout llmain;

    public ActivitySignBoardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 0 passed to super above means no observable fields are watched, so onFieldChange
        // always returns false.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[1];
        this.ivDrop = (ImageView) bindings[6];
        this.ivImg = (ImageView) bindings[9];
        this.llPopup = (LinearLayout) bindings[2];
        // Slot 0 is the root view, and only it has its tag cleared here. The other views are
        // located through the id table.
        this.llmain = (RelativeLayout) bindings[0];
        this.llmain.setTag(null);
        this.popupwindowCalendar = (SignCalendar) bindings[8];
        this.rl = (RelativeLayout) bindings[3];
        this.tvDays = (TextView) bindings[10];
        this.tvMonth = (TextView) bindings[5];
        this.tvSign = (TextView) bindings[7];
        this.tvYear = (TextView) bindings[4];
        this.view = (View) bindings[11];
        setRootTag(root);
        // Requests a rebind for the full-rebind bit even though executeBindings has nothing to
        // apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings clears the bits.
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
            // Id 12 is accepted and reported as set without being stored. Every other id returns
            // false.
            case 12 :
                // the data handler variable is accepted but not stored
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDataHandler(SignBoardActivity.DataHandler dataHandler) {
    }
    public SignBoardActivity.DataHandler getDataHandler() {
        return null;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock is the only work done here, and it makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivitySignBoardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignBoardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with this layout's resource id. DataBindingUtil creates the
        // binding for the inflated view.
        return android.databinding.DataBindingUtil.<ActivitySignBoardBinding>inflate(inflater, com.calnenix.android.toyoung.R.layout.activity_sign_board, root, attachToRoot, bindingComponent);
    }
    public static ActivitySignBoardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignBoardBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then binds the result through the tag check below.
        return bind(inflater.inflate(com.calnenix.android.toyoung.R.layout.activity_sign_board, null, false), bindingComponent);
    }
    public static ActivitySignBoardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignBoardBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact tag. Any other view, or a view with no tag, fails with a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_sign_board_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignBoardBinding(bindingComponent, view);
    }
}
