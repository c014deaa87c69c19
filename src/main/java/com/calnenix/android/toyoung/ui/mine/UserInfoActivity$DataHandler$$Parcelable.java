/*
 * Wraps a UserInfoActivity.DataHandler so it can travel inside an Android Parcel. writeToParcel
 * writes a presence flag and then each observable field as a Serializable, and the Parcel
 * constructor reads the flag and the fields back in the same order. Creator$$34 is the CREATOR
 * that Android uses to rebuild the wrapper, and getParcel hands the held handler back.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class UserInfoActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<UserInfoActivity.DataHandler>
{

    /**
     * Android's Parcelable contract requires this public static CREATOR field to recreate
     * instances from a Parcel.
     */
    public static final Creator$$34 CREATOR = new Creator$$34();
    private UserInfoActivity.DataHandler dataHandler;

    public UserInfoActivity$DataHandler$$Parcelable(Parcel parcel)
    {
        UserInfoActivity.DataHandler readHandler;
        // A -1 flag means null was written, and the field reads are skipped; any other value means
        // the six fields follow.
        if(parcel.readInt() == -1)
            readHandler = null;
        else
            readHandler = readcom_calnenix_android_toyoung_ui_mine_UserInfoActivity$DataHandler(parcel);
        dataHandler = readHandler;
    }

    public UserInfoActivity$DataHandler$$Parcelable(UserInfoActivity.DataHandler handler)
    {
        dataHandler = handler;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        if(dataHandler == null)
        {
            // The -1 marker lets the reading constructor restore a null handler without reading
            // any fields.
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_calnenix_android_toyoung_ui_mine_UserInfoActivity$DataHandler(dataHandler, parcel, flags);
        }
    }

    private UserInfoActivity.DataHandler readcom_calnenix_android_toyoung_ui_mine_UserInfoActivity$DataHandler(Parcel parcel)
    {
        // Fields must be read in exactly the order the write method below writes them; swapping
        // two lines would put values into the wrong fields.
        UserInfoActivity.DataHandler handler = new UserInfoActivity.DataHandler();
        handler.currentUser = (ObservableField)parcel.readSerializable();
        handler.province = (ObservableField)parcel.readSerializable();
        handler.city = (ObservableField)parcel.readSerializable();
        handler.county = (ObservableField)parcel.readSerializable();
        handler.avatar = (ObservableField)parcel.readSerializable();
        handler.uiConfig = (ObservableField)parcel.readSerializable();
        return handler;
    }

    private void writecom_calnenix_android_toyoung_ui_mine_UserInfoActivity$DataHandler(UserInfoActivity.DataHandler handler, Parcel parcel, int flags)
    {
        parcel.writeSerializable(handler.currentUser);
        parcel.writeSerializable(handler.province);
        parcel.writeSerializable(handler.city);
        parcel.writeSerializable(handler.county);
        parcel.writeSerializable(handler.avatar);
        parcel.writeSerializable(handler.uiConfig);
    }

    /**
     * Returns 0 because none of the written values carries special objects such as file
     * descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    public UserInfoActivity.DataHandler getParcel()
    {
        return dataHandler;
    }

    public static final class Creator$$34
        implements Parcelable.Creator<UserInfoActivity$DataHandler$$Parcelable>
    {

        public UserInfoActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel)
        {
            return new UserInfoActivity$DataHandler$$Parcelable(parcel);
        }

        public UserInfoActivity$DataHandler$$Parcelable[] newArray(int size)
        {
            return new UserInfoActivity$DataHandler$$Parcelable[size];
        }

    }

}
