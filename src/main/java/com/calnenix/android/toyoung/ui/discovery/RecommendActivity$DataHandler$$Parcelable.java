/*
 * Lets RecommendActivity.DataHandler travel inside a Parcel or Bundle as a Parceler ParcelWrapper.
 * writeToParcel writes the marker -1 for a null handler, or 1 followed by uiConfig. The Parcel
 * constructor, reached through CREATOR, reads the marker and rebuilds a new handler from the same
 * fields. Reading and writing must keep the same field order, or the fields would be read out of
 * step.
 */
package com.calnenix.android.toyoung.ui.discovery;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class RecommendActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<RecommendActivity.DataHandler> {
    private RecommendActivity.DataHandler dataHandler$$0;

    public RecommendActivity$DataHandler$$Parcelable(RecommendActivity.DataHandler dataHandler$$2) {
        dataHandler$$0 = dataHandler$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        if (dataHandler$$0 == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            // The marker is written before any field so that the reader knows whether a handler
            // follows.
            writeDataHandler(dataHandler$$0, parcel$$0, flags);
        }
    }

    private void writeDataHandler(RecommendActivity.DataHandler dataHandler$$1, Parcel parcel$$0, int flags) {
        // uiConfig goes through Java serialization, so the value it holds must be serializable at
        // runtime.
        parcel$$0.writeSerializable(dataHandler$$1.uiConfig);
    }

    public int describeContents() {
        return 0;
    }

    public RecommendActivity.DataHandler getParcel() {
        return dataHandler$$0;
    }

    /**
     * Android looks up this static field by name when it recreates the wrapper from a Parcel.
     */
    public static final Creator$$3 CREATOR = new Creator$$3();

    public static final class Creator$$3 implements Parcelable.Creator<RecommendActivity$DataHandler$$Parcelable> {
        public RecommendActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new RecommendActivity$DataHandler$$Parcelable(parcel$$0);
        }

        public RecommendActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new RecommendActivity$DataHandler$$Parcelable[size];
        }
    }

    public RecommendActivity$DataHandler$$Parcelable(Parcel parcel$$0) {
        RecommendActivity.DataHandler dataHandler$$2;
        // Any marker other than -1 is treated as a handler being present.
        if (parcel$$0.readInt() == -1) {
            dataHandler$$2 = null;
        } else {
            dataHandler$$2 = readDataHandler(parcel$$0);
        }
        dataHandler$$0 = dataHandler$$2;
    }

    private RecommendActivity.DataHandler readDataHandler(Parcel parcel$$0) {
        // Makes a new handler and then overwrites its uiConfig with the stored one.
        RecommendActivity.DataHandler dataHandler$$1 = new RecommendActivity.DataHandler();
        dataHandler$$1.uiConfig = (ObservableField<com.calnenix.android.toyoung.BaseDataHandler.UIConfig>) parcel$$0.readSerializable();
        return dataHandler$$1;
    }
}
