/*
 * Wraps a ModfyPWActivity.DataHandler so it can travel through an Android Parcel, such as the
 * bundle the activity saves its state into. writeToParcel writes a marker int first: -1 for a null
 * handler, 1 otherwise. When the marker is 1, the handler's uiConfig field follows as a
 * Serializable. The Parcel constructor reads the marker and, unless it is -1, builds a fresh
 * DataHandler and reads uiConfig back in the same order. Android reaches that constructor through
 * CREATOR, and getParcel hands the unwrapped handler back.
 */
package com.calnenix.android.toyoung.ui.login;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ModfyPWActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<com.calnenix.android.toyoung.ui.login.ModfyPWActivity.DataHandler> {

  /**
   * The wrapped handler. It may be null, which is written to the parcel as the marker -1 with
   * nothing after it.
   */
  private com.calnenix.android.toyoung.ui.login.ModfyPWActivity.DataHandler dataHandler$$0;

  public ModfyPWActivity$DataHandler$$Parcelable(android.os.Parcel parcel$$0) {
    com.calnenix.android.toyoung.ui.login.ModfyPWActivity.DataHandler dataHandler$$1;
    // The marker has to be read before any field because writeToParcel writes it first. A -1 means
    // nothing else was written for this handler.
    if (parcel$$0.readInt() == -1) {
      dataHandler$$1 = null;
    } else {
      dataHandler$$1 = readcom_calnenix_android_toyoung_ui_login_ModfyPWActivity$DataHandler(parcel$$0);
    }
    dataHandler$$0 = dataHandler$$1;
  }

  public ModfyPWActivity$DataHandler$$Parcelable(com.calnenix.android.toyoung.ui.login.ModfyPWActivity.DataHandler dataHandler$$2) {
    dataHandler$$0 = dataHandler$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
    if (dataHandler$$0 == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      writecom_calnenix_android_toyoung_ui_login_ModfyPWActivity$DataHandler(dataHandler$$0, parcel$$1, flags);
    }
  }

  private com.calnenix.android.toyoung.ui.login.ModfyPWActivity.DataHandler readcom_calnenix_android_toyoung_ui_login_ModfyPWActivity$DataHandler(android.os.Parcel parcel$$2) {
    // Uses the no-arg constructor, so every field not read below keeps its default value; only
    // uiConfig is restored.
    com.calnenix.android.toyoung.ui.login.ModfyPWActivity.DataHandler dataHandler$$3 = new com.calnenix.android.toyoung.ui.login.ModfyPWActivity.DataHandler();
    // Unchecked cast: readSerializable returns whatever object the matching writeSerializable call
    // stored.
    dataHandler$$3.uiConfig = (android.databinding.ObservableField<com.calnenix.android.toyoung.BaseDataHandler.UIConfig>) parcel$$2.readSerializable();
    return dataHandler$$3;
  }

  private void writecom_calnenix_android_toyoung_ui_login_ModfyPWActivity$DataHandler(com.calnenix.android.toyoung.ui.login.ModfyPWActivity.DataHandler dataHandler$$4, android.os.Parcel parcel$$3, int flags) {
    // Must stay in step with the read method above; the fields are read back in exactly this
    // order.
    parcel$$3.writeSerializable(dataHandler$$4.uiConfig);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no special content flags are reported.
    return 0;
  }

  @Override
  public com.calnenix.android.toyoung.ui.login.ModfyPWActivity.DataHandler getParcel() {
    return dataHandler$$0;
  }

  /**
   * Android looks up this static field by the name CREATOR to rebuild a wrapper from a parcel.
   */
  public static final Creator$$16 CREATOR = new Creator$$16();

  public static final class Creator$$16 implements android.os.Parcelable.Creator<com.calnenix.android.toyoung.ui.login.ModfyPWActivity$DataHandler$$Parcelable> {


    @Override
    public com.calnenix.android.toyoung.ui.login.ModfyPWActivity$DataHandler$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
      return new com.calnenix.android.toyoung.ui.login.ModfyPWActivity$DataHandler$$Parcelable(parcel$$4);
    }

    @Override
    public com.calnenix.android.toyoung.ui.login.ModfyPWActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new com.calnenix.android.toyoung.ui.login.ModfyPWActivity$DataHandler$$Parcelable[size];
    }
  }

}
