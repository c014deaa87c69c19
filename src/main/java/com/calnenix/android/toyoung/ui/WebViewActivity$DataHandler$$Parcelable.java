/*
 * Lets a WebViewActivity.DataHandler travel through an Android Parcel. writeToParcel writes a
 * presence marker (-1 for null, 1 otherwise) and then the title, url and uiConfig fields as
 * serializables. The Parcel constructor reads that marker and, unless it is -1, builds a new
 * DataHandler by reading the fields back in the same order. getParcel returns the wrapped
 * instance, and CREATOR lets the platform call the Parcel constructor.
 */
package com.calnenix.android.toyoung.ui;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class WebViewActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<com.calnenix.android.toyoung.ui.WebViewActivity.DataHandler> {

private com.calnenix.android.toyoung.ui.WebViewActivity.DataHandler dataHandler$$0;

public WebViewActivity$DataHandler$$Parcelable(com.calnenix.android.toyoung.ui.WebViewActivity.DataHandler dataHandler$$2) {
this.dataHandler$$0 = dataHandler$$2;
}

@Override
public int describeContents() {
return  0;
}

@Override
public void writeToParcel(Parcel parcel$$0, int flags) {
// A null handler is written as just the marker -1, and no fields follow.
if (dataHandler$$0 == null) {
parcel$$0 . writeInt(-1);
} else {
parcel$$0 . writeInt(1);
writeDataHandler$$0(dataHandler$$0, parcel$$0, flags);
}
}

	private void writeDataHandler$$0 (com.calnenix.android.toyoung.ui.WebViewActivity.DataHandler dataHandler$$1, Parcel parcel$$1, int flags) {
	// The write order is title, url, uiConfig, which is not the order the fields are declared in.
	// readDataHandler$$0 must mirror this order exactly.
	parcel$$1.writeSerializable(dataHandler$$1.title);
	parcel$$1.writeSerializable(dataHandler$$1.url);
	parcel$$1.writeSerializable(dataHandler$$1.uiConfig);
}

public WebViewActivity$DataHandler$$Parcelable(Parcel parcel$$3) {
com.calnenix.android.toyoung.ui.WebViewActivity.DataHandler dataHandler$$3;
// Any marker other than -1 means the three fields follow.
if (parcel$$3 . readInt() == -1) {
dataHandler$$3 = null;
} else {
dataHandler$$3 = readDataHandler$$0(parcel$$3);
}
dataHandler$$0 = dataHandler$$3;
}

	private com.calnenix.android.toyoung.ui.WebViewActivity.DataHandler readDataHandler$$0 (Parcel parcel$$4) {
		com.calnenix.android.toyoung.ui.WebViewActivity.DataHandler dataHandler$$4 = new com.calnenix.android.toyoung.ui.WebViewActivity.DataHandler();
	// readSerializable returns Object. The raw ObservableField cast does not check the element
	// type here, so a mismatch only surfaces when the value is read.
	dataHandler$$4.title = (ObservableField) parcel$$4 .readSerializable();
	dataHandler$$4.url = (ObservableField) parcel$$4 .readSerializable();
	dataHandler$$4.uiConfig = (ObservableField) parcel$$4 .readSerializable();
	return dataHandler$$4;
}

@Override
public com.calnenix.android.toyoung.ui.WebViewActivity.DataHandler getParcel() {
return dataHandler$$0;
}

/**
 * The platform looks up this public static CREATOR to rebuild the wrapper and to allocate arrays
 * of it.
 */
public static final Creator$$35 CREATOR = new Creator$$35();

public static final class Creator$$35 implements Parcelable.Creator<WebViewActivity$DataHandler$$Parcelable> {


@Override
public WebViewActivity$DataHandler$$Parcelable[] newArray(int size) {
return new WebViewActivity$DataHandler$$Parcelable[size];
}

@Override
public WebViewActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$2) {
return new WebViewActivity$DataHandler$$Parcelable(parcel$$2);
}
}
}
