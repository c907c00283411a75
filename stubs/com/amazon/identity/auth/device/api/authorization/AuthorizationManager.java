// Stand-in for Login with Amazon (com.amazon.identity.auth.*, part of the Amazon Pay SDK; not served here).
// A sign-in service stand-in: there is no sign-in service here, so authorize() answers "not signed in"
// (a cancellation with cause SERVICE_UNAVAILABLE) to the request's listeners. Only a test may set a
// granted result, through setTestResult.
package com.amazon.identity.auth.device.api.authorization;

import android.content.Context;
import android.os.Bundle;

import com.amazon.identity.auth.device.authorization.api.AuthzConstants;

public final class AuthorizationManager {
    private static volatile Region region = Region.AUTO;
    private static volatile Bundle testResult;

    private AuthorizationManager() {
    }

    public static void setRegion(Context context, Region newRegion) {
        region = newRegion;
    }

    public static Region getRegion(Context context) {
        return region;
    }

    /** For tests only: the result bundle the next sign-ins are granted with; null answers "not signed in". */
    public static void setTestResult(Bundle result) {
        testResult = result;
    }

    public static void authorize(AuthorizeRequest request) {
        Bundle granted = testResult;
        if (granted != null) {
            request.getRequestContext().deliverSuccess(new AuthorizeResult(granted));
            return;
        }
        Bundle cancelled = new Bundle();
        cancelled.putInt(AuthzConstants.BUNDLE_KEY.CAUSE_ID.val, AuthCancellation.Cause.SERVICE_UNAVAILABLE.ordinal());
        request.getRequestContext().deliverCancel(new AuthCancellation(cancelled));
    }
}
