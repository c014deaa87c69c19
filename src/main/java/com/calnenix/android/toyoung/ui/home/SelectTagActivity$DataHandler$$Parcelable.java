/*
 * Wraps a SelectTagActivity.DataHandler so it can be written to an Android Parcel and rebuilt from
 * one, which lets the handler be kept in a saved-state Bundle. Writing puts an int marker first,
 * -1 for a null handler and 1 otherwise, then keyword, tags and uiConfig as Serializable values.
 * Reading checks the marker and reads the three fields back in that same order, so both sides must
 * change together.
 */
package com.calnenix.android.toyoung.ui.home;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class SelectTagActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<SelectTagActivity.DataHandler> {
  private SelectTagActivity.DataHandler dataHandler$$0;

  public SelectTagActivity$DataHandler$$Parcelable(SelectTagActivity.DataHandler dataHandler$$2) {
    dataHandler$$0 = dataHandler$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A null handler writes only the -1 marker and no fields, which the parcel constructor turns
    // back into null.
    if (dataHandler$$0 == null) {
      parcel$$0.writeInt(-1);
    } else {
      parcel$$0.writeInt(1);
      writecom_calnenix_android_toyoung_ui_home_SelectTagActivity$DataHandler(dataHandler$$0, parcel$$0, flags);
    }
  }

  private void writecom_calnenix_android_toyoung_ui_home_SelectTagActivity$DataHandler(SelectTagActivity.DataHandler dataHandler$$1, Parcel parcel$$0, int flags) {
    parcel$$0.writeSerializable(dataHandler$$1.keyword);
    parcel$$0.writeSerializable(dataHandler$$1.tags);
    parcel$$0.writeSerializable(dataHandler$$1.uiConfig);
  }

  /**
   * Android's Parcelable contract looks up this static CREATOR field by name to rebuild instances
   * from a parcel.
   */
  public static final Creator$$11 CREATOR = new Creator$$11();

  public static final class Creator$$11 implements Parcelable.Creator<SelectTagActivity$DataHandler$$Parcelable> {
    @Override
    public SelectTagActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new SelectTagActivity$DataHandler$$Parcelable(parcel$$1);
    }

    @Override
    public SelectTagActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new SelectTagActivity$DataHandler$$Parcelable[size];
    }
  }

  public SelectTagActivity$DataHandler$$Parcelable(Parcel parcel$$2) {
    SelectTagActivity.DataHandler dataHandler$$3;
    if (parcel$$2.readInt() == -1) {
      dataHandler$$3 = null;
    } else {
      dataHandler$$3 = readcom_calnenix_android_toyoung_ui_home_SelectTagActivity$DataHandler(parcel$$2);
    }
    dataHandler$$0 = dataHandler$$3;
  }

  private SelectTagActivity.DataHandler readcom_calnenix_android_toyoung_ui_home_SelectTagActivity$DataHandler(Parcel parcel$$3) {
    // Builds a fresh handler and overwrites its default fields with the deserialized values; the
    // casts are unchecked, so a parcel written in a different field order fails here or later with
    // a ClassCastException.
    SelectTagActivity.DataHandler dataHandler$$2 = new SelectTagActivity.DataHandler();
    dataHandler$$2.keyword = (android.databinding.ObservableField<String>)parcel$$3.readSerializable();
    dataHandler$$2.tags = (android.databinding.ObservableField<java.util.ArrayList<com.calnenix.android.toyoung.model.Tag>>)parcel$$3.readSerializable();
    dataHandler$$2.uiConfig = (android.databinding.ObservableField<com.calnenix.android.toyoung.BaseDataHandler.UIConfig>)parcel$$3.readSerializable();
    return dataHandler$$2;
  }

  @Override
  public SelectTagActivity.DataHandler getParcel() {
    return dataHandler$$0;
  }
}
