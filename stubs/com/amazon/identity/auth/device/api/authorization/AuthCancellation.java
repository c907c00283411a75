// Stand-in for Login with Amazon (com.amazon.identity.auth.*, part of the Amazon Pay SDK; not served here).
// A sign-in the user or the service cancelled, and why (the cause id under CAUSE_ID of the bundle).
package com.amazon.identity.auth.device.api.authorization;

import android.os.Bundle;

import com.amazon.identity.auth.device.authorization.api.AuthzConstants;

public final class AuthCancellation {
    public enum Cause { FAILED_AUTHENTICATION, SERVICE_UNAVAILABLE, USER_CANCELLED }

    private final Cause cause;

    public AuthCancellation(Bundle bundle) {
        int id = bundle.getInt(AuthzConstants.BUNDLE_KEY.CAUSE_ID.val, Cause.USER_CANCELLED.ordinal());
        Cause[] causes = Cause.values();
        cause = id >= 0 && id < causes.length ? causes[id] : Cause.USER_CANCELLED;
    }

    public Cause getCause() {
        return cause;
    }

    @Override
    public String toString() {
        return "AuthCancellation{cause=" + cause + "}";
    }
}
