/*
 * Binds an Art object to a row layout that holds a single RoundImageView cover. A caller gets the
 * binding through inflate or bind, then passes the Art with setArt or setVariable(3, ...). Each
 * such call marks a dirty bit and requests a rebind. Later, executeBindings reads and clears the
 * dirty bits under the object's lock. If the art bit or the full-rebind bit is set, it hands the
 * absolute thumbnail URL, a default drawable and the art's publish value to
 * BaseBindingAdapter.loadArtImage. The setter and the binding pass share mArt and mDirtyFlags.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calnenix.android.toyoung.BaseBindingAdapter;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.model.Art;
import com.calnenix.android.toyoung.view.RoundImageView;

public class ViewItemMineArtBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0 (value 1) marks a new Art and bit 1 (value 2) marks a full rebind. Starting at -1 sets
     * every bit, so the first pass binds no matter what.
     */
    private long mDirtyFlags = -1L;

    // views
    private final LinearLayout rootLayout;

    // variables
    private Art mArt;

    // views
    public final RoundImageView ivCover;

    public ViewItemMineArtBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slot 1 is the cover. There are no includes and no views found
        // only by id, so both views are located through their layout tags.
        final Object[] bindings = mapBindings(
                bindingComponent, root, 2, sIncludes, sViewsWithIds);

        // views
        ivCover = (RoundImageView) bindings[1];
        // The lookup tag is cleared once the view has been captured in its field.
        this.ivCover.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Requests a full rebind so the cover is loaded even if setArt is never called; in that
        // case art is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, leaving only the full-rebind bit, which still passes
            // the 0x3 mask in executeBindings.
            mDirtyFlags = 2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, from construction until a binding pass clears
            // the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // Id 3 is the same id that setArt reports through notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        case 3 :
            setArt((Art) variable);
            return true;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setArt(Art Art) {
        this.mArt = Art;
        synchronized (this) {
            // Setting bit 0 under the lock keeps it from being lost to a concurrent
            // executeBindings that is clearing the flags.
            mDirtyFlags |= 1l;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public Art getArt() {
        return mArt;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the clear happen inside one lock. A setter that runs after this
            // point sets a fresh bit and schedules another pass instead of being swallowed by this
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // variables
        final Art art = mArt;
        // values
        String absoluteThumbUrl = null;
        int publishArt = 0;

        // art changed or full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            // A null art gives toAbsoluteUrl(null) and a publish value of 0. For example, after
            // setArt alone dirtyFlags is 1, and 1 & 0x3 = 1, so this branch runs.
            absoluteThumbUrl = APIManager.toAbsoluteUrl(((art!=null)?art.thumbImage:null));
            publishArt = ((art!=null)?art.publish:0);
            // binding
            BaseBindingAdapter.loadArtImage(this.ivCover, absoluteThumbUrl, getDrawableFromResource(this.ivCover, R.drawable.default_psnopus), publishArt);
        }
    }

    public static ViewItemMineArtBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemMineArtBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewItemMineArtBinding>inflate(inflater, com.calnenix.android.toyoung.R.layout.view_item_mine_art, root, attachToRoot, bindingComponent);
    }

    public static ViewItemMineArtBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemMineArtBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(com.calnenix.android.toyoung.R.layout.view_item_mine_art, null, false), bindingComponent);
    }

    public static ViewItemMineArtBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemMineArtBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/view_item_mine_art_0". Any other view, including one
        // whose tag is null, throws here instead of being bound as the wrong layout.
        if (!"layout/view_item_mine_art_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemMineArtBinding(bindingComponent, view);
    }
}
