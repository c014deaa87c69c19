package com.calnenix.android.toyoung.model;

/**
 * Comment record that reuses all fields of Message unchanged.
 */
public class Comment extends Message {
}
