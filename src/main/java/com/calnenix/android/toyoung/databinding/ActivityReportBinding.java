/*
 * Holds typed references to the eleven views of the report layout, found once by slot when the
 * layout is inflated or bound. The static table maps view ids to slots of the array that
 * mapBindings fills, and the constructor reads each field from its slot. Dirty bits guarded by the
 * instance lock record pending work. invalidateAll sets the one bit used here and schedules a
 * pass, and executeBindings only clears the bits, since no view here takes a value from a
 * variable.
 */
package com.calnenix.android.toyoung.databinding;

import android.view.View;

import com.calnenix.android.toyoung.R;

public class ActivityReportBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 being the root. For
     * example, R.id.rg fills slot 3, which the constructor reads back as the RadioGroup.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.tvtext, 2);
        sViewsWithIds.put(R.id.rg, 3);
        sViewsWithIds.put(R.id.rb1, 4);
        sViewsWithIds.put(R.id.rb2, 5);
        sViewsWithIds.put(R.id.rb3, 6);
        sViewsWithIds.put(R.id.rb4, 7);
        sViewsWithIds.put(R.id.rb5, 8);
        sViewsWithIds.put(R.id.rb6, 9);
        sViewsWithIds.put(R.id.tvComplain, 10);
    }
    // views
    public final android.widget.TextView content;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.RadioButton rb1;
    public final android.widget.RadioButton rb2;
    public final android.widget.RadioButton rb3;
    public final android.widget.RadioButton rb4;
    public final android.widget.RadioButton rb5;
    public final android.widget.RadioButton rb6;
    public final android.widget.RadioGroup rg;
    public final android.widget.TextView tvComplain;
    public final android.widget.TextView tvtext;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReportBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 11 slots. A cast below throws ClassCastException if
        // the layout puts a different view type at that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.content = (android.widget.TextView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        this.rb1 = (android.widget.RadioButton) bindings[4];
        this.rb2 = (android.widget.RadioButton) bindings[5];
        this.rb3 = (android.widget.RadioButton) bindings[6];
        this.rb4 = (android.widget.RadioButton) bindings[7];
        this.rb5 = (android.widget.RadioButton) bindings[8];
        this.rb6 = (android.widget.RadioButton) bindings[9];
        this.rg = (android.widget.RadioGroup) bindings[3];
        this.tvComplain = (android.widget.TextView) bindings[10];
        this.tvtext = (android.widget.TextView) bindings[2];
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Replaces the all-ones starting value of the dirty bits with the single bit this class
        // uses, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any earlier bits are dropped because 0x2 alone
                // marks a full refresh.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or from invalidateAll, until executeBindings clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 12 is routed to setDataHandler and reported as accepted. Any other id returns false,
        // so the caller knows this layout has no such variable.
        switch(variableId) {
            // dataHandler
            case 12 :
                setDataHandler((com.calnenix.android.toyoung.ui.home.ReportActivity.DataHandler) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setDataHandler(com.calnenix.android.toyoung.ui.home.ReportActivity.DataHandler DataHandler) {
    }
    public com.calnenix.android.toyoung.ui.home.ReportActivity.DataHandler getDataHandler() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears it under one lock, so a change arriving during a pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityReportBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the four-argument form does the work.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReportBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the report layout into root, attaching it only when
        // attachToRoot is true, and returns the binding for it.
        return (ActivityReportBinding)android.databinding.DataBindingUtil.<ActivityReportBinding>inflate(inflater, com.calnenix.android.toyoung.R.layout.activity_report, root, attachToRoot, bindingComponent);
    }
    public static ActivityReportBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReportBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view comes back detached, then lets bind check its tag.
        return bind(inflater.inflate(com.calnenix.android.toyoung.R.layout.activity_report, null, false), bindingComponent);
    }
    public static ActivityReportBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReportBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries exactly this tag. Any other view, including one with a
        // null tag, is rejected before any field is cast.
        if (!"layout/activity_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReportBinding(bindingComponent, view);
    }
}
