/*
 * Wraps a PublishArtInfoActivity.DataHandler so it can be carried in an Android Parcel under the
 * Parceler ParcelWrapper contract. writeToParcel writes a presence flag and then each field
 * through writeDataHandler. The Parcel constructor, reached through CREATOR, reads the flag and
 * rebuilds a fresh handler with readDataHandler, and getParcel hands that handler back. Reading
 * and writing must visit the fields in exactly the same order, because a Parcel carries no field
 * names.
 */
package com.calnenix.android.toyoung.ui.home;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class PublishArtInfoActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<PublishArtInfoActivity.DataHandler> {
    /**
     * Android looks this static Creator up by name to rebuild instances from a Parcel.
     */
    public static  final  Creator$$10  CREATOR = new Creator$$10();
    private PublishArtInfoActivity.DataHandler dataHandler;

    public PublishArtInfoActivity$DataHandler$$Parcelable(Parcel $in) {
        // A leading -1 marks a null handler, matching writeToParcel. Any other value means field
        // data follows.
        dataHandler = $in.readInt() == -1 ? null : readDataHandler($in);
    }

    public PublishArtInfoActivity$DataHandler$$Parcelable(PublishArtInfoActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    @Override
    public void writeToParcel(Parcel $out, int $flags) {
        if(dataHandler==null) {
            $out.writeInt(-1);
        } else {
            $out.writeInt(1);
            writeDataHandler(dataHandler, $out, $flags);
        }

    }

    private PublishArtInfoActivity.DataHandler readDataHandler(Parcel $in) {
        PublishArtInfoActivity.DataHandler handler = new PublishArtInfoActivity.DataHandler();
        // ObservableInt and ObservableLong fields are stored as Parcelables and read back with
        // this class's loader. ObservableField values go through Java serialization and are cast
        // back to the raw ObservableField type.
        handler.isSecurity = ($in.readParcelable(PublishArtInfoActivity$DataHandler$$Parcelable.class.getClassLoader()));
        handler.isOriginal = ($in.readParcelable(PublishArtInfoActivity$DataHandler$$Parcelable.class.getClassLoader()));
        handler.images =(ObservableField) $in.readSerializable();
        // The boolean is stored as an int, 1 for true and 0 for false.
        handler.isPublishing = $in.readInt() == 1;
        handler.compressImageFiles =(ObservableField) $in.readSerializable();
        handler.category =(ObservableField) $in.readSerializable();
        handler.title=(ObservableField) $in.readSerializable();
        handler.content =(ObservableField) $in.readSerializable();
        handler.isAuthorize = $in.readParcelable(PublishArtInfoActivity$DataHandler$$Parcelable.class.getClassLoader());
        handler.categoryId = $in.readParcelable(PublishArtInfoActivity$DataHandler$$Parcelable.class.getClassLoader());
        handler.tags =(ObservableField) $in.readSerializable();
        handler.uiConfig = (ObservableField)$in.readSerializable();
        return handler;
    }

    /**
     * Matches readDataHandler step for step. Adding, removing or reordering a field here without
     * the same change there shifts every later read.
     */
    private void writeDataHandler(PublishArtInfoActivity.DataHandler $data, Parcel $out, int $flags) {
        $out.writeParcelable($data.isSecurity, $flags);
        $out.writeParcelable($data.isOriginal, $flags);
        $out.writeSerializable($data.images);
        $out.writeInt($data.isPublishing ? 1 : 0);
        $out.writeSerializable($data.compressImageFiles);
        $out.writeSerializable($data.category);
        $out.writeSerializable($data.title);
        $out.writeSerializable($data.content);
        $out.writeParcelable($data.isAuthorize, $flags);
        $out.writeParcelable($data.categoryId, $flags);
        $out.writeSerializable($data.tags);
        $out.writeSerializable($data.uiConfig);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PublishArtInfoActivity.DataHandler getParcel() {
        return dataHandler;
    }

    public static final class Creator$$10 implements Parcelable.Creator<PublishArtInfoActivity$DataHandler$$Parcelable> {
        @Override
        public PublishArtInfoActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new PublishArtInfoActivity$DataHandler$$Parcelable(parcel);
        }

        @Override
        public PublishArtInfoActivity$DataHandler$$Parcelable[] newArray(int $length) {
            return new PublishArtInfoActivity$DataHandler$$Parcelable[$length];
        }
    }
}
