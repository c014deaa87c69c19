/*
 * Converts a WelfareDetailActivity.DataHandler to and from a Parcel. The Parcel constructor reads
 * the leading int that writeToParcel wrote (-1 for a null handler, 1 otherwise) and rebuilds the
 * handler only when it is not -1. CREATOR is how the platform reaches that constructor, and
 * getParcel hands the wrapped handler back once the wrapper has been read.
 */
package com.calnenix.android.toyoung.ui.canteen;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.model.Welfare;

import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper that carries WelfareDetailActivity.DataHandler through a Bundle. It writes a
 * presence flag, then welfareField and uiConfig as Serializable values.
 */
public class WelfareDetailActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<WelfareDetailActivity.DataHandler> {

    /**
     * The platform looks up the public static CREATOR field by name to rebuild this wrapper from a
     * Parcel.
     */
    public static final Creator$$37 CREATOR = new Creator$$37();
    private WelfareDetailActivity.DataHandler dataHandler;

    public WelfareDetailActivity$DataHandler$$Parcelable(Parcel parcel) {
        // Any flag other than -1 counts as present, so the 1 from writeToParcel leads to
        // readDataHandler, while -1 leaves dataHandler null.
        dataHandler = parcel.readInt() == -1 ? null : readDataHandler(parcel);

    }

    public WelfareDetailActivity$DataHandler$$Parcelable(WelfareDetailActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;

    }

    public void writeToParcel(Parcel parcel, int flags) {

        if (dataHandler == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDataHandler(dataHandler, parcel, flags);
        }
    }

    private WelfareDetailActivity.DataHandler readDataHandler(Parcel parcel) {
        // The handler is built with its no-argument constructor, and its fields are then replaced
        // by the deserialized values.
        WelfareDetailActivity.DataHandler dataHandler = new WelfareDetailActivity.DataHandler();

        // Read order must match writeDataHandler: welfareField, then uiConfig.
        dataHandler.welfareField = (ObservableField<Welfare>) parcel.readSerializable();
        dataHandler.uiConfig = (ObservableField<BaseDataHandler.UIConfig>) parcel.readSerializable();

        return dataHandler;
    }

    private void writeDataHandler(WelfareDetailActivity.DataHandler dataHandler, Parcel parcel, int flags) {

        // Both values are ObservableField, so swapping this order would not fail at the casts in
        // readDataHandler; the wrong contents would show only when a field's value is used.
        parcel.writeSerializable(dataHandler.welfareField);
        parcel.writeSerializable(dataHandler.uiConfig);

    }

    public int describeContents() {
        // Returning 0 declares that the Parcel holds no file descriptors.
        return 0;
    }

    public WelfareDetailActivity.DataHandler getParcel() {
        return dataHandler;
    }

    public static final class Creator$$37 implements Parcelable.Creator<WelfareDetailActivity$DataHandler$$Parcelable> {

        public WelfareDetailActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new WelfareDetailActivity$DataHandler$$Parcelable(parcel);
        }

        public WelfareDetailActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new WelfareDetailActivity$DataHandler$$Parcelable[size];
        }
    }
}
