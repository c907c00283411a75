// Stand-in for Login with Amazon (com.amazon.identity.auth.*, part of the Amazon Pay SDK; not served here).
// State of the connection to a sign-in service; with no such service it stays UNINITIATED.
package com.amazon.identity.auth.device.authorization;

public final class ThirdPartyAuthorizationHelper {
    public static volatile ServiceConnectionState serviceStatus = ServiceConnectionState.UNINITIATED;

    private ThirdPartyAuthorizationHelper() {
    }
}
