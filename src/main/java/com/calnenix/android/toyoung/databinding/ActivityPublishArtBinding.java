/*
 * Binds the publish-art screen layout to a PublishArtActivity.ClickHandler. The constructor pulls
 * eight views out of the inflated tree: the root ll, the back image, tvRight, a tab bar, an edit
 * ListView, a drag RecyclerView and two bottom views. Only the back image and tvRight are wired
 * here. Setting a handler flips a dirty bit and requests a rebind, and executeBindings then points
 * those two views at listeners that call onClickBack and onClickNext. All flag reads and writes
 * lock on this, so a handler set mid-pass is picked up by the following pass. Callers obtain
 * instances through the static inflate and bind methods.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.ui.home.PublishArtActivity;
import com.calnenix.android.toyoung.view.PublishDragBottomView;
import com.calnenix.android.toyoung.view.PublishEditBottomView;

public class ActivityPublishArtBinding extends ViewDataBinding {
    /**
     * Listener wrappers are allocated lazily on the first pass with a non-null handler and kept
     * for later passes, which only replace the handler they hold.
     */
    private OnClickListenerImpl mOnClickListener;
    private OnClickListenerImpl1 mOnClickListener1;

    private PublishArtActivity.ClickHandler mClickHandler;

    /**
     * Bit 0x2 marks a new click handler and bit 0x4 a full invalidation. Because the field starts
     * at -1, every bit is set until invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1;

    public final LinearLayout ll;
    public final RelativeLayout llTabView;
    public final RecyclerView lvDrag;
    public final ListView lvEdit;

    private final ImageView mboundView1;
    public final TextView tvRight;
    public final PublishDragBottomView vDragBottom;
    public final PublishEditBottomView vEditBottom;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views located by id go to slots 3 to 7. For example, vEditBottom lands in slot 6 and
     * vDragBottom in slot 7, which is why the casts below read bindings[6] and bindings[7] for
     * those fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llTabView, 3);
        sViewsWithIds.put(R.id.lvEdit, 4);
        sViewsWithIds.put(R.id.lvDrag, 5);
        sViewsWithIds.put(R.id.vEditBottom, 6);
        sViewsWithIds.put(R.id.vDragBottom, 7);
    }

    public ActivityPublishArtBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 to 2 are the tagged views (ll, back image, tvRight) and 3 to 7 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.ll = (LinearLayout) bindings[0];
        // Binding tags are cleared only on the three tagged views; views found by id need no
        // clearing.
        this.ll.setTag(null);
        this.llTabView = (RelativeLayout) bindings[3];
        this.lvDrag = (RecyclerView) bindings[5];
        this.lvEdit = (ListView) bindings[4];
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvRight = (TextView) bindings[2];
        this.tvRight.setTag(null);
        this.vDragBottom = (PublishDragBottomView) bindings[7];
        this.vEditBottom = (PublishEditBottomView) bindings[6];
        setRootTag(root);
        // Leaves the flags at 0x4 and schedules the first pass, which clears both click listeners
        // if no handler has been set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit remains, that is, from a setter or
            // invalidateAll until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for ids 7 and 12, but only id 7 stores anything (through setClickHandler);
     * other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 7 :
                setClickHandler((PublishArtActivity.ClickHandler) variable);
                break;
            case 12 :
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setDataHandler(PublishArtActivity.DataHandler DataHandler) {
    }
    public PublishArtActivity.DataHandler getDataHandler() {
        return null;
    }

    public void setClickHandler(PublishArtActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // OR keeps any invalidate bit already pending, so a full rebind requested earlier is
            // not downgraded.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of id 7 first, then requests a rebind that will read the new handler
        // in executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public PublishArtActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PublishArtActivity.ClickHandler value;
        public OnClickListenerImpl setValue(PublishArtActivity.ClickHandler value) {
            this.value = value;
            // A null handler yields a null listener, so the target view ends up with no click
            // listener instead of one that would call through a null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PublishArtActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(PublishArtActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to onClickNext; OnClickListenerImpl differs only in calling onClickBack.
            this.value.onClickNext(arg0); 
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a handler set during this
            // pass marks new bits and triggers one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickBackAndroidViewView = null;
        com.calnenix.android.toyoung.ui.home.PublishArtActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickNextAndroidViewView = null;

        // Either dirty bit triggers recomputation. For example, after setClickHandler the flags
        // hold 0x2, and 0x2 & 0x6 = 0x2, so the listeners are rebuilt around the new handler.
        if ((dirtyFlags & 0x6L) != 0) {

                // When the handler is null, the listener locals remain null.
                if (clickHandler != null) {
                    // read ClickHandler::onClickBack
                    androidViewViewOnClickListenerOnClickBackAndroidViewView = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(clickHandler));
                    // read ClickHandler::onClickNext
                    androidViewViewOnClickListenerOnClickNextAndroidViewView = (((mOnClickListener1 == null) ? (mOnClickListener1 = new OnClickListenerImpl1()) : mOnClickListener1).setValue(clickHandler));
                }
        }
        // Applies the listeners under the same mask, so a null handler resets both views' click
        // listeners to null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(androidViewViewOnClickListenerOnClickBackAndroidViewView);
            this.tvRight.setOnClickListener(androidViewViewOnClickListenerOnClickNextAndroidViewView);
        }
    }
    public static ActivityPublishArtBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPublishArtBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPublishArtBinding)DataBindingUtil.<ActivityPublishArtBinding>inflate(inflater, R.layout.activity_publish_art, root, attachToRoot, bindingComponent);
    }
    public static ActivityPublishArtBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPublishArtBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and routes through bind, so the layout tag is still
        // validated.
        return bind(inflater.inflate(R.layout.activity_publish_art, null, false), bindingComponent);
    }
    public static ActivityPublishArtBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPublishArtBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the activity_publish_art marker, throwing a
        // RuntimeException that includes the tag found.
        if (!"layout/activity_publish_art_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishArtBinding(bindingComponent, view);
    }
}
