/*
 * Wraps a UserDetailActivity.DataHandler so it can be written to and rebuilt from an Android
 * Parcel. writeToParcel first writes a presence marker (-1 for a null model, 1 otherwise) and then
 * the model's four fields in a fixed order. The Parcel constructor reads that marker and, when it
 * is not -1, rebuilds the model by reading the same fields in the same order. CREATOR lets Android
 * rebuild the wrapper, and getParcel hands the model back to callers.
 */
package com.calnenix.android.toyoung.ui.home;

import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parceler Wrapper for Model
 */
public class UserDetailActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<UserDetailActivity.DataHandler> {

    private UserDetailActivity.DataHandler dataHandler;

    public UserDetailActivity$DataHandler$$Parcelable(Parcel parcel) {
        // A -1 marker means writeToParcel saw a null model; any other value means the four fields
        // follow.
        dataHandler = (parcel.readInt() == -1) ? null : readDataHandler(parcel);
    }

    public UserDetailActivity$DataHandler$$Parcelable(UserDetailActivity.DataHandler model) {
        dataHandler = model;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (dataHandler == null) {
            // The -1 marker is what the Parcel constructor tests to restore a null model.
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDataHandler(dataHandler, parcel, flags);
        }
    }

    @Override
    public UserDetailActivity.DataHandler getParcel() {
        return dataHandler;
    }

    public static final Creator$$12 CREATOR = new Creator$$12();

    /**
     * Fields must be read in the same order and with the same read calls that writeDataHandler
     * uses; any mismatch shifts the stream so later fields come back with the wrong data.
     */
    private UserDetailActivity.DataHandler readDataHandler(Parcel parcel) {
        UserDetailActivity.DataHandler model = new UserDetailActivity.DataHandler();
        // This class's loader is passed so the Parcelable type stored for userId can be resolved
        // when it is read back.
        model.userId = (ObservableLong) parcel.readParcelable(UserDetailActivity$DataHandler$$Parcelable.class.getClassLoader());
        model.user = (ObservableField) parcel.readSerializable();
        model.arts = (ObservableField) parcel.readSerializable();
        model.uiConfig = (ObservableField) parcel.readSerializable();
        return model;
    }

    /**
     * Writes userId as a Parcelable and the other three fields as Serializable; readDataHandler
     * mirrors this sequence.
     */
    private void writeDataHandler(UserDetailActivity.DataHandler model, Parcel parcel, int flags) {
        parcel.writeParcelable(model.userId, flags);
        parcel.writeSerializable(model.user);
        parcel.writeSerializable(model.arts);
        parcel.writeSerializable(model.uiConfig);
    }

    /**
     * Android calls this to rebuild wrappers, either one at a time from a Parcel or as an empty
     * array of the requested size.
     */
    public static final class Creator$$12 implements Parcelable.Creator<UserDetailActivity$DataHandler$$Parcelable> {
        @Override
        public UserDetailActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new UserDetailActivity$DataHandler$$Parcelable(parcel);
        }

        @Override
        public UserDetailActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new UserDetailActivity$DataHandler$$Parcelable[size];
        }
    }
}
