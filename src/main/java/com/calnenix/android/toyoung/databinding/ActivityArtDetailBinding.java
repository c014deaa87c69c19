/*
 * Binds the art detail screen's views to two handler objects: a data handler that exposes
 * observable hint, art and comment-content fields, and a click handler whose methods receive the
 * screen's clicks. The constructor pulls the views out of the inflated layout by slot index, then
 * calls invalidateAll to schedule a first full pass. After that, setDataHandler, setClickHandler
 * and the observable-field callbacks only set bits in mDirtyFlags. executeBindings later snapshots
 * those bits and re-reads just the affected values, then pushes them to the views. The nested
 * listener stubs forward each click to one ClickHandler method, and the static inflate and bind
 * methods are the ways to obtain an instance.
 */
package com.calnenix.android.toyoung.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.calnenix.android.toyoung.R;

public class ActivityArtDetailBinding extends ViewDataBinding {
    /**
     * A null includes table tells mapBindings that this layout embeds no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to binding slots 11 to 15; these views are found by id, while slots 0
     * to 10 are views tagged in the layout for bound expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTabView, 11);
        sViewsWithIds.put(R.id.lvComment, 12);
        sViewsWithIds.put(R.id.llComment, 13);
        sViewsWithIds.put(R.id.llBottom, 14);
        sViewsWithIds.put(R.id.ivCover, 15);
    }
    // views
    public final android.widget.EditText edtComment;
    /**
     * Typed as plain View and filled from slot 15, so any view class in the layout fits here.
     */
    public final android.view.View ivCover;
    public final android.widget.ImageView ivMore;
    public final android.widget.LinearLayout llBottom;
    public final android.widget.LinearLayout llComment;
    public final android.widget.RelativeLayout llTabView;
    public final com.calnenix.android.toyoung.view.InputMethodLayout llmain;
    /**
     * The private mboundView fields hold views that carry bound expressions but are not exposed;
     * their number suffix is their slot index.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView7;
    private final android.widget.LinearLayout mboundView8;
    public final android.widget.RelativeLayout rlCollect;
    public final android.widget.RelativeLayout rlLike;
    public final com.calnenix.android.toyoung.view.XPullToRefreshView lvComment;
    public final android.widget.TextView tvComment;
    // variables
    private com.calnenix.android.toyoung.ui.home.ArtDetailActivity.DataHandler mDataHandler;
    private com.calnenix.android.toyoung.ui.home.ArtDetailActivity.ClickHandler mClickHandler;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    private OnClickListenerImpl3 mAndroidViewViewOnCl3;
    private OnClickListenerImpl4 mAndroidViewViewOnCl4;
    private OnClickListenerImpl5 mAndroidViewViewOnCl5;
    private OnClickListenerImpl6 mAndroidViewViewOnCl6;

    public ActivityArtDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable fields this binding can watch, matching the local
        // field ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Returns an array of 16 slots (indices 0 to 15), one per tagged or id-listed view, which
        // the casts below pick from by index.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.edtComment = (android.widget.EditText) bindings[3];
        // Clears the tag that mapBindings used to locate this view; views found by id, such as
        // ivCover or llBottom, keep their tags because they were never tagged for binding.
        this.edtComment.setTag(null);
        this.ivCover = (android.view.View) bindings[15];
        this.ivMore = (android.widget.ImageView) bindings[2];
        this.ivMore.setTag(null);
        this.llBottom = (android.widget.LinearLayout) bindings[14];
        this.llComment = (android.widget.LinearLayout) bindings[13];
        this.llTabView = (android.widget.RelativeLayout) bindings[11];
        this.llmain = (com.calnenix.android.toyoung.view.InputMethodLayout) bindings[0];
        this.llmain.setTag(null);
        this.lvComment = (com.calnenix.android.toyoung.view.XPullToRefreshView) bindings[12];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rlCollect = (android.widget.RelativeLayout) bindings[9];
        this.rlCollect.setTag(null);
        this.rlLike = (android.widget.RelativeLayout) bindings[6];
        this.rlLike.setTag(null);
        this.tvComment = (android.widget.TextView) bindings[4];
        this.tvComment.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Forces the first executeBindings to write every bound view, since no handler has been
        // set yet and all outputs start unknown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 5 (0x20) is part of every mask tested in
                // executeBindings (0x29, 0x2a, 0x2c, 0x30), so this one bit makes every block run.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but not yet pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 12 selects the data handler and id 7 the click handler; any other id returns false so
        // the caller knows this layout does not use it, and an object of the wrong type fails at
        // the cast.
        boolean variableSet = true;
        switch(variableId) {
            case 12 :
                setDataHandler((com.calnenix.android.toyoung.ui.home.ArtDetailActivity.DataHandler) variable);
                break;
            case 7 :
                setClickHandler((com.calnenix.android.toyoung.ui.home.ArtDetailActivity.ClickHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setDataHandler(com.calnenix.android.toyoung.ui.home.ArtDetailActivity.DataHandler DataHandler) {
        // Bit 3 (0x8) appears in masks 0x29, 0x2a and 0x2c, so a new data handler re-reads hint,
        // art and content on the next pass. For example, 0x8 & 0x2a = 0x8, which is nonzero.
        this.mDataHandler = DataHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public com.calnenix.android.toyoung.ui.home.ArtDetailActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }
    public void setClickHandler(com.calnenix.android.toyoung.ui.home.ArtDetailActivity.ClickHandler ClickHandler) {
        // Bit 4 (0x10) appears only in mask 0x30, so a new click handler rebuilds just the click
        // listeners and leaves text and drawables alone.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.calnenix.android.toyoung.ui.home.ArtDetailActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings: 0 for
        // hint, 1 for art, 2 for content; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHintDataHand((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeArtDataHandl((android.databinding.ObservableField<com.calnenix.android.toyoung.model.Art>) object, fieldId);
            case 2 :
                return onChangeContentDataH((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHintDataHand(android.databinding.ObservableField<java.lang.String> hintDataHand, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what an ObservableField reports when its whole value is set; other ids
            // return false and cause no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class a rebind is needed.
                return true;
            }
        }
        return false;
    }
    private boolean onChangeArtDataHandl(android.databinding.ObservableField<com.calnenix.android.toyoung.model.Art> ArtDataHandl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 1 (0x2) is only in mask 0x2a, so a new art value redraws the like
                        // count and the like and collect states.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContentDataH(android.databinding.ObservableField<java.lang.String> contentDataH, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 2 (0x4) is only in mask 0x2c, so a content change rewrites only the
                        // comment box text.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a change that arrives while views are
            // being written sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hintDataHandGet = null;
        int artLikeCount = 0;
        boolean dataHandlerArtIsEnjoy = false;
        final com.calnenix.android.toyoung.ui.home.ArtDetailActivity.DataHandler dataHandler = mDataHandler;
        android.databinding.ObservableField<java.lang.String> dataHandlerContent = null;
        int artIsEnjoy = 0;
        int artIsCollect = 0;
        android.graphics.drawable.Drawable dataHandlerArtIsCollectBoole = null;
        java.lang.String dataHandlerArtIsCollectBooleString = null;
        android.graphics.drawable.Drawable dataHandlerArtIsEnjoyBooleanD = null;
        boolean dataHandlerArtIsCollect = false;
        android.databinding.ObservableField<java.lang.String> dataHandlerHint = null;
        java.lang.String contentDataHandGet = null;
        final com.calnenix.android.toyoung.ui.home.ArtDetailActivity.ClickHandler clickHandler = mClickHandler;
        android.databinding.ObservableField<com.calnenix.android.toyoung.model.Art> dataHandlerArt = null;
        java.lang.String artLikeCountJavaLang = null;
        com.calnenix.android.toyoung.model.Art dataHandlerArtGet = null;
        android.view.View.OnClickListener clickHandlerOnCollect = null;
        android.view.View.OnClickListener clickHandlerOnComment = null;
        android.view.View.OnClickListener clickHandlerOnClickBack = null;
        android.view.View.OnClickListener clickHandlerOnCommentArt = null;
        android.view.View.OnClickListener clickHandlerOnLike = null;
        android.view.View.OnClickListener clickHandlerOnShape = null;
        android.view.View.OnClickListener clickHandlerOnClickMore = null;

        // 0x29 covers bit 0 (hint changed), bit 3 (data handler replaced) and bit 5 (invalidate
        // all).
        if ((dirtyFlags & 0x29L) != 0) {

                if (dataHandler != null) {
                    // read dataHandler.hint
                    dataHandlerHint = dataHandler.hint;
                }
                // Runs even when the handler or field is null, so the hint field being watched is
                // always the current one; later set calls on that field then reach
                // onChangeHintDataHand.
                updateRegistration(0, dataHandlerHint);


                if (dataHandlerHint != null) {
                    // read dataHandler.hint.get()
                    hintDataHandGet = dataHandlerHint.get();
                }
        }
        // 0x2a covers bit 1 (art changed), bit 3 and bit 5.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (dataHandler != null) {
                    // read dataHandler.art
                    dataHandlerArt = dataHandler.art;
                }
                updateRegistration(1, dataHandlerArt);


                if (dataHandlerArt != null) {
                    // read dataHandler.art.get()
                    dataHandlerArtGet = dataHandlerArt.get();
                }


                // With no art, likeCount, isEnjoy and isCollect keep their zero defaults, so the
                // screen shows "0" likes and both icons in their off state.
                if (dataHandlerArtGet != null) {
                    // read dataHandler.art.get().likeCount
                    artLikeCount = dataHandlerArtGet.likeCount;
                    // read dataHandler.art.get().isEnjoy
                    artIsEnjoy = dataHandlerArtGet.isEnjoy;
                    // read dataHandler.art.get().isCollect
                    artIsCollect = dataHandlerArtGet.isCollect;
                }


                // read (dataHandler.art.get().likeCount)
                artLikeCountJavaLang = java.lang.String.valueOf(artLikeCount);
                // read dataHandler.art.get().isEnjoy == 1
                dataHandlerArtIsEnjoy = (artIsEnjoy) == (1);
                // read dataHandler.art.get().isCollect == 1
                dataHandlerArtIsCollect = (artIsCollect) == (1);
            if((dirtyFlags & 0x2aL) != 0) {
                if(dataHandlerArtIsEnjoy) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x2aL) != 0) {
                if(dataHandlerArtIsCollect) {
                        dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                }
            }
                // read dataHandler.art.get().isEnjoy == 1 ? @drawable/ic_enjoy_on : @drawable/ic_like
                dataHandlerArtIsEnjoyBooleanD = dataHandlerArtIsEnjoy ? getDrawableFromResource(this.mboundView7, R.drawable.ic_enjoy_on) : getDrawableFromResource(this.mboundView7, R.drawable.ic_like);
                // read dataHandler.art.get().isCollect == 1 ? @string/collected : @string/mine_collect
                dataHandlerArtIsCollectBooleString = dataHandlerArtIsCollect ? getRoot().getResources().getString(R.string.collected) : getRoot().getResources().getString(R.string.mine_collect);
                // read dataHandler.art.get().isCollect == 1 ? @drawable/ic_collect_on : @drawable/ic_collect_off
                dataHandlerArtIsCollectBoole = dataHandlerArtIsCollect ? getDrawableFromResource(this.mboundView10, R.drawable.ic_collect_on) : getDrawableFromResource(this.mboundView10, R.drawable.ic_collect_off);
        }
        // 0x2c covers bit 2 (content changed), bit 3 and bit 5.
        if ((dirtyFlags & 0x2cL) != 0) {

                if (dataHandler != null) {
                    // read dataHandler.content
                    dataHandlerContent = dataHandler.content;
                }
                updateRegistration(2, dataHandlerContent);


                if (dataHandlerContent != null) {
                    // read dataHandler.content.get()
                    contentDataHandGet = dataHandlerContent.get();
                }
        }
        // 0x30 covers bit 4 (click handler replaced) and bit 5 only, so data changes never rebuild
        // listeners.
        if ((dirtyFlags & 0x30L) != 0) {

                // With a null click handler all seven listeners stay null, and the views get null
                // listeners below, which removes any earlier ones.
                if (clickHandler != null) {
                    // read ClickHandler::onCollect
                    clickHandlerOnCollect = (((this.mAndroidViewViewOnCl == null) ? (this.mAndroidViewViewOnCl = new OnClickListenerImpl()) : this.mAndroidViewViewOnCl).setValue(clickHandler));
                    // read ClickHandler::onComment
                    clickHandlerOnComment = (((this.mAndroidViewViewOnCl1 == null) ? (this.mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : this.mAndroidViewViewOnCl1).setValue(clickHandler));
                    // read ClickHandler::onClickBack
                    clickHandlerOnClickBack = (((this.mAndroidViewViewOnCl2 == null) ? (this.mAndroidViewViewOnCl2 = new OnClickListenerImpl2()) : this.mAndroidViewViewOnCl2).setValue(clickHandler));
                    // read ClickHandler::onCommentArt
                    clickHandlerOnCommentArt = (((this.mAndroidViewViewOnCl3 == null) ? (this.mAndroidViewViewOnCl3 = new OnClickListenerImpl3()) : this.mAndroidViewViewOnCl3).setValue(clickHandler));
                    // read ClickHandler::onLike
                    clickHandlerOnLike = (((this.mAndroidViewViewOnCl4 == null) ? (this.mAndroidViewViewOnCl4 = new OnClickListenerImpl4()) : this.mAndroidViewViewOnCl4).setValue(clickHandler));
                    // read ClickHandler::onShape
                    clickHandlerOnShape = (((this.mAndroidViewViewOnCl5 == null) ? (this.mAndroidViewViewOnCl5 = new OnClickListenerImpl5()) : this.mAndroidViewViewOnCl5).setValue(clickHandler));
                    // read ClickHandler::onClickMore
                    clickHandlerOnClickMore = (((this.mAndroidViewViewOnCl6 == null) ? (this.mAndroidViewViewOnCl6 = new OnClickListenerImpl6()) : this.mAndroidViewViewOnCl6).setValue(clickHandler));
                }
        }
        // Every read happens before any view is written, and each write block uses the same mask
        // as its read block, so a view is only touched when its inputs may have changed.
        if ((dirtyFlags & 0x29L) != 0) {

                this.edtComment.setHint(hintDataHandGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                // Uses TextViewBindingAdapter.setText, which leaves the EditText alone when its
                // text already matches, so the comment being typed is not reset by a rebind of the
                // same string.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.edtComment, contentDataHandGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // Each of the seven clickable views gets the listener for one ClickHandler method,
                // for example the view in slot 1 goes to onClickBack.
                this.ivMore.setOnClickListener(clickHandlerOnClickMore);
                this.mboundView1.setOnClickListener(clickHandlerOnClickBack);
                this.mboundView5.setOnClickListener(clickHandlerOnComment);
                this.mboundView8.setOnClickListener(clickHandlerOnShape);
                this.rlCollect.setOnClickListener(clickHandlerOnCollect);
                this.rlLike.setOnClickListener(clickHandlerOnLike);
                this.tvComment.setOnClickListener(clickHandlerOnCommentArt);
        }
        // The like and collect labels show their state icon as a left compound drawable beside the
        // text chosen above.
        if ((dirtyFlags & 0x2aL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView10, dataHandlerArtIsCollectBoole);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataHandlerArtIsCollectBooleString);
                android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView7, dataHandlerArtIsEnjoyBooleanD);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, artLikeCountJavaLang);
        }
    }
    // Listener Stub Implementations
    // callback impl #0
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that each click is forwarded to; it is set in executeBindings through
         * setValue.
         */
        private com.calnenix.android.toyoung.ui.home.ArtDetailActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.calnenix.android.toyoung.ui.home.ArtDetailActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the view gets no listener instead of one whose
            // onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            this.value.onCollect(arg0); 
        }
    }
    // callback impl #1
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.ui.home.ArtDetailActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.calnenix.android.toyoung.ui.home.ArtDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as the stub above, but forwards to onComment.
            this.value.onComment(arg0); 
        }
    }
    // callback impl #2
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.ui.home.ArtDetailActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.calnenix.android.toyoung.ui.home.ArtDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickBack.
            this.value.onClickBack(arg0); 
        }
    }
    // callback impl #3
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.ui.home.ArtDetailActivity.ClickHandler value;
        public OnClickListenerImpl3 setValue(com.calnenix.android.toyoung.ui.home.ArtDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onCommentArt, the listener given to tvComment.
            this.value.onCommentArt(arg0); 
        }
    }
    // callback impl #4
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.ui.home.ArtDetailActivity.ClickHandler value;
        public OnClickListenerImpl4 setValue(com.calnenix.android.toyoung.ui.home.ArtDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onLike, the listener given to rlLike.
            this.value.onLike(arg0); 
        }
    }
    // callback impl #5
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.ui.home.ArtDetailActivity.ClickHandler value;
        public OnClickListenerImpl5 setValue(com.calnenix.android.toyoung.ui.home.ArtDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onShape, the listener given to mboundView8.
            this.value.onShape(arg0); 
        }
    }
    // callback impl #6
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.calnenix.android.toyoung.ui.home.ArtDetailActivity.ClickHandler value;
        public OnClickListenerImpl6 setValue(com.calnenix.android.toyoung.ui.home.ArtDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickMore, the listener given to ivMore.
            this.value.onClickMore(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component.
     */
    public static ActivityArtDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityArtDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only if attachToRoot is
        // true, and returns the binding for it.
        return android.databinding.DataBindingUtil.<ActivityArtDetailBinding>inflate(inflater, R.layout.activity_art_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityArtDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityArtDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result is not attached anywhere, then goes through bind,
        // which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_art_detail, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view with the default component.
     */
    public static ActivityArtDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityArtDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_art_detail_0", which marks a view inflated
        // from this layout; any other tag, including null, throws a RuntimeException that includes
        // the tag it found.
        if (!"layout/activity_art_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding for the view, so calling bind twice on one view gives two
        // separate bindings.
        return new ActivityArtDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag bits :
    0: dataHandler.hint
    1: dataHandler.art
    2: dataHandler.content
    3: dataHandler
    4: clickHandler
    5: invalidate all
    6, 8: dataHandler.art.get().isCollect != 1
    7, 9: dataHandler.art.get().isCollect == 1
    10: dataHandler.art.get().isEnjoy != 1
    11: dataHandler.art.get().isEnjoy == 1
      flag mapping end*/
}
