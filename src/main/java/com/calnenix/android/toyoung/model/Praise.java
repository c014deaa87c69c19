package com.calnenix.android.toyoung.model;

/**
 * Praise record that reuses all fields of Message unchanged.
 */
public class Praise extends Message {
}
