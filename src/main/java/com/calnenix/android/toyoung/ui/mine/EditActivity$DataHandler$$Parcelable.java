/*
 * Wraps an EditActivity.DataHandler so that its edit screen state can travel in a Parcel. After an
 * int marker (-1 for a null handler, 1 for a present one), four ObservableFields are written with
 * Java serialization in a fixed order: hint, title, value, uiConfig. The Parcel constructor reads
 * the marker and then, for a present handler, reads the fields back in that same order. CREATOR
 * lets Android rebuild the wrapper, and getParcel exposes the restored handler.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.toyoung.BaseDataHandler;

import org.parceler.ParcelWrapper;

public class EditActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<com.calnenix.android.toyoung.ui.mine.EditActivity.DataHandler>{

  /**
   * Android looks up a Parcelable's factory through this public static field, which must be named
   * CREATOR.
   */
  public static final Creator$$23 CREATOR = new Creator$$23();

  private com.calnenix.android.toyoung.ui.mine.EditActivity.DataHandler dataHandler;

  public EditActivity$DataHandler$$Parcelable(Parcel parcel) {
    com.calnenix.android.toyoung.ui.mine.EditActivity.DataHandler wrapped;
    // -1 marks a null instance
    wrapped = (parcel.readInt() == -1) ? null : readcom_calnenix_android_toyoung_ui_mine_EditActivity$DataHandler(parcel);
    dataHandler = wrapped;
  }

  public EditActivity$DataHandler$$Parcelable(com.calnenix.android.toyoung.ui.mine.EditActivity.DataHandler wrapped) {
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
      // Called only after writing the 1 marker; a null handler is written as -1 with no fields
      // after it.
      writecom_calnenix_android_toyoung_ui_mine_EditActivity$DataHandler(dataHandler, parcel, flags);
    }
  }

  private com.calnenix.android.toyoung.ui.mine.EditActivity.DataHandler readcom_calnenix_android_toyoung_ui_mine_EditActivity$DataHandler(Parcel parcel) {
    // The handler's field initializers create empty ObservableFields, and the reads below replace
    // each of them with the deserialized object. Every stored value and its contents must
    // therefore be Serializable.
    com.calnenix.android.toyoung.ui.mine.EditActivity.DataHandler instance = new com.calnenix.android.toyoung.ui.mine.EditActivity.DataHandler();
    instance.hint = (ObservableField<java.lang.String>) parcel.readSerializable();
    instance.title = (ObservableField<java.lang.String>) parcel.readSerializable();
    instance.value = (ObservableField<java.lang.String>) parcel.readSerializable();
    instance.uiConfig = (ObservableField<BaseDataHandler.UIConfig>) parcel.readSerializable();
    return instance;
  }

  /**
   * The order hint, title, value, uiConfig must match the read method exactly. For example,
   * swapping title and value here would make a restored screen show the typed text as its title.
   */
  private void writecom_calnenix_android_toyoung_ui_mine_EditActivity$DataHandler(com.calnenix.android.toyoung.ui.mine.EditActivity.DataHandler instance, Parcel parcel, int flags) {
    parcel.writeSerializable(instance.hint);
    parcel.writeSerializable(instance.title);
    parcel.writeSerializable(instance.value);
    parcel.writeSerializable(instance.uiConfig);
  }

  @Override public com.calnenix.android.toyoung.ui.mine.EditActivity.DataHandler getParcel() {
    return dataHandler;
  }

  public static final class Creator$$23 implements Parcelable.Creator<EditActivity$DataHandler$$Parcelable> {

    @Override public EditActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
      return new EditActivity$DataHandler$$Parcelable(parcel);
    }

    @Override public EditActivity$DataHandler$$Parcelable[] newArray(int i) {
      return new EditActivity$DataHandler$$Parcelable[i];
    }
  }
}
