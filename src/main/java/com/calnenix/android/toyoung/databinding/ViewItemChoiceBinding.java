/*
 * Binds one Category to a selectable item showing a thumbnail, the name, the english_name wrapped
 * in the line string on both sides, and a check icon chosen from isChoice. setCategory sets bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears the bits, and on either one
 * recomputes all values and updates four views. An isChoice of 0 shows ic_choice; any other value,
 * negative ones included, shows ic_choice_on.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.calnenix.android.toyoung.R;

public class ViewItemChoiceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two id-only views take slots 5 and 6 after the bound views 0 to 4, which gives the
        // seven-slot array filled below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivChoiceImg, 5);
        sViewsWithIds.put(R.id.center, 6);
    }
    
    // views
    public final android.view.View center;
    public final android.widget.ImageView ivCheckImg;
    public final android.widget.RelativeLayout ivChoiceImg;
    private final android.widget.RelativeLayout mboundView0;
    private final com.calnenix.android.toyoung.view.RoundImageView mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // variables
    private com.calnenix.android.toyoung.model.Category mCategory;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemChoiceBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.center = (android.view.View) bindings[6];
        this.ivCheckImg = (android.widget.ImageView) bindings[2];
        this.ivCheckImg.setTag(null);
        // The view with id ivChoiceImg is a RelativeLayout taken from the id table. The rounded
        // image that receives the thumbnail is mboundView1.
        this.ivChoiceImg = (android.widget.RelativeLayout) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.calnenix.android.toyoung.view.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a refresh rewrites all four bound views.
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
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 4 is accepted and routed to setCategory; other ids return false.
            case 4 :
                setCategory((com.calnenix.android.toyoung.model.Category) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The reference is assigned outside the lock, bit 0x1 is set under it, and property id 4 is
     * announced before a rebind is requested.
     */
    public void setCategory(com.calnenix.android.toyoung.model.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.calnenix.android.toyoung.model.Category getCategory() {
        return mCategory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means a change made during this pass
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        java.lang.String javaLangStringLineCategoryEnglishNameJavaLangObjectnullCategoryVname0 = null;
        java.lang.String javaLangStringLineCategoryEnglishNameLine = null;
        int categoryIsChoice = 0;
        android.graphics.drawable.Drawable categorytIsChoiceDRAWABLEIcChoiceDRAWABLEIcChoiceOn = null;
        java.lang.String aPIManagerToAbsoluteUrlCategoryThumbImage = null;
        boolean booleanCategoryIsChoiceInt0 = false;
        java.lang.String categoryEnglishName = null;
        com.calnenix.android.toyoung.model.Category category = mCategory;
        java.lang.String categoryThumbImage = null;

        // Either the category bit or the refresh bit recomputes every value in this block.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null category, isChoice stays 0, so the unchecked ic_choice icon appears.
                // The name stays null and the English text becomes line + "null" + line, because
                // Java concatenation renders null as "null".
                if (category != null) {
                    // read category.isChoice
                    categoryIsChoice = category.isChoice;
                    // read category.name
                    categoryName = category.name;
                    // read category.thumbImage
                    categoryThumbImage = category.thumbImage;
                    // read category.english_name
                    categoryEnglishName = category.english_name;
                }


                // read category.isChoice == 0
                booleanCategoryIsChoiceInt0 = (categoryIsChoice) == (0);
            // read APIManager.toAbsoluteUrl(category.thumbImage)
            aPIManagerToAbsoluteUrlCategoryThumbImage = com.calnenix.android.toyoung.api.APIManager.toAbsoluteUrl(categoryThumbImage);
            // read (@string/line) + (category.english_name)
            javaLangStringLineCategoryEnglishNameJavaLangObjectnullCategoryVname0 = (getRoot().getResources().getString(R.string.line)) + (categoryEnglishName);
            // Marks the chosen branch in the local copy of the bits: 0x8 when isChoice is 0, 0x4
            // otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanCategoryIsChoiceInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // For example, isChoice 0 selects ic_choice while 1 or 2 selects ic_choice_on.
                // Both drawables are looked up through ivCheckImg.
                if(booleanCategoryIsChoiceInt0) {
                    // read @drawable/ic_choice
                    categorytIsChoiceDRAWABLEIcChoiceDRAWABLEIcChoiceOn = getDrawableFromResource(this.ivCheckImg, R.drawable.ic_choice);
                }
                else {
                    // read @drawable/ic_choice_on
                    categorytIsChoiceDRAWABLEIcChoiceDRAWABLEIcChoiceOn = getDrawableFromResource(this.ivCheckImg, R.drawable.ic_choice_on);
                }
            // read ((@string/line) + (category.english_name)) + (@string/line)
            javaLangStringLineCategoryEnglishNameLine = (javaLangStringLineCategoryEnglishNameJavaLangObjectnullCategoryVname0) + (getRoot().getResources().getString(R.string.line));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The check icon is set before the thumbnail and texts. All four writes share the 0x3
            // mask that computed their values.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheckImg, categorytIsChoiceDRAWABLEIcChoiceDRAWABLEIcChoiceOn);
            // The thumbnail gets the URL made absolute by APIManager, with default_tips passed as
            // the fallback drawable.
            com.calnenix.android.toyoung.BaseBindingAdapter.loadImage(this.mboundView1, aPIManagerToAbsoluteUrlCategoryThumbImage, getDrawableFromResource(this.mboundView1, R.drawable.default_tips));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, categoryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringLineCategoryEnglishNameLine);
        }
    }
    /**
     * Uses the default binding component; the four-argument overload inflates
     * R.layout.view_item_choice through DataBindingUtil.
     */
    public static ViewItemChoiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemChoiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewItemChoiceBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_choice, root, attachToRoot, bindingComponent);
    }
    public static ViewItemChoiceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds directly, so the tag check in bind applies.
     */
    public static ViewItemChoiceBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_choice, null, false), bindingComponent);
    }
    public static ViewItemChoiceBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemChoiceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the actual tag when the view was not inflated from this
        // layout.
        if (!"layout/view_item_choice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemChoiceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
        flag 2 (0x4L): category.isChoice == 0 ? @drawable/ic_choice : @drawable/ic_choice_on
        flag 3 (0x8L): category.isChoice == 0 ? @drawable/ic_choice : @drawable/ic_choice_on
    flag mapping end*/
}
