/*
 * Carries a LoginActivity.DataHandler through an Android Parcel and rebuilds it on the other side.
 * writeToParcel first writes an int marker, -1 for a null handler and 1 otherwise, and for a
 * present handler then writes password, phone and uiConfig as Serializable values. The Parcel
 * constructor reads the marker and, unless it is -1, reads the three fields back in that same
 * order, so both sides must change together. CREATOR is the entry point Android uses to rebuild
 * the wrapper, and getParcel hands back the wrapped handler.
 */
package com.calnenix.android.toyoung.ui.login;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class LoginActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<LoginActivity.DataHandler> {

    /**
     * Android looks up this static CREATOR field to rebuild the wrapper from a Parcel.
     */
    public static final LoginActivity$DataHandler$$Parcelable.Creator$$15 CREATOR = new LoginActivity$DataHandler$$Parcelable.Creator$$15();
    private LoginActivity.DataHandler dataHandler$$0;

    public LoginActivity$DataHandler$$Parcelable(Parcel parcel$$6) {
        LoginActivity.DataHandler dataHandler$$2;
        // Only the exact marker -1 yields null; writeToParcel writes 1 for a present handler, and
        // any other value is also treated as present.
        if(parcel$$6.readInt() == -1) {
            dataHandler$$2 = null;
        } else {
            dataHandler$$2 = this.readcom_calnenix_android_toyoung_ui_login_LoginActivity$DataHandler(parcel$$6);
        }

        this.dataHandler$$0 = dataHandler$$2;
    }

    public LoginActivity$DataHandler$$Parcelable(LoginActivity.DataHandler dataHandler$$4) {
        this.dataHandler$$0 = dataHandler$$4;
    }

    public void writeToParcel(Parcel parcel$$7, int flags) {
        if(this.dataHandler$$0 == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            this.writecom_calnenix_android_toyoung_ui_login_LoginActivity$DataHandler(this.dataHandler$$0, parcel$$7, flags);
        }
    }

    private LoginActivity.DataHandler readcom_calnenix_android_toyoung_ui_login_LoginActivity$DataHandler(Parcel parcel$$8) {
        // Starts from a fresh handler and then overwrites its three fields; a field written as
        // null reads back as null.
        LoginActivity.DataHandler dataHandler$$1 = new LoginActivity.DataHandler();
        dataHandler$$1.password = (ObservableField)parcel$$8.readSerializable();
        dataHandler$$1.phone = (ObservableField)parcel$$8.readSerializable();
        dataHandler$$1.uiConfig = (ObservableField)parcel$$8.readSerializable();
        return dataHandler$$1;
    }

    /**
     * The write order here (password, phone, uiConfig) must stay in step with the read order
     * above, or fields land in the wrong slots.
     */
    private void writecom_calnenix_android_toyoung_ui_login_LoginActivity$DataHandler(LoginActivity.DataHandler dataHandler$$3, Parcel parcel$$9, int flags) {
        parcel$$9.writeSerializable(dataHandler$$3.password);
        parcel$$9.writeSerializable(dataHandler$$3.phone);
        parcel$$9.writeSerializable(dataHandler$$3.uiConfig);
    }

    public int describeContents() {
        return 0;
    }

    public LoginActivity.DataHandler getParcel() {
        return this.dataHandler$$0;
    }

    public static final class Creator$$15 implements android.os.Parcelable.Creator<LoginActivity$DataHandler$$Parcelable> {

        public LoginActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$10) {
            return new LoginActivity$DataHandler$$Parcelable(parcel$$10);
        }

        public LoginActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new LoginActivity$DataHandler$$Parcelable[size];
        }
    }
}
