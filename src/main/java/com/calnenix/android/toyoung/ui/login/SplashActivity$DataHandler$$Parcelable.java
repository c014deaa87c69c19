/*
 * Lets a SplashActivity.DataHandler travel inside an Android Parcel, under the org.parceler
 * ParcelWrapper contract. writeToParcel writes a presence marker (-1 for null, 1 otherwise) and
 * then the handler's uiConfig as one Serializable. The Parcel constructor reads them back in the
 * same order into a new DataHandler. CREATOR lets the framework call that constructor, and
 * getParcel returns the unwrapped handler.
 */
package com.calnenix.android.toyoung.ui.login;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class SplashActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<com.calnenix.android.toyoung.ui.login.SplashActivity.DataHandler> {

	private com.calnenix.android.toyoung.ui.login.SplashActivity.DataHandler dataHandler;

	public SplashActivity$DataHandler$$Parcelable(Parcel parcel) {
		// A -1 marker means null was written; any other value means a handler follows, so this
		// read order must mirror writeToParcel exactly.
		dataHandler = (parcel.readInt() == -1) ? null : readDataHandler(parcel);
	}

	public SplashActivity$DataHandler$$Parcelable(com.calnenix.android.toyoung.ui.login.SplashActivity.DataHandler dataHandler$$2) {
		this.dataHandler = dataHandler$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		if (dataHandler == null) {
			parcel$$0.writeInt(-1);
		} else {
			parcel$$0.writeInt(1);
			writeDataHandler(dataHandler, parcel$$0, flags);
		}
	}

	private com.calnenix.android.toyoung.ui.login.SplashActivity.DataHandler readDataHandler(Parcel parcel$$0) {
		// Only uiConfig is restored; every other field keeps what the no-argument constructor
		// gives it.
		com.calnenix.android.toyoung.ui.login.SplashActivity.DataHandler dataHandler$$0 = new com.calnenix.android.toyoung.ui.login.SplashActivity.DataHandler();
		// readSerializable returns Object, so this cast relies on the stream holding what
		// writeDataHandler wrote.
		dataHandler$$0.uiConfig = (ObservableField)parcel$$0.readSerializable();
		return dataHandler$$0;
	}

	private void writeDataHandler(com.calnenix.android.toyoung.ui.login.SplashActivity.DataHandler dataHandler$$1, Parcel parcel$$1, int flags$$0) {
		parcel$$1.writeSerializable(dataHandler$$1.uiConfig);
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so the content flags are 0.
		return 0;
	}

	@Override
	public com.calnenix.android.toyoung.ui.login.SplashActivity.DataHandler getParcel() {
		return dataHandler;
	}

	/**
	 * Android looks up this public static field named CREATOR when it unmarshals the wrapper from
	 * a Parcel.
	 */
	public static final Creator$$18 CREATOR = new Creator$$18();

	public static final class Creator$$18 implements Parcelable.Creator<com.calnenix.android.toyoung.ui.login.SplashActivity$DataHandler$$Parcelable> {
		@Override
		public com.calnenix.android.toyoung.ui.login.SplashActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new com.calnenix.android.toyoung.ui.login.SplashActivity$DataHandler$$Parcelable(parcel$$2);
		}

		@Override
		public com.calnenix.android.toyoung.ui.login.SplashActivity$DataHandler$$Parcelable[] newArray(int size) {
			return new com.calnenix.android.toyoung.ui.login.SplashActivity$DataHandler$$Parcelable[size];
		}
	}
}
