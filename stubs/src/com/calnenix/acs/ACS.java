// Stand-in for the maker's ACS library (com.calnenix.acs.ACS), which no registry serves. What it does
// can't be known from the callers, so this stand-in only lets the code run: it contacts nothing and
// changes no result.
package com.calnenix.acs;

import android.app.Activity;

import com.calnenix.android.toyoung.api.IResult;

public class ACS {

    public static void connect(Activity activity) {
    }

    public static void listen(IResult result) {
    }
}
