/*
 * Wraps a CategoryListFragment.DataHandler so it can travel through an Android Parcel, as
 * Parceler's ParcelWrapper expects. writeToParcel writes a presence marker and then the handler's
 * fields. The Parcel constructor, reached through CREATOR, reads that marker and rebuilds a fresh
 * handler from the same sequence. getParcel hands the wrapped handler back to Parceler.
 */
package com.calnenix.android.toyoung.ui.home;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class CategoryListFragment$DataHandler$$Parcelable implements Parcelable,
        ParcelWrapper<CategoryListFragment.DataHandler> {

    private CategoryListFragment.DataHandler dataHandler;

    public CategoryListFragment$DataHandler$$Parcelable(CategoryListFragment.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    public CategoryListFragment$DataHandler$$Parcelable(Parcel source) {
        // Only -1 means null; any other marker value leads to reading the fields, so this check
        // must stay in step with writeToParcel.
        dataHandler = source.readInt() == -1 ? null : readDataHandler(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (dataHandler == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            writeDataHandler(dataHandler, dest, flags);
        }
    }

    /**
     * Builds a new DataHandler with its default values, then overwrites tab, setLoading, userId
     * and uiConfig in the same order writeDataHandler wrote them; changing one order without the
     * other misreads every later field.
     */
    private CategoryListFragment.DataHandler readDataHandler(android.os.Parcel parcel) {
        CategoryListFragment.DataHandler dataHandler = new CategoryListFragment.DataHandler();
        dataHandler.tab = parcel.readParcelable(CategoryListFragment$DataHandler$$Parcelable.class.getClassLoader());
        dataHandler.setLoading = parcel.readParcelable(CategoryListFragment$DataHandler$$Parcelable.class.getClassLoader());
        dataHandler.userId = parcel.readParcelable(CategoryListFragment$DataHandler$$Parcelable.class.getClassLoader());
        // uiConfig is written as a Serializable rather than a Parcelable, so it comes back through
        // readSerializable and needs this cast.
        dataHandler.uiConfig = (ObservableField) parcel.readSerializable();
        return dataHandler;
    }

    private void writeDataHandler(CategoryListFragment.DataHandler dataHandler, android.os.Parcel parcel, int flags) {
        parcel.writeParcelable(dataHandler.tab, flags);
        parcel.writeParcelable(dataHandler.setLoading, flags);
        parcel.writeParcelable(dataHandler.userId, flags);
        parcel.writeSerializable(dataHandler.uiConfig);
    }


    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public final static Creator$$8 CREATOR = new Creator$$8();

    public static final class Creator$$8 implements Parcelable.Creator<CategoryListFragment$DataHandler$$Parcelable> {
        @Override
        public CategoryListFragment$DataHandler$$Parcelable createFromParcel(Parcel source) {
            return new CategoryListFragment$DataHandler$$Parcelable(source);
        }

        @Override
        public CategoryListFragment$DataHandler$$Parcelable[] newArray(int size) {
            return new CategoryListFragment$DataHandler$$Parcelable[size];
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CategoryListFragment.DataHandler getParcel() {
        return dataHandler;
    }
}
