/*
 * Wraps a SearchFriendActivity.DataHandler so it can be carried inside an Android Parcel, such as
 * a saved-state Bundle. The object is written as an int marker, -1 for null and 1 otherwise,
 * followed by its keyword and uiConfig fields as Serializable values. The Parcel constructor reads
 * the same sequence back into a fresh DataHandler, so writeToParcel and readDataHandler must keep
 * identical field order. CREATOR lets the platform rebuild the wrapper, and getParcel hands back
 * the wrapped handler.
 */
package com.calnenix.android.toyoung.ui.discovery;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class SearchFriendActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<SearchFriendActivity.DataHandler>
{

    private SearchFriendActivity.DataHandler dataHandler;
    /**
     * Android finds the rebuild factory through a public static field that must be named CREATOR.
     */
    public static final Creator$$5 CREATOR = new Creator$$5();

    public SearchFriendActivity$DataHandler$$Parcelable(Parcel parcel$$0)
    {
        // A -1 marker means a null handler was written, so nothing more is read and the field
        // stays null; any other value leads to reading the two fields.
        SearchFriendActivity.DataHandler dataHandler$$2 = parcel$$0.readInt() != -1 ? readDataHandler(parcel$$0) : null;
        dataHandler = dataHandler$$2;
    }

    public SearchFriendActivity$DataHandler$$Parcelable(SearchFriendActivity.DataHandler dataHandler$$1)
    {
        dataHandler = dataHandler$$1;
    }

    public void writeToParcel(Parcel parcel$$1, int flags)
    {
        if (dataHandler == null)
        {
            parcel$$1.writeInt(-1);
        } else
        {
            parcel$$1.writeInt(1);
            writeDataHandler(dataHandler, parcel$$1, flags);
        }
    }

    private SearchFriendActivity.DataHandler readDataHandler(Parcel parcel$$2)
    {
        SearchFriendActivity.DataHandler dataHandler$$0 = new SearchFriendActivity.DataHandler();
        // Reads keyword and then uiConfig, mirroring writeDataHandler; if either side's order
        // changed, each value would be cast into the wrong field.
        dataHandler$$0.keyword = ((ObservableField) parcel$$2.readSerializable());
        dataHandler$$0.uiConfig = ((ObservableField) parcel$$2.readSerializable());
        return dataHandler$$0;
    }

    private void writeDataHandler(SearchFriendActivity.DataHandler dataHandler$$5, Parcel parcel$$5, int flags)
    {
        parcel$$5.writeSerializable(dataHandler$$5.keyword);
        parcel$$5.writeSerializable(dataHandler$$5.uiConfig);
    }

    public int describeContents()
    {
        // Zero reports that no file descriptors are written into the parcel.
        return 0;
    }

    public SearchFriendActivity.DataHandler getParcel()
    {
        return dataHandler;
    }


    public static final class Creator$$5
        implements android.os.Parcelable.Creator<SearchFriendActivity$DataHandler$$Parcelable>
    {

        public SearchFriendActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$3)
        {
            return new SearchFriendActivity$DataHandler$$Parcelable(parcel$$3);
        }

        public SearchFriendActivity$DataHandler$$Parcelable[] newArray(int size)
        {
            return new SearchFriendActivity$DataHandler$$Parcelable[size];
        }
    }

}
