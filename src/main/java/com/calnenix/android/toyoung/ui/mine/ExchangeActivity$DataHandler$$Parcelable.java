/*
 * Wraps ExchangeActivity.DataHandler so it can travel in a Parcel. writeToParcel writes a presence
 * marker (-1 for null, 1 otherwise) followed by the handler's uiConfig as a serialized object. The
 * Parcel constructor reads the marker back and rebuilds the handler through readDataHandler.
 * CREATOR lets the platform rebuild the wrapper, and getParcel hands the unwrapped handler to
 * callers.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.toyoung.BaseDataHandler;

import org.parceler.ParcelWrapper;

public class ExchangeActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<ExchangeActivity.DataHandler> {
    public static final Creator CREATOR = new Creator();
    private ExchangeActivity.DataHandler dataHandler;

    public ExchangeActivity$DataHandler$$Parcelable(Parcel parcel) {
        // Any marker other than -1 counts as present, so the read must consume exactly what
        // writeDataHandler wrote after the 1.
        dataHandler = parcel.readInt() == -1 ? null : readDataHandler(parcel);
    }

    public ExchangeActivity$DataHandler$$Parcelable(ExchangeActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if(dataHandler == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDataHandler(dataHandler, parcel, flags);
        }
    }

    private ExchangeActivity.DataHandler readDataHandler(Parcel parcel) {
        ExchangeActivity.DataHandler dataHandler = new ExchangeActivity.DataHandler();
        // uiConfig is the only field carried, so any field added to the handler must be written in
        // writeDataHandler and read here in the same order.
        dataHandler.uiConfig = (ObservableField<BaseDataHandler.UIConfig>)parcel.readSerializable();
        return dataHandler;
    }

    private void writeDataHandler(ExchangeActivity.DataHandler dataHandler, Parcel parcel, int flags) {
        parcel.writeSerializable(dataHandler.uiConfig);
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public ExchangeActivity.DataHandler getParcel() {
        return dataHandler;
    }


    public static final class Creator implements Parcelable.Creator<ExchangeActivity$DataHandler$$Parcelable> {
        @Override
        public ExchangeActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new ExchangeActivity$DataHandler$$Parcelable(parcel);
        }

        @Override
        public ExchangeActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new ExchangeActivity$DataHandler$$Parcelable[size];
        }
    }
}
