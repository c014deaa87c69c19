/*
 * Binds two Category objects, a left and a right one, to a two-cell row. Each cell shows a
 * thumbnail, a name and the english_name wrapped in the line string on both sides. Each setter
 * sets its own dirty bit (0x1 left, 0x2 right) and 0x4 forces a full refresh. executeBindings
 * rewrites only the cell whose bit or the refresh bit is set. When the right category is null the
 * right container is made invisible; the left cell has no such check.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.calnenix.android.toyoung.R;

public class ViewItemCategoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry ids but no bound expressions get slots 8 to 10 after the bound views 0
        // to 7, which gives the eleven-slot array filled below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flLeft, 8);
        sViewsWithIds.put(R.id.leftCenter, 9);
        sViewsWithIds.put(R.id.rightCenter, 10);
    }
    
    // views
    public final android.widget.RelativeLayout flLeft;
    public final android.widget.RelativeLayout flRight;
    public final com.calnenix.android.toyoung.view.RoundImageView ivChoiceImg;
    public final com.calnenix.android.toyoung.view.RoundImageView ivChoiceImg2;
    public final android.view.View leftCenter;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView7;
    public final android.view.View rightCenter;
    public final android.widget.TextView tvCName;
    public final android.widget.TextView tvCName2;
    // variables
    private com.calnenix.android.toyoung.model.Category mCategoryInLeft;
    private com.calnenix.android.toyoung.model.Category mCategoryInRight;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemCategoryBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // flLeft, leftCenter and rightCenter come only from the id table, so, unlike the bound
        // views, their tags are not cleared.
        this.flLeft = (android.widget.RelativeLayout) bindings[8];
        this.flRight = (android.widget.RelativeLayout) bindings[4];
        this.flRight.setTag(null);
        this.ivChoiceImg = (com.calnenix.android.toyoung.view.RoundImageView) bindings[1];
        this.ivChoiceImg.setTag(null);
        this.ivChoiceImg2 = (com.calnenix.android.toyoung.view.RoundImageView) bindings[5];
        this.ivChoiceImg2.setTag(null);
        this.leftCenter = (android.view.View) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rightCenter = (android.view.View) bindings[10];
        this.tvCName = (android.widget.TextView) bindings[2];
        this.tvCName.setTag(null);
        this.tvCName2 = (android.widget.TextView) bindings[6];
        this.tvCName2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x6 and 0x5 masks, so a refresh redraws both cells.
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
        // Variable id 5 routes to the left category and id 6 to the right one; any other id
        // returns false and changes nothing.
        switch(variableId) {
            case 5 :
                setCategoryInLeft((com.calnenix.android.toyoung.model.Category) variable);
                variableSet= true;
                break;
            case 6 :
                setCategoryInRight((com.calnenix.android.toyoung.model.Category) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass rewrites just the left cell's image and texts.
     */
    public void setCategoryInLeft(com.calnenix.android.toyoung.model.Category CategoryInLeft) {
        this.mCategoryInLeft = CategoryInLeft;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.calnenix.android.toyoung.model.Category getCategoryInLeft() {
        return mCategoryInLeft;
    }
    /**
     * Sets only bit 0x2, so the next pass rewrites just the right cell and its visibility.
     */
    public void setCategoryInRight(com.calnenix.android.toyoung.model.Category CategoryInRight) {
        this.mCategoryInRight = CategoryInRight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.calnenix.android.toyoung.model.Category getCategoryInRight() {
        return mCategoryInRight;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a setter call made during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryLeftThumbImage = null;
        java.lang.String javaLangStringLineCategoryLeftEnglishNameJavaLangObjectnullCategoryLeftVname1 = null;
        int booleanFlRightIsNull_EV_1_EV_2 = 0;
        java.lang.String javaLangStringLineCategoryRightEnglishNameJavaLangObjectnullCategoryRightVname2 = null;
        java.lang.String javaLangStringLineCategoryRightEnglishName = null;
        java.lang.String categoryRightThumbImage = null;
        java.lang.String categoryRightEnglishName = null;
        java.lang.String categoryRightName = null;
        com.calnenix.android.toyoung.model.Category categoryRight = mCategoryInRight;
        java.lang.String aPIManagerToAbsoluteUrlCategoryRightThumbImage = null;
        java.lang.String javaLangStringLineCategoryLeftEnglishName = null;
        com.calnenix.android.toyoung.model.Category categoryLeft = mCategoryInLeft;
        java.lang.String categoryLeftEnglishName = null;
        java.lang.String categoryLeftName = null;
        boolean booleanFlRightIsNull = false;
        java.lang.String aPIManagerToAbsoluteUrlCategoryLeftThumbImage = null;

        // 0x6 means the right bit or the refresh bit. For example, after only setCategoryInLeft
        // the bits are 0x1, this test fails, and the right views keep what they showed.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null right category the name stays null and the English text becomes line
                // + "null" + line, because Java string concatenation renders null as "null". The
                // container hiding below keeps that text from being seen.
                if (categoryRight != null) {
                    // read categoryRight.thumbImage
                    categoryRightThumbImage = categoryRight.thumbImage;
                    // read categoryRight.english_name
                    categoryRightEnglishName = categoryRight.english_name;
                    // read categoryRight.name
                    categoryRightName = categoryRight.name;
                }
            // read categoryRight == null
            booleanFlRightIsNull = (categoryRight) == (null);
            // Marks the null-test branch in the local copy of the bits: 0x10 when the right
            // category is missing, 0x8 when it is present.
            if((dirtyFlags & 0x6L) != 0) {
                if(booleanFlRightIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the right-hand cell is hidden but keeps its space when there is no category for it
                if(booleanFlRightIsNull) {
                        booleanFlRightIsNull_EV_1_EV_2 = android.view.View.INVISIBLE;
                }
                else {
                        booleanFlRightIsNull_EV_1_EV_2 = android.view.View.VISIBLE;
                }
            // read APIManager.toAbsoluteUrl(categoryRight.thumbImage)
            aPIManagerToAbsoluteUrlCategoryRightThumbImage = com.calnenix.android.toyoung.api.APIManager.toAbsoluteUrl(categoryRightThumbImage);
            // read (@string/line) + (categoryRight.english_name)
            javaLangStringLineCategoryRightEnglishName = (getRoot().getResources().getString(R.string.line)) + (categoryRightEnglishName);
            // read ((@string/line) + (categoryRight.english_name)) + (@string/line)
            javaLangStringLineCategoryRightEnglishNameJavaLangObjectnullCategoryRightVname2 = (javaLangStringLineCategoryRightEnglishName) + (getRoot().getResources().getString(R.string.line));
        }
        // 0x5 means the left bit or the refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null left category leaves the defaults: a null image URL, a null name, and
                // line + "null" + line for the English text. Unlike the right cell, no visibility
                // change happens.
                if (categoryLeft != null) {
                    // read categoryLeft.thumbImage
                    categoryLeftThumbImage = categoryLeft.thumbImage;
                    // read categoryLeft.english_name
                    categoryLeftEnglishName = categoryLeft.english_name;
                    // read categoryLeft.name
                    categoryLeftName = categoryLeft.name;
                }


                // read APIManager.toAbsoluteUrl(categoryLeft.thumbImage)
                aPIManagerToAbsoluteUrlCategoryLeftThumbImage = com.calnenix.android.toyoung.api.APIManager.toAbsoluteUrl(categoryLeftThumbImage);
                // read (@string/line) + (categoryLeft.english_name)
                javaLangStringLineCategoryLeftEnglishName = (getRoot().getResources().getString(R.string.line)) + (categoryLeftEnglishName);
                // read ((@string/line) + (categoryLeft.english_name)) + (@string/line)
                javaLangStringLineCategoryLeftEnglishNameJavaLangObjectnullCategoryLeftVname1 = (javaLangStringLineCategoryLeftEnglishName) + (getRoot().getResources().getString(R.string.line));
        }
        // Right-cell updates run before left-cell updates. Each group is guarded by the same mask
        // that computed its values, so no view receives a stale default.
        if ((dirtyFlags & 0x6L) != 0) {

            this.flRight.setVisibility(booleanFlRightIsNull_EV_1_EV_2);
            // The right thumbnail gets its absolute URL with default_tips passed as the fallback
            // drawable.
            com.calnenix.android.toyoung.BaseBindingAdapter.loadImage(this.ivChoiceImg2, aPIManagerToAbsoluteUrlCategoryRightThumbImage, getDrawableFromResource(this.ivChoiceImg2, R.drawable.default_tips));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringLineCategoryRightEnglishNameJavaLangObjectnullCategoryRightVname2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCName2, categoryRightName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The left thumbnail uses the same default_tips drawable as the right one.
            com.calnenix.android.toyoung.BaseBindingAdapter.loadImage(this.ivChoiceImg, aPIManagerToAbsoluteUrlCategoryLeftThumbImage, getDrawableFromResource(this.ivChoiceImg, R.drawable.default_tips));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringLineCategoryLeftEnglishNameJavaLangObjectnullCategoryLeftVname1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCName, categoryLeftName);
        }
    }
    /**
     * Uses the default binding component; the four-argument overload inflates
     * R.layout.view_item_category through DataBindingUtil.
     */
    public static ViewItemCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewItemCategoryBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_category, root, attachToRoot, bindingComponent);
    }
    public static ViewItemCategoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds directly, so the tag check in bind applies.
     */
    public static ViewItemCategoryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_category, null, false), bindingComponent);
    }
    public static ViewItemCategoryBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemCategoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the actual tag when the view was not inflated from this
        // layout.
        if (!"layout/view_item_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemCategoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): categoryInLeft
        flag 1 (0x2L): categoryInRight
        flag 2 (0x4L): null
        flag 3 (0x8L): categoryInRight == null ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): categoryInRight == null ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
