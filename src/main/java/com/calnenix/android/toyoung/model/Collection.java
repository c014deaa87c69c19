package com.calnenix.android.toyoung.model;

/**
 * Collection record that reuses all fields of Message unchanged.
 */
public class Collection extends Message {
}
