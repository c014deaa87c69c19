/*
 * Wraps a GuideActivity.DataHandler so it can be written to and rebuilt from an Android Parcel.
 * writeToParcel writes -1 for a null handler, or 1 followed by its single serialized field,
 * uiConfig. The Parcel constructor, created through CREATOR, reads that marker and builds a new
 * DataHandler when data follows. getParcel returns whichever handler the wrapper holds.
 */
package com.calnenix.android.toyoung.ui.login;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class GuideActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<com.calnenix.android.toyoung.ui.login.GuideActivity.DataHandler> {

	private com.calnenix.android.toyoung.ui.login.GuideActivity.DataHandler dataHandler$$0;

	public static final Creator$$14 CREATOR = new Creator$$14();

	public GuideActivity$DataHandler$$Parcelable(Parcel parcel$$0) {
		com.calnenix.android.toyoung.ui.login.GuideActivity.DataHandler dataHandler$$1;
		// -1 marks a null handler with no field data after it.
		if (parcel$$0.readInt() == -1) {
			dataHandler$$1 = null;
		} else {
			dataHandler$$1 = readcom_calnenix_android_toyoung_ui_login_GuideActivity$DataHandler(parcel$$0);
		}
		dataHandler$$0 = dataHandler$$1;
	}

	public GuideActivity$DataHandler$$Parcelable(com.calnenix.android.toyoung.ui.login.GuideActivity.DataHandler dataHandler$$2) {
		dataHandler$$0 = dataHandler$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$1, int flags) {
		if (dataHandler$$0 == null) {
			parcel$$1.writeInt(-1);
		} else {
			parcel$$1.writeInt(1);
			writecom_calnenix_android_toyoung_ui_login_GuideActivity$DataHandler(dataHandler$$0, parcel$$1, flags);
		}
	}

	/**
	 * uiConfig is the only field read or written. It comes from the superclass, since DataHandler
	 * declares none. If fields are added, both sides must keep the same order.
	 */
	private com.calnenix.android.toyoung.ui.login.GuideActivity.DataHandler readcom_calnenix_android_toyoung_ui_login_GuideActivity$DataHandler(Parcel parcel$$2) {
		com.calnenix.android.toyoung.ui.login.GuideActivity.DataHandler dataHandler$$3 = new com.calnenix.android.toyoung.ui.login.GuideActivity.DataHandler();
		dataHandler$$3.uiConfig = (ObservableField) parcel$$2.readSerializable();
		return dataHandler$$3;
	}

	private void writecom_calnenix_android_toyoung_ui_login_GuideActivity$DataHandler(com.calnenix.android.toyoung.ui.login.GuideActivity.DataHandler dataHandler$$4, Parcel parcel$$3, int flags) {
		parcel$$3.writeSerializable(dataHandler$$4.uiConfig);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.calnenix.android.toyoung.ui.login.GuideActivity.DataHandler getParcel() {
		return dataHandler$$0;
	}

	/**
	 * Android finds this creator through the CREATOR field when unparcelling.
	 */
	public static final class Creator$$14 implements Parcelable.Creator<GuideActivity$DataHandler$$Parcelable> {
		@Override
		public GuideActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
			return new GuideActivity$DataHandler$$Parcelable(parcel);
		}

		@Override
		public GuideActivity$DataHandler$$Parcelable[] newArray(int size) {
			return new GuideActivity$DataHandler$$Parcelable[size];
		}
	}

}
