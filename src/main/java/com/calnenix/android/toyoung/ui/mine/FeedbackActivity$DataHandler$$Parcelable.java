/*
 * Wraps a FeedbackActivity.DataHandler so it can travel inside an Android Parcel and be rebuilt
 * later. Writing puts an int marker first (-1 for a null handler, 1 otherwise) and, when present,
 * follows it with the uiConfig field through writeSerializable. Reading checks the marker and then
 * takes the field back in the same order into a new DataHandler. CREATOR lets the platform
 * recreate the wrapper, and getParcel hands the restored handler back.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.toyoung.BaseDataHandler;

import org.parceler.ParcelWrapper;

public class FeedbackActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<FeedbackActivity.DataHandler> {

    /**
     * The platform finds this public static field by name when it recreates the wrapper from a
     * Parcel.
     */
    public static final Creator$$27 CREATOR = new Creator$$27();
    private FeedbackActivity.DataHandler dataHandler;

    public FeedbackActivity$DataHandler$$Parcelable(Parcel parcel) {
        // A -1 marker means a null handler was written, so no field data follows it.
        dataHandler = parcel.readInt() == -1 ? null : readDataHandler(parcel);

    }

    public FeedbackActivity$DataHandler$$Parcelable(FeedbackActivity.DataHandler dataHandler) {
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

    private FeedbackActivity.DataHandler readDataHandler(Parcel parcel) {
        FeedbackActivity.DataHandler dataHandler = new FeedbackActivity.DataHandler();

        // The unchecked cast assumes the Serializable read here is the uiConfig object that
        // writeDataHandler wrote.
        dataHandler.uiConfig = (ObservableField<BaseDataHandler.UIConfig>) parcel.readSerializable();

        return dataHandler;
    }

    private void writeDataHandler(FeedbackActivity.DataHandler dataHandler, Parcel parcel, int flags) {

        // The write order must match readDataHandler, because a Parcel is read back strictly in
        // sequence.
        parcel.writeSerializable(dataHandler.uiConfig);

    }

    public int describeContents() {
        // Zero tells the platform that the parcel holds no special objects such as file
        // descriptors.
        return 0;
    }

    public FeedbackActivity.DataHandler getParcel() {
        return dataHandler;
    }

    public static final class Creator$$27 implements Parcelable.Creator<FeedbackActivity$DataHandler$$Parcelable> {

        public FeedbackActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new FeedbackActivity$DataHandler$$Parcelable(parcel);
        }

        public FeedbackActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new FeedbackActivity$DataHandler$$Parcelable[size];
        }
    }
}
