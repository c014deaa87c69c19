/*
 * Converts a PublishArtActivity.DataHandler to and from an Android Parcel, so Parceler can carry
 * the handler wherever a Parcelable is accepted. A leading int marks whether a handler is present
 * (-1 for null, 1 otherwise). When one is present, six fields follow in a fixed order. The CREATOR
 * rebuilds the wrapper from a parcel through the reading constructor, and getParcel returns the
 * unwrapped handler.
 */
package com.calnenix.android.toyoung.ui.home;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.model.PublishEdit;

import java.util.List;

import org.parceler.ParcelWrapper;

public class PublishArtActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<PublishArtActivity.DataHandler> {

    public static final Creator CREATOR = new Creator();
    private PublishArtActivity.DataHandler dataHandler;

    public PublishArtActivity$DataHandler$$Parcelable(Parcel in) {


        // -1 is the null marker that writeToParcel writes; any other value means field data
        // follows.
        if (in.readInt() == -1) {
            dataHandler = null;
        } else {
            dataHandler = readDataHandler(in);
        }
    }

    public PublishArtActivity$DataHandler$$Parcelable(PublishArtActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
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

    private PublishArtActivity.DataHandler readDataHandler(Parcel in) {
        PublishArtActivity.DataHandler dataHandler =
                new PublishArtActivity.DataHandler();

        // Reads must match writeDataHandler field for field: int, string, serializable, int,
        // serializable, serializable. Swapping any pair misreads every field after it.
        dataHandler.selectPosition = in.readInt();
        dataHandler.takePhotoPath = in.readString();
        dataHandler.publishList = (ObservableField<List<PublishEdit>>) in.readSerializable();
        dataHandler.model = in.readInt();
        dataHandler.title = (ObservableField<String>) in.readSerializable();
        dataHandler.uiConfig = (ObservableField<BaseDataHandler.UIConfig>) in.readSerializable();

        return dataHandler;
    }

    private void writeDataHandler(PublishArtActivity.DataHandler dataHandler, Parcel dest, int flags) {

        dest.writeInt((dataHandler.selectPosition));
        dest.writeString((dataHandler.takePhotoPath));
        // The ObservableField values go through Java serialization, so whatever they hold must
        // itself be serializable for the write to succeed.
        dest.writeSerializable((dataHandler.publishList));
        dest.writeInt((dataHandler.model));
        dest.writeSerializable((dataHandler.title));
        dest.writeSerializable((dataHandler.uiConfig));

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PublishArtActivity.DataHandler getParcel() {
        return dataHandler;
    }

    public static final class Creator implements Parcelable.Creator<PublishArtActivity$DataHandler$$Parcelable> {

        @Override
        public PublishArtActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new PublishArtActivity$DataHandler$$Parcelable[size];
        }

        @Override
        public PublishArtActivity$DataHandler$$Parcelable createFromParcel(Parcel in) {
            return new PublishArtActivity$DataHandler$$Parcelable(in);
        }
    }
}
