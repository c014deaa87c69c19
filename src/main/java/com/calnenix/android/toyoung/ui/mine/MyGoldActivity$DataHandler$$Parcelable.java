/*
 * Wraps a MyGoldActivity.DataHandler for a Parcel using a leading marker int: -1 for null, 1 when
 * fields follow. The handler's only field, uiConfig, is written and read as a Serializable value.
 * The Parcel constructor reverses writeToParcel, and CREATOR lets Android rebuild the wrapper from
 * a Parcel.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.toyoung.BaseDataHandler;

import org.parceler.ParcelWrapper;

public class MyGoldActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<MyGoldActivity.DataHandler> {
public static final Creator$$30 CREATOR = new Creator$$30();
private MyGoldActivity.DataHandler dataHandler;

@SuppressWarnings("unchecked")
public MyGoldActivity$DataHandler$$Parcelable(Parcel parcel) {
// A -1 marker yields a null handler without reading further; otherwise uiConfig is read.
this.dataHandler = parcel.readInt() == -1 ? null : readcom_calnenix_android_toyoung_ui_mine_MyGoldActivity$DataHandler(parcel);
}

public MyGoldActivity$DataHandler$$Parcelable(MyGoldActivity.DataHandler object) {
this.dataHandler = object;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
if (dataHandler == null) {
    parcel.writeInt(-1);
} else {
    parcel.writeInt(1);
    writecom_calnenix_android_toyoung_ui_mine_MyGoldActivity$DataHandler(dataHandler, parcel, flags);
}
}

private MyGoldActivity.DataHandler readcom_calnenix_android_toyoung_ui_mine_MyGoldActivity$DataHandler(Parcel parcel)  {
MyGoldActivity.DataHandler dataHandler = new MyGoldActivity.DataHandler();
// The only field read, matching the single value writeToParcel writes after the marker.
dataHandler.uiConfig = (ObservableField<BaseDataHandler.UIConfig>)parcel.readSerializable();
return dataHandler;
}

private void writecom_calnenix_android_toyoung_ui_mine_MyGoldActivity$DataHandler(MyGoldActivity.DataHandler dataHandler, Parcel parcel, int flags)  {
parcel.writeSerializable(dataHandler.uiConfig);
}

@Override
public int describeContents() {
return 0;
}

@Override
public MyGoldActivity.DataHandler getParcel() {
return dataHandler;
}

public static final class Creator$$30 implements Parcelable.Creator<MyGoldActivity$DataHandler$$Parcelable> {
    @Override
    public MyGoldActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
    return new MyGoldActivity$DataHandler$$Parcelable(parcel);
    }

    @Override
    public MyGoldActivity$DataHandler$$Parcelable[] newArray(int size) {
    return new MyGoldActivity$DataHandler$$Parcelable[size];
    }
    }
}
