/*
 * Lets a HeaderButton travel through a Parcel through Parceler's ParcelWrapper. writeToParcel
 * writes a presence flag and then drawableRes, and the Parcel constructor reads them back in the
 * same order. A null button is written as -1 alone and comes back as null. CREATOR is the hook
 * Android uses to rebuild the wrapper from a Parcel.
 */
package com.calnenix.android.toyoung;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * <p>文件描述：HeaderButton的Parcelable包装</p>
 **/
public class BaseDataHandler$UIConfig$HeaderButton$$Parcelable implements Parcelable, ParcelWrapper<BaseDataHandler.UIConfig.HeaderButton> {

    private BaseDataHandler.UIConfig.HeaderButton headerButton;

    public BaseDataHandler$UIConfig$HeaderButton$$Parcelable(Parcel parcel) {
        // Any flag other than -1 means a button follows. For example, the parcel [1, 42] yields
        // drawableRes 42, while [-1] yields null.
        headerButton = (parcel.readInt() == -1) ? null : readHeaderButton(parcel);
    }

    public BaseDataHandler$UIConfig$HeaderButton$$Parcelable(BaseDataHandler.UIConfig.HeaderButton headerButton) {
        this.headerButton = headerButton;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (headerButton == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeHeaderButton(headerButton, parcel, flags);
        }
    }

    private BaseDataHandler.UIConfig.HeaderButton readHeaderButton(Parcel parcel) {
        // Built with the public no-arg constructor, then the single field is filled.
        BaseDataHandler.UIConfig.HeaderButton headerButton = new BaseDataHandler.UIConfig.HeaderButton();
        headerButton.drawableRes = parcel.readInt();
        return headerButton;
    }

    /**
     * Only drawableRes is written, so any field added to HeaderButton needs a matching write here
     * and a read in the same order above.
     */
    private void writeHeaderButton(BaseDataHandler.UIConfig.HeaderButton value, Parcel parcel, int flags) {
        parcel.writeInt(value.drawableRes);
    }

    @Override
    public BaseDataHandler.UIConfig.HeaderButton getParcel() {
        return headerButton;
    }

    /**
     * Android looks up this field by the name CREATOR when unparcelling.
     */
    public static final Creator$$0 CREATOR = new Creator$$0();

    public static final class Creator$$0 implements Creator<BaseDataHandler$UIConfig$HeaderButton$$Parcelable> {

        @Override
        public BaseDataHandler$UIConfig$HeaderButton$$Parcelable createFromParcel(Parcel parcel) {
            return new BaseDataHandler$UIConfig$HeaderButton$$Parcelable(parcel);
        }

        @Override
        public BaseDataHandler$UIConfig$HeaderButton$$Parcelable[] newArray(int size) {
            return new BaseDataHandler$UIConfig$HeaderButton$$Parcelable[size];
        }
    }
}
