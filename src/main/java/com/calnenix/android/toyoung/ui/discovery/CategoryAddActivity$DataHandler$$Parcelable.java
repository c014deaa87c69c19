/*
 * Packs CategoryAddActivity.DataHandler into a Parcel and back for saved-instance Bundles. An int
 * marker of -1 stands for a null handler and 1 for a present one, after which only the uiConfig
 * field is stored, as a Serializable. CREATOR lets the framework rebuild the wrapper, and
 * getParcel returns the handler inside it.
 */
package com.calnenix.android.toyoung.ui.discovery;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class CategoryAddActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<CategoryAddActivity.DataHandler> {
    private CategoryAddActivity.DataHandler dataHandler;

    public static final DataHandlerCreator CREATOR = new DataHandlerCreator();

    public CategoryAddActivity$DataHandler$$Parcelable(Parcel in) {
        // A -1 marker yields a null handler without reading further; any other value means
        // uiConfig follows.
        this.dataHandler = in.readInt() == -1 ? null : readDataHandler(in);
    }

    public CategoryAddActivity$DataHandler$$Parcelable(CategoryAddActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (dataHandler == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            writeDataHandler(dataHandler, dest, flags);
        }
    }

    @SuppressWarnings("unchecked")
    private CategoryAddActivity.DataHandler readDataHandler(Parcel parcel) {
        CategoryAddActivity.DataHandler dataHandler = new CategoryAddActivity.DataHandler();
        // Only uiConfig is restored, and this read must stay in step with writeDataHandler, which
        // writes just that one value.
        dataHandler.uiConfig = (ObservableField) parcel.readSerializable();
        return dataHandler;
    }

    private void writeDataHandler(CategoryAddActivity.DataHandler dataHandler, Parcel dest, int flags) {
        dest.writeSerializable(dataHandler.uiConfig);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CategoryAddActivity.DataHandler getParcel() {
        return dataHandler;
    }

    /**
     * Used by the framework to recreate wrappers from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final class DataHandlerCreator implements Parcelable.Creator<CategoryAddActivity$DataHandler$$Parcelable> {
        @Override
        public CategoryAddActivity$DataHandler$$Parcelable createFromParcel(Parcel source) {
            return new CategoryAddActivity$DataHandler$$Parcelable(source);
        }

        @Override
        public CategoryAddActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new CategoryAddActivity$DataHandler$$Parcelable[size];
        }
    }
}
