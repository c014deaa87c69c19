/*
 * Checked exception that showError treats, when found as a cause, as a logout.
 */
package com.calnenix.android.toyoung.api;

public class AuthError extends Exception {

    public AuthError(String detailMessage) {
        super(detailMessage);
    }

}
