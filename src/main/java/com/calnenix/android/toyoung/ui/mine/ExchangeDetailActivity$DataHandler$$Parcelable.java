/*
 * Lets ExchangeDetailActivity.DataHandler be written to and read from a Parcel. The wrapper holds
 * one handler. writeToParcel emits -1 when the handler is null, or 1 followed by the serialized
 * uiConfig. The Parcel constructor checks that marker and, when the handler is present, builds a
 * fresh handler in readDataHandler. The Creator gives the platform its entry point for rebuilding
 * wrappers and arrays of them.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.toyoung.BaseDataHandler;

import org.parceler.ParcelWrapper;

public class ExchangeDetailActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<ExchangeDetailActivity.DataHandler> {
    public static final Creator CREATOR = new Creator();
    private ExchangeDetailActivity.DataHandler dataHandler;

    public ExchangeDetailActivity$DataHandler$$Parcelable(Parcel parcel) {
        // Only -1 means null; any other marker makes readDataHandler consume the uiConfig that
        // follows.
        dataHandler = parcel.readInt() == -1 ? null : readDataHandler(parcel);
    }

    public ExchangeDetailActivity$DataHandler$$Parcelable(ExchangeDetailActivity.DataHandler dataHandler) {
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

    private ExchangeDetailActivity.DataHandler readDataHandler(Parcel parcel) {
        ExchangeDetailActivity.DataHandler dataHandler = new ExchangeDetailActivity.DataHandler();
        // Reading must follow the same field order as writeDataHandler. With a single field, this
        // one read is the whole payload.
        dataHandler.uiConfig = (ObservableField<BaseDataHandler.UIConfig>)parcel.readSerializable();
        return dataHandler;
    }

    private void writeDataHandler(ExchangeDetailActivity.DataHandler dataHandler, Parcel parcel, int flags) {
        parcel.writeSerializable(dataHandler.uiConfig);
    }

    @Override
    public int describeContents() {
        // Zero says the contents carry no file descriptors.
        return 0;
    }

    @Override
    public ExchangeDetailActivity.DataHandler getParcel() {
        return dataHandler;
    }


    public static final class Creator implements Parcelable.Creator<ExchangeDetailActivity$DataHandler$$Parcelable> {
        @Override
        public ExchangeDetailActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new ExchangeDetailActivity$DataHandler$$Parcelable(parcel);
        }

        @Override
        public ExchangeDetailActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new ExchangeDetailActivity$DataHandler$$Parcelable[size];
        }
    }
}
