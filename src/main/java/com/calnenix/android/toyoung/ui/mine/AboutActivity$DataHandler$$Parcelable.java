/*
 * Wraps an AboutActivity.DataHandler so it can be put into a Parcel or Bundle and rebuilt later.
 * writeToParcel writes an int marker (-1 for null, 1 otherwise) and then the handler's one field,
 * uiConfig, through Java serialization. The Parcel constructor reads the same marker and, if the
 * handler was present, rebuilds it from the field. getParcel hands the wrapped handler back.
 * CREATOR is the hook Android uses to turn parcel bytes back into this wrapper.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.toyoung.BaseDataHandler;

import org.parceler.ParcelWrapper;

public class AboutActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<com.calnenix.android.toyoung.ui.mine.AboutActivity.DataHandler>{

  /**
   * Android finds a Parcelable's factory through a public static field that must be named CREATOR.
   */
  public static final Creator$$21 CREATOR = new Creator$$21();

  private com.calnenix.android.toyoung.ui.mine.AboutActivity.DataHandler dataHandler;

  public AboutActivity$DataHandler$$Parcelable(Parcel parcel) {
    com.calnenix.android.toyoung.ui.mine.AboutActivity.DataHandler wrapped;
    // -1 marks a null instance
    wrapped = (parcel.readInt() == -1) ? null : readcom_calnenix_android_toyoung_ui_mine_AboutActivity$DataHandler(parcel);
    dataHandler = wrapped;
  }

  public AboutActivity$DataHandler$$Parcelable(com.calnenix.android.toyoung.ui.mine.AboutActivity.DataHandler wrapped) {
    dataHandler = wrapped;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    if (dataHandler == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      // Field data follows only after the 1 marker, so a null handler costs just one int and the
      // reader stops right after it.
      writecom_calnenix_android_toyoung_ui_mine_AboutActivity$DataHandler(dataHandler, parcel, flags);
    }
  }

  /**
   * Builds the handler with its no-argument constructor and then overwrites uiConfig with the
   * deserialized value. This means the ObservableField and the UIConfig inside it must be
   * Serializable, and the cast is unchecked.
   */
  private com.calnenix.android.toyoung.ui.mine.AboutActivity.DataHandler readcom_calnenix_android_toyoung_ui_mine_AboutActivity$DataHandler(Parcel parcel) {
    com.calnenix.android.toyoung.ui.mine.AboutActivity.DataHandler instance = new com.calnenix.android.toyoung.ui.mine.AboutActivity.DataHandler();
    instance.uiConfig = (ObservableField<BaseDataHandler.UIConfig>) parcel.readSerializable();
    return instance;
  }

  /**
   * Must write fields in exactly the order the read method consumes them; with one field this is
   * just uiConfig.
   */
  private void writecom_calnenix_android_toyoung_ui_mine_AboutActivity$DataHandler(com.calnenix.android.toyoung.ui.mine.AboutActivity.DataHandler instance, Parcel parcel, int flags) {
    parcel.writeSerializable(instance.uiConfig);
  }

  @Override public com.calnenix.android.toyoung.ui.mine.AboutActivity.DataHandler getParcel() {
    return dataHandler;
  }

  public static final class Creator$$21 implements Parcelable.Creator<AboutActivity$DataHandler$$Parcelable> {

    @Override public AboutActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
      return new AboutActivity$DataHandler$$Parcelable(parcel);
    }

    @Override public AboutActivity$DataHandler$$Parcelable[] newArray(int i) {
      return new AboutActivity$DataHandler$$Parcelable[i];
    }
  }
}
