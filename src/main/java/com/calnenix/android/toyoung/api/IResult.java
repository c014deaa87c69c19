/*
 * Server result checked by APIManager.hasError, where code 0 means success.
 */
package com.calnenix.android.toyoung.api;

public interface IResult {

    int code();

    String message();

    Object data();

}
