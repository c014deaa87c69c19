/*
 * Lets SearchActivity.DataHandler travel inside a Parcel or Bundle as a Parceler ParcelWrapper.
 * writeToParcel writes the marker -1 for a null handler, or 1 followed by keyword and uiConfig in
 * that order. The Parcel constructor, reached through CREATOR, reads the marker and then the two
 * fields in the same order into a new handler. Swapping either side's order would cast each stored
 * value to the wrong field type.
 */
package com.calnenix.android.toyoung.ui.discovery;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class SearchActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<SearchActivity.DataHandler> {
    private SearchActivity.DataHandler dataHandler$$0;

    public SearchActivity$DataHandler$$Parcelable(SearchActivity.DataHandler dataHandler$$2) {
        dataHandler$$0 = dataHandler$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        if (dataHandler$$0 == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeDataHandler(dataHandler$$0, parcel$$0, flags);
        }
    }

    private void writeDataHandler(SearchActivity.DataHandler dataHandler$$1, Parcel parcel$$0, int flags) {
        // Both fields go through Java serialization, so the values they hold must be serializable
        // at runtime.
        parcel$$0.writeSerializable(dataHandler$$1.keyword);
        parcel$$0.writeSerializable(dataHandler$$1.uiConfig);
    }

    public int describeContents() {
        return 0;
    }

    public SearchActivity.DataHandler getParcel() {
        return dataHandler$$0;
    }

    /**
     * Android looks up this static field by name when it recreates the wrapper from a Parcel.
     */
    public static final Creator$$4 CREATOR = new Creator$$4();

    public static final class Creator$$4 implements Parcelable.Creator<SearchActivity$DataHandler$$Parcelable> {
        public SearchActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new SearchActivity$DataHandler$$Parcelable(parcel$$0);
        }

        public SearchActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new SearchActivity$DataHandler$$Parcelable[size];
        }
    }

    public SearchActivity$DataHandler$$Parcelable(Parcel parcel$$0) {
        SearchActivity.DataHandler dataHandler$$2;
        // Any marker other than -1 is treated as a handler being present.
        if (parcel$$0.readInt() == -1) {
            dataHandler$$2 = null;
        } else {
            dataHandler$$2 = readDataHandler(parcel$$0);
        }
        dataHandler$$0 = dataHandler$$2;
    }

    private SearchActivity.DataHandler readDataHandler(Parcel parcel$$0) {
        SearchActivity.DataHandler dataHandler$$1 = new SearchActivity.DataHandler();
        // The constructor's empty keyword is replaced by the stored one.
        dataHandler$$1.keyword = (ObservableField<String>) parcel$$0.readSerializable();
        dataHandler$$1.uiConfig = (ObservableField<com.calnenix.android.toyoung.BaseDataHandler.UIConfig>) parcel$$0.readSerializable();
        return dataHandler$$1;
    }
}
