/*
 * Carries FanAndFollowActivity.DataHandler through a Parcel. writeToParcel writes -1 for a null
 * handler; otherwise it writes 1, then the three observable numbers as Parcelables, then user,
 * followTitle, fanTitle and uiConfig as serialized objects. readDataHandler rebuilds a new handler
 * by reading the same seven values in the same order. The Creator constructs wrappers from
 * parcels, and getParcel returns the wrapped handler.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.model.User;

import org.parceler.ParcelWrapper;

public class FanAndFollowActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<FanAndFollowActivity.DataHandler> {
    public static final Creator CREATOR = new Creator();
    private FanAndFollowActivity.DataHandler dataHandler;

    public FanAndFollowActivity$DataHandler$$Parcelable(Parcel parcel) {
        // The marker decides whether the seven field values follow. -1 yields a null handler and
        // reads nothing more.
        dataHandler = parcel.readInt() == -1 ? null : readDataHandler(parcel);
    }

    public FanAndFollowActivity$DataHandler$$Parcelable(FanAndFollowActivity.DataHandler dataHandler) {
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

    private FanAndFollowActivity.DataHandler readDataHandler(Parcel parcel) {
        FanAndFollowActivity.DataHandler dataHandler = new FanAndFollowActivity.DataHandler();
        // The numeric observables are read as Parcelables using this class's loader, which is
        // needed to resolve their classes.
        dataHandler.index = (ObservableInt)parcel.readParcelable(FanAndFollowActivity$DataHandler$$Parcelable.class.getClassLoader());
        dataHandler.type = (ObservableInt)parcel.readParcelable(FanAndFollowActivity$DataHandler$$Parcelable.class.getClassLoader());
        dataHandler.userId = (ObservableLong)parcel.readParcelable(FanAndFollowActivity$DataHandler$$Parcelable.class.getClassLoader());
        dataHandler.user = (ObservableField<User>)parcel.readSerializable();
        // followTitle is read before fanTitle, matching writeDataHandler. Swapping only one side
        // would put each title into the other field.
        dataHandler.followTitle = (ObservableField<String>)parcel.readSerializable();
        dataHandler.fanTitle = (ObservableField<String>)parcel.readSerializable();
        dataHandler.uiConfig = (ObservableField<BaseDataHandler.UIConfig>)parcel.readSerializable();
        return dataHandler;
    }

    private void writeDataHandler(FanAndFollowActivity.DataHandler dataHandler, Parcel parcel, int flags) {
        // The write order here defines the layout that readDataHandler must mirror field by field.
        parcel.writeParcelable(dataHandler.index, flags);
        parcel.writeParcelable(dataHandler.type, flags);
        parcel.writeParcelable(dataHandler.userId, flags);
        parcel.writeSerializable(dataHandler.user);
        parcel.writeSerializable(dataHandler.followTitle);
        parcel.writeSerializable(dataHandler.fanTitle);
        parcel.writeSerializable(dataHandler.uiConfig);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FanAndFollowActivity.DataHandler getParcel() {
        return dataHandler;
    }


    public static final class Creator implements Parcelable.Creator<FanAndFollowActivity$DataHandler$$Parcelable> {
        @Override
        public FanAndFollowActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new FanAndFollowActivity$DataHandler$$Parcelable(parcel);
        }

        @Override
        public FanAndFollowActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new FanAndFollowActivity$DataHandler$$Parcelable[size];
        }
    }
}
