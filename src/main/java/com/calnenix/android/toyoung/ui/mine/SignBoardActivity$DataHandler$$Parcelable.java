/*
 * Wraps a SignBoardActivity.DataHandler so it can travel in a Parcel. Writing puts a presence flag
 * first, then the handler's uiConfig as a Serializable. Reading goes in the same order, building a
 * fresh handler and setting its uiConfig from the stream. CREATOR is the static field the
 * Parcelable contract uses to rebuild wrappers from a parcel.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class SignBoardActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<SignBoardActivity.DataHandler> {

    private SignBoardActivity.DataHandler dataHandler$$0;

    public SignBoardActivity$DataHandler$$Parcelable(SignBoardActivity.DataHandler paramDataHandler) {
        dataHandler$$0 = paramDataHandler;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null handler is written as -1 and a present one as 1. The read side only tests for -1.
        if (dataHandler$$0 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDataHandler(dataHandler$$0, parcel, flags);
        }
    }

    private void writeDataHandler(SignBoardActivity.DataHandler paramDataHandler, Parcel parcel, int flags) {
        // Only uiConfig is written, so it is the only field the read side sets on the new handler.
        parcel.writeSerializable(paramDataHandler.uiConfig);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SignBoardActivity.DataHandler getParcel() {
        return dataHandler$$0;
    }

    public static final Creator$$33 CREATOR = new Creator$$33();
    public static final class Creator$$33 implements Parcelable.Creator<SignBoardActivity$DataHandler$$Parcelable> {


        public SignBoardActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new SignBoardActivity$DataHandler$$Parcelable(parcel);
        }

        public SignBoardActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new SignBoardActivity$DataHandler$$Parcelable[size];
        }
    }

    public SignBoardActivity$DataHandler$$Parcelable(Parcel parcel) {
        // The flag int must be read before the serializable, mirroring the write order.
        SignBoardActivity.DataHandler dataHandler = parcel.readInt() == -1 ? null : readDataHandler(parcel);
        dataHandler$$0 = dataHandler;
    }

    private SignBoardActivity.DataHandler readDataHandler(Parcel parcel) {
        SignBoardActivity.DataHandler dataHandler = new SignBoardActivity.DataHandler();
        // The raw cast throws ClassCastException if the stream holds anything other than an
        // ObservableField.
        dataHandler.uiConfig = (ObservableField) parcel.readSerializable();
        return dataHandler;
    }
}
