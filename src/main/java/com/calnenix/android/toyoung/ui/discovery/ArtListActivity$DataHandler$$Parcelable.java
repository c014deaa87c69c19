/*
 * Packs ArtListActivity.DataHandler into a Parcel and back so it can be kept in a Bundle. A
 * leading int marks a null handler (-1) or a present one (1), followed by the category and
 * uiConfig fields as Serializable values. The Android framework rebuilds instances through
 * CREATOR, and getParcel hands back the wrapped handler.
 */
package com.calnenix.android.toyoung.ui.discovery;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ArtListActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<ArtListActivity.DataHandler> {

    private ArtListActivity.DataHandler dataHandler;

    public static final DataHandlerCreator CREATOR = new DataHandlerCreator();

    public ArtListActivity$DataHandler$$Parcelable(Parcel in) {
        // Reads the marker written by writeToParcel; -1 means the handler was null, so nothing
        // further is read.
        this.dataHandler = in.readInt() == -1 ? null : readDataHandler(in);
    }

    public ArtListActivity$DataHandler$$Parcelable(ArtListActivity.DataHandler dataHandler) {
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
    private ArtListActivity.DataHandler readDataHandler(Parcel parcel) {
        ArtListActivity.DataHandler dataHandler = new ArtListActivity.DataHandler();
        // Fields are read in exactly the order writeDataHandler writes them, category then
        // uiConfig; reordering either side would give each field the other's data.
        dataHandler.category = (ObservableField) parcel.readSerializable();
        dataHandler.uiConfig = (ObservableField) parcel.readSerializable();
        return dataHandler;
    }

    private void writeDataHandler(ArtListActivity.DataHandler dataHandler, Parcel dest, int flags) {
        dest.writeSerializable(dataHandler.category);
        dest.writeSerializable(dataHandler.uiConfig);
    }

    @Override
    public int describeContents() {
        // 0 means the written content holds no file descriptors.
        return 0;
    }

    @Override
    public ArtListActivity.DataHandler getParcel() {
        return dataHandler;
    }

    public static final class DataHandlerCreator implements Parcelable.Creator<ArtListActivity$DataHandler$$Parcelable> {
        @Override
        public ArtListActivity$DataHandler$$Parcelable createFromParcel(Parcel source) {
            return new ArtListActivity$DataHandler$$Parcelable(source);
        }

        @Override
        public ArtListActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new ArtListActivity$DataHandler$$Parcelable[size];
        }
    }
}
