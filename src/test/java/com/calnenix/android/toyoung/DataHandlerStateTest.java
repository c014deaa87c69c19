/*
 * Checks that screen data handlers keep their values across a save and restore. A handler from
 * BaseDataHandler.create is filled, written into a Bundle with BaseDataHandler.save, and the
 * Bundle is flattened through a Parcel. Calling create with that Bundle must then give a different
 * object that holds the same values. The welfare detail handler is checked with an item and a
 * title, and the report handler with a title only.
 */
package com.calnenix.android.toyoung;

import android.os.Bundle;
import android.os.Parcel;

import com.calnenix.android.toyoung.model.Welfare;
import com.calnenix.android.toyoung.ui.canteen.WelfareDetailActivity;
import com.calnenix.android.toyoung.ui.home.ReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

/** A screen's state saved into a Bundle (BaseDataHandler.save, Parceler) comes back through create, as after a recreation. */
@RunWith(RobolectricTestRunner.class)
public class DataHandlerStateTest {

    /**
     * Writes the Bundle into a Parcel and reads it back, so every saved value must really be
     * parcelable and cannot just be held by reference inside the Bundle.
     */
    private static Bundle throughParcel(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // Rewinds to the start; without it readBundle would begin at the end of the written data
        // and find nothing.
        parcel.setDataPosition(0);
        // The test's class loader lets the unparcelled Bundle resolve the app's own Parcelable
        // types.
        Bundle back = parcel.readBundle(DataHandlerStateTest.class.getClassLoader());
        parcel.recycle();
        return back;
    }

    @Test
    public void savedHandlersComeBackWithTheirState() {
        WelfareDetailActivity.DataHandler welfare = BaseDataHandler.create(WelfareDetailActivity.DataHandler.class);
        Welfare item = new Welfare();
        item.name = "帆布包";
        welfare.welfareField.set(item);
        welfare.uiConfig.get().title = "福利详情";
        Bundle state = new Bundle();
        BaseDataHandler.save(state, welfare);

        WelfareDetailActivity.DataHandler again = BaseDataHandler.create(throughParcel(state), WelfareDetailActivity.DataHandler.class);
        // A new handler, not the saved one, so the values checked below can only have come from
        // the Bundle.
        assertNotSame(welfare, again);
        assertEquals("帆布包", again.welfareField.get().name);
        assertEquals("福利详情", again.uiConfig.get().title);

        ReportActivity.DataHandler report = BaseDataHandler.create(ReportActivity.DataHandler.class);
        // Only the title is set here, so the report handler is checked on its config alone.
        report.uiConfig.get().title = "举报";
        Bundle reportState = new Bundle();
        BaseDataHandler.save(reportState, report);
        assertEquals("举报", BaseDataHandler.create(throughParcel(reportState), ReportActivity.DataHandler.class).uiConfig.get().title);
    }
}
