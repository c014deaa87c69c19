/*
 * Wraps a CategoryActivity.DataHandler so it can be placed in an Android Parcel. writeToParcel
 * emits -1 for a null handler, or 1 followed by the keyword and uiConfig fields as Serializable
 * values. The Parcel constructor reverses this into a new DataHandler, which getParcel returns.
 * CREATOR is the entry point the platform uses to rebuild the wrapper.
 */
package com.calnenix.android.toyoung.ui.home;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class CategoryActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<CategoryActivity.DataHandler>
{

    private CategoryActivity.DataHandler dataHandler;
    /**
     * The field must be named CREATOR for Android to find the factory.
     */
    public static final Creator$$7 CREATOR = new Creator$$7();

    public CategoryActivity$DataHandler$$Parcelable(Parcel parcel$$0)
    {
        // Only the -1 marker yields null; any other value means the two fields follow.
        CategoryActivity.DataHandler dataHandler$$2 = parcel$$0.readInt() != -1 ? readDataHandler(parcel$$0) : null;
        dataHandler = dataHandler$$2;
    }

    public CategoryActivity$DataHandler$$Parcelable(CategoryActivity.DataHandler dataHandler$$1)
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

    private CategoryActivity.DataHandler readDataHandler(Parcel parcel$$2)
    {
        CategoryActivity.DataHandler dataHandler$$0 = new CategoryActivity.DataHandler();
        // Field order must match writeDataHandler exactly: keyword first, then uiConfig; a
        // mismatch would put each value in the other's field.
        dataHandler$$0.keyword = ((ObservableField) parcel$$2.readSerializable());
        dataHandler$$0.uiConfig = ((ObservableField) parcel$$2.readSerializable());
        return dataHandler$$0;
    }

    private void writeDataHandler(CategoryActivity.DataHandler dataHandler$$5, Parcel parcel$$5, int flags)
    {
        parcel$$5.writeSerializable(dataHandler$$5.keyword);
        parcel$$5.writeSerializable(dataHandler$$5.uiConfig);
    }

    public int describeContents()
    {
        // No file descriptors are written, so the flags are zero.
        return 0;
    }

    public CategoryActivity.DataHandler getParcel()
    {
        return dataHandler;
    }


    public static final class Creator$$7
        implements android.os.Parcelable.Creator<CategoryActivity$DataHandler$$Parcelable>
    {

        public CategoryActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$3)
        {
            return new CategoryActivity$DataHandler$$Parcelable(parcel$$3);
        }

        public CategoryActivity$DataHandler$$Parcelable[] newArray(int size)
        {
            return new CategoryActivity$DataHandler$$Parcelable[size];
        }
    }

}
