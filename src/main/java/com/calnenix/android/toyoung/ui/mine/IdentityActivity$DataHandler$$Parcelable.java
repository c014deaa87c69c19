/*
 * Wraps an IdentityActivity.DataHandler so it can be written to and rebuilt from an Android
 * Parcel. An int marker comes first (-1 for null, 1 otherwise). When the handler is present,
 * realName, path and uiConfig follow through writeSerializable, in that order. readDataHandler
 * reads the three fields back in the same sequence into a new DataHandler, and getParcel returns
 * it. CREATOR is the hook the platform uses to recreate the wrapper.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.toyoung.BaseDataHandler;

import org.parceler.ParcelWrapper;

public class IdentityActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<IdentityActivity.DataHandler> {

    /**
     * The platform finds this public static field by name when it unparcels the wrapper.
     */
    public static final Creator$$28 CREATOR = new Creator$$28();
    private IdentityActivity.DataHandler dataHandler;

    public IdentityActivity$DataHandler$$Parcelable(Parcel parcel) {
        // A -1 marker stands for a null handler, and in that case no field data follows.
        dataHandler = parcel.readInt() == -1 ? null : readDataHandler(parcel);
    }

    public IdentityActivity$DataHandler$$Parcelable(IdentityActivity.DataHandler dataHandler) {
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

    private IdentityActivity.DataHandler readDataHandler(Parcel parcel) {
        IdentityActivity.DataHandler dataHandler = new IdentityActivity.DataHandler();

        // These reads have to mirror writeDataHandler's order exactly; if two fields were swapped,
        // each would receive the other's value.
        dataHandler.realName = (ObservableField<String>) parcel.readSerializable();
        dataHandler.path = (ObservableField<String>) parcel.readSerializable();

        dataHandler.uiConfig = (ObservableField<BaseDataHandler.UIConfig>) parcel.readSerializable();

        return dataHandler;
    }

    private void writeDataHandler(IdentityActivity.DataHandler dataHandler, Parcel parcel, int flags) {
        // Adding a field to DataHandler means adding a write here and a matching read in
        // readDataHandler, at the same position in both.
        parcel.writeSerializable(dataHandler.realName);
        parcel.writeSerializable(dataHandler.path);
        parcel.writeSerializable(dataHandler.uiConfig);
    }

    public int describeContents() {
        return 0;
    }

    public IdentityActivity.DataHandler getParcel() {
        return dataHandler;
    }

    public static final class Creator$$28 implements Parcelable.Creator<IdentityActivity$DataHandler$$Parcelable> {

        public IdentityActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new IdentityActivity$DataHandler$$Parcelable(parcel);
        }

        public IdentityActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new IdentityActivity$DataHandler$$Parcelable[size];
        }
    }
}
