/*
 * Wraps a MineFragment.DataHandler so it can travel in a Parcel. writeToParcel writes a marker int
 * (-1 for a null handler, 1 otherwise) and then, only when the handler exists, its arts and
 * uiConfig fields as Serializable values. The Parcel constructor reads the same marker and fields
 * back in the same order. CREATOR lets Android rebuild the wrapper from a Parcel, and getParcel
 * returns the wrapped handler.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.toyoung.BaseDataHandler;

import java.util.List;

import org.parceler.ParcelWrapper;

public class MineFragment$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<MineFragment.DataHandler> {
/**
 * Android's Parcelable contract looks up this public static CREATOR field to rebuild instances.
 */
public static final Creator$$29 CREATOR = new Creator$$29();
private MineFragment.DataHandler dataHandler;

@SuppressWarnings("unchecked")
public MineFragment$DataHandler$$Parcelable(Parcel parcel) {
// A -1 marker means a null handler was written and nothing else follows; any other value means the
// two fields follow.
this.dataHandler = parcel.readInt() == -1 ? null : readcom_calnenix_android_toyoung_ui_mine_MineFragment$DataHandler(parcel);
}

public MineFragment$DataHandler$$Parcelable(MineFragment.DataHandler object) {
this.dataHandler = object;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
if (dataHandler == null) {
    parcel.writeInt(-1);
} else {
    parcel.writeInt(1);
    writecom_calnenix_android_toyoung_ui_mine_MineFragment$DataHandler(dataHandler, parcel, flags);
}
}

private MineFragment.DataHandler readcom_calnenix_android_toyoung_ui_mine_MineFragment$DataHandler(Parcel parcel)  {
MineFragment.DataHandler dataHandler = new MineFragment.DataHandler();
// Read order must match the write order below (arts, then uiConfig), or the casts get the wrong
// objects.
dataHandler.arts = (ObservableField<List<com.calnenix.android.toyoung.model.Art>>)parcel.readSerializable();
dataHandler.uiConfig = (ObservableField<BaseDataHandler.UIConfig>)parcel.readSerializable();
return dataHandler;
}

private void writecom_calnenix_android_toyoung_ui_mine_MineFragment$DataHandler(MineFragment.DataHandler dataHandler, Parcel parcel, int flags)  {
parcel.writeSerializable(dataHandler.arts);
parcel.writeSerializable(dataHandler.uiConfig);
}

@Override
public int describeContents() {
return 0;
}

@Override
public MineFragment.DataHandler getParcel() {
return dataHandler;
}

public static final class Creator$$29 implements Parcelable.Creator<MineFragment$DataHandler$$Parcelable> {
    @Override
    public MineFragment$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
    return new MineFragment$DataHandler$$Parcelable(parcel);
    }

    @Override
    public MineFragment$DataHandler$$Parcelable[] newArray(int size) {
    return new MineFragment$DataHandler$$Parcelable[size];
    }
    }
}
