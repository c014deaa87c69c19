package com.calnenix.android.toyoung.model;

/**
 * The code field is separate from the status field inherited from BaseModel.
 */
public class RspModel extends BaseModel {
    /** response code */
    public int code;
    /** response message */
    public String message;
}
