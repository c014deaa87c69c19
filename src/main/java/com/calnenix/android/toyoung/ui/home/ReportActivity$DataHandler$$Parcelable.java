/*
 * Converts a ReportActivity.DataHandler to and from a Parcel. A leading int marks presence (-1 for
 * null, 1 otherwise) and is followed only by uiConfig as a Serializable value. CREATOR lets the
 * platform rebuild the wrapper, and getParcel returns the handler.
 */
package com.calnenix.android.toyoung.ui.home;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.toyoung.BaseDataHandler;

import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper that carries ReportActivity.DataHandler through a Bundle.
 */
public class ReportActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<ReportActivity.DataHandler> {

    public static final Creator$$36 CREATOR = new Creator$$36();
    private ReportActivity.DataHandler dataHandler;

    public ReportActivity$DataHandler$$Parcelable(Parcel parcel) {
        // Wrapping null writes only -1, so reading it back gives a wrapper whose getParcel returns
        // null.
        dataHandler = parcel.readInt() == -1 ? null : readDataHandler(parcel);

    }

    public ReportActivity$DataHandler$$Parcelable(ReportActivity.DataHandler dataHandler) {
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

    private ReportActivity.DataHandler readDataHandler(Parcel parcel) {
        ReportActivity.DataHandler dataHandler = new ReportActivity.DataHandler();

        // Only uiConfig is restored, so any other state of the new handler keeps what its
        // no-argument constructor sets.
        dataHandler.uiConfig = (ObservableField<BaseDataHandler.UIConfig>) parcel.readSerializable();

        return dataHandler;
    }

    private void writeDataHandler(ReportActivity.DataHandler dataHandler, Parcel parcel, int flags) {

        // The Parcel carries no field names, so any field added here needs a matching read at the
        // same position in readDataHandler.
        parcel.writeSerializable(dataHandler.uiConfig);

    }

    public int describeContents() {
        return 0;
    }

    public ReportActivity.DataHandler getParcel() {
        return dataHandler;
    }

    public static final class Creator$$36 implements Parcelable.Creator<ReportActivity$DataHandler$$Parcelable> {

        public ReportActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new ReportActivity$DataHandler$$Parcelable(parcel);
        }

        public ReportActivity$DataHandler$$Parcelable[] newArray(int size) {
            // newArray returns an array of nulls of the given size, which the platform fills when
            // it reads an array of these wrappers.
            return new ReportActivity$DataHandler$$Parcelable[size];
        }
    }
}
