/*
 * Lets a MainActivity.DataHandler travel through an Android Parcel. writeToParcel writes a
 * presence marker (-1 for null, 1 otherwise) and then the three observable fields as serializables
 * in a fixed order. The Parcel constructor reads that marker and, unless it is -1, builds a new
 * DataHandler by reading the fields back in the same order. getParcel hands back the wrapped
 * instance, and CREATOR is how the platform reaches the Parcel constructor.
 */
package com.calnenix.android.toyoung.ui;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class MainActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<com.calnenix.android.toyoung.ui.MainActivity.DataHandler> {

private com.calnenix.android.toyoung.ui.MainActivity.DataHandler dataHandler$$0;

public MainActivity$DataHandler$$Parcelable(com.calnenix.android.toyoung.ui.MainActivity.DataHandler dataHandler$$2) {
this.dataHandler$$0 = dataHandler$$2;
}

@Override
public int describeContents() {
return  0;
}

@Override
public void writeToParcel(Parcel parcel$$0, int flags) {
// A null handler is stored as the single int -1, so the reading side can restore null without
// trying to read any fields.
if (dataHandler$$0 == null) {
parcel$$0 . writeInt(-1);
} else {
parcel$$0 . writeInt(1);
writeDataHandler$$0(dataHandler$$0, parcel$$0, flags);
}
}

	private void writeDataHandler$$0 (com.calnenix.android.toyoung.ui.MainActivity.DataHandler dataHandler$$1, Parcel parcel$$1, int flags) {
	// The write order is hasNewMessage, tabPosition, uiConfig. readDataHandler$$0 must read in
	// exactly this order, or values land in the wrong fields or the casts fail.
	parcel$$1.writeSerializable(dataHandler$$1.hasNewMessage);
	parcel$$1.writeSerializable(dataHandler$$1.tabPosition);
	parcel$$1.writeSerializable(dataHandler$$1.uiConfig);
}

public MainActivity$DataHandler$$Parcelable(Parcel parcel$$3) {
com.calnenix.android.toyoung.ui.MainActivity.DataHandler dataHandler$$3;
// Any marker other than -1 means the three serialized fields follow.
if (parcel$$3 . readInt() == -1) {
dataHandler$$3 = null;
} else {
dataHandler$$3 = readDataHandler$$0(parcel$$3);
}
dataHandler$$0 = dataHandler$$3;
}

	private com.calnenix.android.toyoung.ui.MainActivity.DataHandler readDataHandler$$0 (Parcel parcel$$4) {
		com.calnenix.android.toyoung.ui.MainActivity.DataHandler dataHandler$$4 = new com.calnenix.android.toyoung.ui.MainActivity.DataHandler();
	// readSerializable returns Object. The cast to raw ObservableField does not check the element
	// type, so a mismatch only shows up later, when the value is read.
	dataHandler$$4.hasNewMessage = (ObservableField) parcel$$4 .readSerializable();
	dataHandler$$4.tabPosition = (ObservableField) parcel$$4 .readSerializable();
	dataHandler$$4.uiConfig = (ObservableField) parcel$$4 .readSerializable();
	return dataHandler$$4;
}

@Override
public com.calnenix.android.toyoung.ui.MainActivity.DataHandler getParcel() {
return dataHandler$$0;
}

/**
 * Parcelable requires a public static CREATOR, which the platform uses to rebuild instances and
 * arrays of this wrapper.
 */
public static final Creator$$19 CREATOR = new Creator$$19();

public static final class Creator$$19 implements Parcelable.Creator<MainActivity$DataHandler$$Parcelable> {


@Override
public MainActivity$DataHandler$$Parcelable[] newArray(int size) {
return new MainActivity$DataHandler$$Parcelable[size];
}

@Override
public MainActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$2) {
return new MainActivity$DataHandler$$Parcelable(parcel$$2);
}
}
}
