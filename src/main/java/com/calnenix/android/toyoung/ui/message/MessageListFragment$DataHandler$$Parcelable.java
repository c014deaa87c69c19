/*
 * Lets a MessageListFragment.DataHandler travel through an Android Parcel as a Parceler
 * ParcelWrapper. writeToParcel writes a presence marker followed by the handler's tab and uiConfig
 * fields. The Parcel constructor reads them back in the same order, and getParcel returns the
 * wrapped handler. A null handler is written as -1 alone and read back as null.
 */
package com.calnenix.android.toyoung.ui.message;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class MessageListFragment$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<MessageListFragment.DataHandler>
{

  private MessageListFragment.DataHandler dataHandler$$0;
  /**
   * Android locates this CREATOR by name to rebuild the wrapper from a parcel.
   */
  public static final Creator$$20 CREATOR = new Creator$$20();

  public MessageListFragment$DataHandler$$Parcelable(android.os.Parcel parcel$$3)
  {
    MessageListFragment.DataHandler dataHandler$$2;
    // A marker of -1 means a null handler; any other value (writeToParcel writes 1) means the
    // fields follow.
    if (parcel$$3.readInt() == -1) {
      dataHandler$$2 = null;
    } else {
      dataHandler$$2 = (readcom_calnenix_android_toyoung_ui_message_MessageListFragment$DataHandler(parcel$$3));
    }
    dataHandler$$0 = dataHandler$$2;
  }

  public MessageListFragment$DataHandler$$Parcelable(MessageListFragment.DataHandler dataHandler$$3) {
    dataHandler$$0 = dataHandler$$3;
  }

  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    if (dataHandler$$0 == null) {
      parcel$$0 .writeInt(-1);
    } else {
      parcel$$0 .writeInt(1);
      writecom_calnenix_android_toyoung_ui_message_MessageListFragment$DataHandler(dataHandler$$0, parcel$$0, flags);
    }
  }

  private MessageListFragment.DataHandler readcom_calnenix_android_toyoung_ui_message_MessageListFragment$DataHandler(android.os.Parcel parcel$$2) 
  {
    // Fields must be read in the order writeTo wrote them: tab first as a Parcelable, then
    // uiConfig as a Serializable.
    MessageListFragment.DataHandler dataHandler$$1 = new MessageListFragment.DataHandler();
    // Reads tab with this class's class loader so the ObservableInt class can be resolved.
    dataHandler$$1.tab = ((ObservableInt) parcel$$2.readParcelable((MessageListFragment$DataHandler$$Parcelable.class.getClassLoader())));
    dataHandler$$1.uiConfig = ((ObservableField) parcel$$2.readSerializable());
    return dataHandler$$1;
  }

  private void writecom_calnenix_android_toyoung_ui_message_MessageListFragment$DataHandler(MessageListFragment.DataHandler dataHandler$$0, android.os.Parcel parcel$$1, int flags) {
    parcel$$1 .writeParcelable(dataHandler$$0.tab, flags);
    parcel$$1 .writeSerializable(dataHandler$$0.uiConfig);
  }

  public int describeContents() {
    // Returns 0 because the contents hold no file descriptors.
    return 0;
  }

  public MessageListFragment.DataHandler getParcel() {
    return dataHandler$$0;
  }

  public static final class Creator$$20
      implements Parcelable.Creator<MessageListFragment$DataHandler$$Parcelable>
  {


    /**
     * Delegates to the Parcel constructor, which handles the null marker.
     */
    public MessageListFragment$DataHandler$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      return new MessageListFragment$DataHandler$$Parcelable(parcel$$1);
    }

    public MessageListFragment$DataHandler$$Parcelable[] newArray(int size) {
      return new MessageListFragment$DataHandler$$Parcelable[size];
    }
  }

}
