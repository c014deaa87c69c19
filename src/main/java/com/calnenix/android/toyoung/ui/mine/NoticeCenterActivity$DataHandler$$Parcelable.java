/*
 * Wraps a NoticeCenterActivity.DataHandler so that Parceler's ParcelWrapper can pass it through an
 * Android Parcel. writeToParcel writes a presence marker: -1 for a null handler, otherwise 1
 * followed by the handler's uiConfig as a Serializable. The Parcel constructor reads that marker
 * and, unless it is -1, builds a fresh handler and reads uiConfig back. CREATOR is the static
 * factory Android uses to rebuild the wrapper.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.toyoung.BaseDataHandler;

import org.parceler.ParcelWrapper;

public class NoticeCenterActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<NoticeCenterActivity.DataHandler> {
private NoticeCenterActivity.DataHandler dataHandler;
    public final static Creator$$31 CREATOR = new Creator$$31();

    public NoticeCenterActivity$DataHandler$$Parcelable(Parcel parcel) {
        // Any marker other than -1 counts as present. Reads must follow the write order exactly:
        // the marker first, then uiConfig.
        boolean isNull = parcel.readInt() == -1;
        this.dataHandler = isNull ? null : readDataHandler(parcel);
    }

    public NoticeCenterActivity$DataHandler$$Parcelable(NoticeCenterActivity.DataHandler dataHandler) {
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

    private NoticeCenterActivity.DataHandler readDataHandler(Parcel parcel) {
        NoticeCenterActivity.DataHandler dataHandler1 = new NoticeCenterActivity.DataHandler();
        // uiConfig is the only field carried across, so any other handler state starts at its
        // default value.
        dataHandler1.uiConfig = (ObservableField<BaseDataHandler.UIConfig>) parcel.readSerializable();
        return dataHandler1;
    }

    private void writeDataHandler(NoticeCenterActivity.DataHandler dataHandler1, Parcel parcel, int flags) {
        parcel.writeSerializable(dataHandler1.uiConfig);
    }

    @Override
    public int describeContents() {
        // The Parcel holds no file descriptors, so no content flags are set.
        return 0;
    }

    @Override
    public NoticeCenterActivity.DataHandler getParcel() {
        return dataHandler;
    }

    public static final class Creator$$31 implements Parcelable.Creator<NoticeCenterActivity$DataHandler$$Parcelable> {
        @Override
        public NoticeCenterActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new NoticeCenterActivity$DataHandler$$Parcelable(parcel);
        }

        @Override
        public NoticeCenterActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new NoticeCenterActivity$DataHandler$$Parcelable[size];
        }
    }
}
