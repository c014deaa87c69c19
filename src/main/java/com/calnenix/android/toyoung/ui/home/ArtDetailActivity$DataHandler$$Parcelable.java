/*
 * Wraps an ArtDetailActivity.DataHandler so it can be written to an Android Parcel and rebuilt
 * from one. writeToParcel first writes an int marker, -1 for a null handler and 1 otherwise, and
 * then writes each ObservableField field with writeSerializable in a fixed sequence. The Parcel
 * constructor reads the marker and, unless it is -1, rebuilds the handler by reading the fields
 * back in that same sequence. CREATOR lets the platform build wrappers, and getParcel hands the
 * handler back.
 */
package com.calnenix.android.toyoung.ui.home;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ArtDetailActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<ArtDetailActivity.DataHandler> {
    /**
     * The wrapped handler; null when a null handler was wrapped or when the marker read was -1.
     */
    private ArtDetailActivity.DataHandler dataHandler$$0;

    public static final Creator$$6 CREATOR = new Creator$$6();

    public ArtDetailActivity$DataHandler$$Parcelable(Parcel parcel) {
        ArtDetailActivity.DataHandler dataHandler$$2;
        // Any marker other than -1 is taken to mean that field data follows, so the read side
        // relies on the write side emitting exactly -1 or 1.
        if (parcel.readInt() == -1) {
            dataHandler$$2 = null;
        } else {
            dataHandler$$2 = readcom_calnenix_android_toyoung_ui_home_ArtDetailActivity$DataHandler(parcel);
        }
        this.dataHandler$$0 = dataHandler$$2;
    }

    public ArtDetailActivity$DataHandler$$Parcelable(ArtDetailActivity.DataHandler dataHandler$$0) {
        this.dataHandler$$0 = dataHandler$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (dataHandler$$0 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_calnenix_android_toyoung_ui_home_ArtDetailActivity$DataHandler(dataHandler$$0, parcel, flags);
        }
    }

    /**
     * Starts from a fresh DataHandler, so its field initializers run first and are then
     * overwritten. The reads must stay in exactly the order the write method uses (art,
     * replyUsername, setLoading, hint, replyId, content, uiConfig), or values land in the wrong
     * fields.
     */
    private ArtDetailActivity.DataHandler readcom_calnenix_android_toyoung_ui_home_ArtDetailActivity$DataHandler(Parcel parcel) {
        ArtDetailActivity.DataHandler dataHandler$$1 = new ArtDetailActivity.DataHandler();
        dataHandler$$1.art = (ObservableField) parcel.readSerializable();
        dataHandler$$1.replyUsername = (ObservableField) parcel.readSerializable();
        dataHandler$$1.setLoading = (ObservableField) parcel.readSerializable();
        dataHandler$$1.hint = (ObservableField) parcel.readSerializable();
        dataHandler$$1.replyId = (ObservableField) parcel.readSerializable();
        dataHandler$$1.content = (ObservableField) parcel.readSerializable();
        dataHandler$$1.uiConfig = (ObservableField) parcel.readSerializable();
        return dataHandler$$1;
    }

    /**
     * writeSerializable needs each ObservableField, and the value it holds, to be Serializable at
     * write time, or the write throws.
     */
    private void writecom_calnenix_android_toyoung_ui_home_ArtDetailActivity$DataHandler(ArtDetailActivity.DataHandler dataHandler$$1, Parcel parcel, int flags) {
        parcel.writeSerializable(dataHandler$$1.art);
        parcel.writeSerializable(dataHandler$$1.replyUsername);
        parcel.writeSerializable(dataHandler$$1.setLoading);
        parcel.writeSerializable(dataHandler$$1.hint);
        parcel.writeSerializable(dataHandler$$1.replyId);
        parcel.writeSerializable(dataHandler$$1.content);
        parcel.writeSerializable(dataHandler$$1.uiConfig);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ArtDetailActivity.DataHandler getParcel() {
        return dataHandler$$0;
    }

    /**
     * Lets parcel-reading code build wrappers one at a time through the reading constructor, or
     * allocate empty arrays of them.
     */
    public static final class Creator$$6 implements Parcelable.Creator<ArtDetailActivity$DataHandler$$Parcelable> {
        @Override
        public ArtDetailActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new ArtDetailActivity$DataHandler$$Parcelable(parcel);
        }

        @Override
        public ArtDetailActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new ArtDetailActivity$DataHandler$$Parcelable[size];
        }
    }
}
