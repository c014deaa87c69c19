/*
 * Wraps a CollectActivity.DataHandler so it can be put into a Parcel and rebuilt later. The wire
 * format is an int presence marker (-1 means null, 1 means present), followed by uiConfig written
 * with Java serialization. writeToParcel produces this format, and the Parcel constructor consumes
 * it in the same order. CREATOR is the factory Android calls to rebuild the wrapper, and getParcel
 * returns the wrapped handler to Parceler.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.toyoung.BaseDataHandler;

import org.parceler.ParcelWrapper;

public class CollectActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<com.calnenix.android.toyoung.ui.mine.CollectActivity.DataHandler>{

  /**
   * Must be public, static and named CREATOR, because Android looks up a Parcelable's factory by
   * that field name.
   */
  public static final Creator$$22 CREATOR = new Creator$$22();

  private com.calnenix.android.toyoung.ui.mine.CollectActivity.DataHandler dataHandler;

  public CollectActivity$DataHandler$$Parcelable(Parcel parcel) {
    com.calnenix.android.toyoung.ui.mine.CollectActivity.DataHandler wrapped;
    // -1 marks a null instance
    wrapped = (parcel.readInt() == -1) ? null : readcom_calnenix_android_toyoung_ui_mine_CollectActivity$DataHandler(parcel);
    dataHandler = wrapped;
  }

  public CollectActivity$DataHandler$$Parcelable(com.calnenix.android.toyoung.ui.mine.CollectActivity.DataHandler wrapped) {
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
      // Runs only when the marker is 1, which matches the constructor skipping the field read on
      // -1.
      writecom_calnenix_android_toyoung_ui_mine_CollectActivity$DataHandler(dataHandler, parcel, flags);
    }
  }

  /**
   * Creates a new handler and replaces its uiConfig with the deserialized object. The stored
   * ObservableField and its UIConfig therefore have to be Serializable, and the cast to the
   * generic type is unchecked.
   */
  private com.calnenix.android.toyoung.ui.mine.CollectActivity.DataHandler readcom_calnenix_android_toyoung_ui_mine_CollectActivity$DataHandler(Parcel parcel) {
    com.calnenix.android.toyoung.ui.mine.CollectActivity.DataHandler instance = new com.calnenix.android.toyoung.ui.mine.CollectActivity.DataHandler();
    instance.uiConfig = (ObservableField<BaseDataHandler.UIConfig>) parcel.readSerializable();
    return instance;
  }

  /**
   * Write order has to stay in step with the read method; a field added here but not there would
   * shift every later read.
   */
  private void writecom_calnenix_android_toyoung_ui_mine_CollectActivity$DataHandler(com.calnenix.android.toyoung.ui.mine.CollectActivity.DataHandler instance, Parcel parcel, int flags) {
    parcel.writeSerializable(instance.uiConfig);
  }

  @Override public com.calnenix.android.toyoung.ui.mine.CollectActivity.DataHandler getParcel() {
    return dataHandler;
  }

  public static final class Creator$$22 implements Parcelable.Creator<CollectActivity$DataHandler$$Parcelable> {

    @Override public CollectActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
      return new CollectActivity$DataHandler$$Parcelable(parcel);
    }

    @Override public CollectActivity$DataHandler$$Parcelable[] newArray(int i) {
      return new CollectActivity$DataHandler$$Parcelable[i];
    }
  }
}
