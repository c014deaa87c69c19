/*
 * Lets SettingActivity.DataHandler travel through an Android Parcel via Parceler's ParcelWrapper
 * interface. The layout is an int marker (-1 when the handler is null, 1 when it is not), followed
 * by uiConfig written as a Serializable. Reading mirrors writing: it checks the marker, then
 * rebuilds a new handler and fills in uiConfig. CREATOR is the static factory that the platform
 * uses to unparcel the wrapper.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.toyoung.BaseDataHandler;

import org.parceler.ParcelWrapper;

public class SettingActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<SettingActivity.DataHandler> {

    /**
     * Set once by either constructor; null when the wrapped handler was null.
     */
    private final SettingActivity.DataHandler dataHandler;

    public final static Creator$$32 CREATOR = new Creator$$32();

    public SettingActivity$DataHandler$$Parcelable(Parcel parcel) {
        // Only -1 means null, so any other leading int is taken to mean uiConfig follows.
        boolean isNull = parcel.readInt() == -1;
        this.dataHandler = isNull ? null : readDataHandler(parcel);
    }

    public SettingActivity$DataHandler$$Parcelable(SettingActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (dataHandler == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDataHandler(dataHandler, parcel, flags);
        }
    }

    private SettingActivity.DataHandler readDataHandler(Parcel parcel) {
        SettingActivity.DataHandler dataHandler = new SettingActivity.DataHandler();
        // A new handler is made, and only uiConfig is restored into it.
        dataHandler.uiConfig = (ObservableField<BaseDataHandler.UIConfig>) parcel.readSerializable();
        return dataHandler;
    }

    private void writeDataHandler(SettingActivity.DataHandler dataHandler, Parcel parcel, int flags) {
        parcel.writeSerializable(dataHandler.uiConfig);
    }

    @Override
    public int describeContents() {
        // Nothing special is stored in the Parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public SettingActivity.DataHandler getParcel() {
        return dataHandler;
    }

    public static final class Creator$$32 implements Parcelable.Creator<SettingActivity$DataHandler$$Parcelable> {
        @Override
        public SettingActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new SettingActivity$DataHandler$$Parcelable(parcel);
        }

        @Override
        public SettingActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new SettingActivity$DataHandler$$Parcelable[size];
        }
    }
}
