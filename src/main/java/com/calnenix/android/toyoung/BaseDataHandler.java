/*
 * Base for data-binding view models. create and save keep a handler in a Bundle under
 * "SAVED_STATE_DATA_HANDLER" through Parceler so it survives recreation, and create falls back to
 * a new instance from the no-arg constructor. UIConfig is an observable holder of the shared
 * header, loading and empty-state flags and texts; each setter calls notifyChange so bound views
 * refresh.
 */
package com.calnenix.android.toyoung;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * 文件描述：基本DataBinding数据处理类
 */
public abstract class BaseDataHandler {

    /**
     * Each handler starts with a UIConfig from the no-arg constructor, so its title and texts are
     * empty strings.
     */
    public ObservableField<UIConfig> uiConfig = new ObservableField<>(new UIConfig());

    public static <T> T create(Class<T> tClass) {
        return create(null, tClass);
    }

    /**
     * The saved Bundle wins over a fresh instance. If there is no saved state and tClass is null,
     * or newInstance throws (for example with no public no-arg constructor), the stack trace is
     * printed and null is returned.
     */
    public static <T> T create(Bundle savedInstanceState, Class<T> tClass) {
        Object object = null;
        if (savedInstanceState != null) {
            Parcelable parcelable = savedInstanceState.getParcelable("SAVED_STATE_DATA_HANDLER");
            // The unwrapped object is not checked against tClass, so a type mismatch only fails as
            // a ClassCastException where the caller assigns the result.
            object = Parcels.unwrap(parcelable);
        }
        if (object == null && tClass != null) {
            try {
                object = tClass.newInstance();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return (T) object;
    }

    /**
     * Does nothing when either argument is null. Parcels.wrap needs a Parceler-generated wrapper
     * for the handler's class.
     */
    public static void save(Bundle outState, Object dataHandler) {
        if (outState != null && dataHandler != null) {
            Parcelable parcelable = Parcels.wrap(dataHandler);
            outState.putParcelable("SAVED_STATE_DATA_HANDLER", parcelable);
        }
    }

    /**
     * Fields are public so binding expressions can read them. Assigning a field directly skips
     * notifyChange, so use the setters when the screen must update.
     */
    public static class UIConfig extends BaseObservable implements Serializable {

        public boolean showTitle = true;
        public boolean showNoData = false;
        public boolean showLoading = false;
        public boolean showLeftIcon = true;

        public String title = "";
        public String noDataText = "";
        public String loadingText = "";

        /**
         * Both right-button defaults point at R.drawable.ic_back.
         */
        @IdRes
        public int btnRight1Res = R.drawable.ic_back;
        @IdRes
        public int btnRight2Res = R.drawable.ic_back;

        public UIConfig() {
        }

        /**
         * Unlike the no-arg constructor, this one fills the title, empty text and loading text
         * from resources.
         */
        public UIConfig(Context ctx) {
            title = "默认标题";
            Resources resources = ctx.getResources();
            noDataText = resources.getString(R.string.no_data);
            loadingText = resources.getString(R.string.loading);
        }

        public void setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            // notifyChange tells the binding that every property of this object changed, not just
            // the one set.
            notifyChange();
        }

        public void setShowLeftIcon(boolean showLeftIcon) {
            this.showLeftIcon = showLeftIcon;
            notifyChange();
        }

        public void setLoadingText(String loadingText) {
            this.loadingText = loadingText;
            notifyChange();
        }

        public void setNoDataText(String noDataText) {
            this.noDataText = noDataText;
            notifyChange();
        }

        public void setTitle(String title) {
            this.title = title;
            notifyChange();
        }

        public void setShowLoading(boolean showLoading) {
            this.showLoading = showLoading;
            notifyChange();
        }

        public void setShowNoData(boolean showNoData) {
            this.showNoData = showNoData;
            notifyChange();
        }

        public boolean getShowLoading(){
            return showLoading;
        }

        /**
         * Marked for Parceler; the no-arg constructor is what the wrapper uses when reading from a
         * Parcel.
         */
        @Parcel
        public static class HeaderButton {

            public @DrawableRes
            int drawableRes;

            public HeaderButton() {
            }

            public HeaderButton(@DrawableRes int drawableRes) {
                this.drawableRes = drawableRes;
            }
        }
    }
}
