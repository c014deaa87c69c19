/*
 * Wraps a ChoiceSortActivity.DataHandler so it can travel in an Android Parcel, for example inside
 * a saved-state Bundle. writeToParcel writes a marker (-1 for a null handler, 1 otherwise) and
 * then each field in a fixed order. The Parcel constructor, reached through CREATOR, reads the
 * marker and rebuilds a new DataHandler by reading the fields back in that same order. getParcel
 * hands the wrapped handler back to the caller.
 */
package com.calnenix.android.toyoung.ui.login;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ChoiceSortActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<com.calnenix.android.toyoung.ui.login.ChoiceSortActivity.DataHandler> {

	/**
	 * The wrapped handler; it may be null, which is written as the -1 marker with no field data
	 * after it.
	 */
	private com.calnenix.android.toyoung.ui.login.ChoiceSortActivity.DataHandler dataHandler$$0;

	public static final Creator$$13 CREATOR = new Creator$$13();

	public ChoiceSortActivity$DataHandler$$Parcelable(Parcel parcel$$0) {
		com.calnenix.android.toyoung.ui.login.ChoiceSortActivity.DataHandler dataHandler$$1;
		// The marker comes from writeToParcel: -1 means the handler was null, and any other value
		// means field data follows.
		if (parcel$$0.readInt() == -1) {
			dataHandler$$1 = null;
		} else {
			dataHandler$$1 = readcom_calnenix_android_toyoung_ui_login_ChoiceSortActivity$DataHandler(parcel$$0);
		}
		dataHandler$$0 = dataHandler$$1;
	}

	public ChoiceSortActivity$DataHandler$$Parcelable(com.calnenix.android.toyoung.ui.login.ChoiceSortActivity.DataHandler dataHandler$$2) {
		dataHandler$$0 = dataHandler$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$1, int flags) {
		if (dataHandler$$0 == null) {
			parcel$$1.writeInt(-1);
		} else {
			parcel$$1.writeInt(1);
			writecom_calnenix_android_toyoung_ui_login_ChoiceSortActivity$DataHandler(dataHandler$$0, parcel$$1, flags);
		}
	}

	/**
	 * Reads fields in exactly the order the write method writes them. Parcel data is positional,
	 * so reordering either side would put values into the wrong fields or fail on the casts.
	 * uiConfig is not declared in DataHandler and comes from its superclass.
	 */
	private com.calnenix.android.toyoung.ui.login.ChoiceSortActivity.DataHandler readcom_calnenix_android_toyoung_ui_login_ChoiceSortActivity$DataHandler(Parcel parcel$$2) {
		com.calnenix.android.toyoung.ui.login.ChoiceSortActivity.DataHandler dataHandler$$3 = new com.calnenix.android.toyoung.ui.login.ChoiceSortActivity.DataHandler();
		dataHandler$$3.userInfo = (ObservableField) parcel$$2.readSerializable();
		dataHandler$$3.password = (ObservableField) parcel$$2.readSerializable();
		dataHandler$$3.choiceIds = (ObservableField) parcel$$2.readSerializable();
		dataHandler$$3.phone = (ObservableField) parcel$$2.readSerializable();
		dataHandler$$3.nickname = (ObservableField) parcel$$2.readSerializable();
		// minCount is read as a Parcelable with this class's loader, matching writeParcelable on
		// the write side; every other field goes through Java serialization.
		dataHandler$$3.minCount = (ObservableInt) parcel$$2.readParcelable(ChoiceSortActivity$DataHandler$$Parcelable.class.getClassLoader());
		dataHandler$$3.platform = (ObservableField) parcel$$2.readSerializable();
		dataHandler$$3.uiConfig = (ObservableField) parcel$$2.readSerializable();
		return dataHandler$$3;
	}

	/**
	 * This order is the contract the read method relies on: userInfo, password, choiceIds, phone,
	 * nickname, minCount, platform, uiConfig.
	 */
	private void writecom_calnenix_android_toyoung_ui_login_ChoiceSortActivity$DataHandler(com.calnenix.android.toyoung.ui.login.ChoiceSortActivity.DataHandler dataHandler$$4, Parcel parcel$$3, int flags) {
		parcel$$3.writeSerializable(dataHandler$$4.userInfo);
		parcel$$3.writeSerializable(dataHandler$$4.password);
		parcel$$3.writeSerializable(dataHandler$$4.choiceIds);
		parcel$$3.writeSerializable(dataHandler$$4.phone);
		parcel$$3.writeSerializable(dataHandler$$4.nickname);
		parcel$$3.writeParcelable(dataHandler$$4.minCount, flags);
		parcel$$3.writeSerializable(dataHandler$$4.platform);
		parcel$$3.writeSerializable(dataHandler$$4.uiConfig);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.calnenix.android.toyoung.ui.login.ChoiceSortActivity.DataHandler getParcel() {
		return dataHandler$$0;
	}

	/**
	 * Android looks up this creator through the CREATOR field to rebuild wrappers; newArray only
	 * allocates an empty array of the requested size.
	 */
	public static final class Creator$$13 implements Parcelable.Creator<ChoiceSortActivity$DataHandler$$Parcelable> {
		@Override
		public ChoiceSortActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
			return new ChoiceSortActivity$DataHandler$$Parcelable(parcel);
		}

		@Override
		public ChoiceSortActivity$DataHandler$$Parcelable[] newArray(int size) {
			return new ChoiceSortActivity$DataHandler$$Parcelable[size];
		}
	}

}
