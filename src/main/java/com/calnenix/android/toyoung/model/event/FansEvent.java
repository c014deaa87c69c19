/*
 * Marker with no fields; JPushActionUtil posts it on EventBus after raising the fan count.
 */
package com.calnenix.android.toyoung.model.event;

public class FansEvent {
    public FansEvent() {

    }
}
