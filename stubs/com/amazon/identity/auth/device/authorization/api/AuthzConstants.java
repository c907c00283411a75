// Stand-in for Login with Amazon (com.amazon.identity.auth.*, part of the Amazon Pay SDK; not served here).
// Bundle keys of sign-in results.
package com.amazon.identity.auth.device.authorization.api;

public final class AuthzConstants {
    private AuthzConstants() {
    }

    public enum BUNDLE_KEY {
        CAUSE_ID("causeId"),
        GET_AUTH_CODE("returnAuthCode"),
        AUTHORIZATION_CODE("authorizationCode"),
        CLIENT_ID("clientId"),
        REDIRECT_URI("redirectURI"),
        PROFILE("profile");

        public final String val;

        BUNDLE_KEY(String val) {
            this.val = val;
        }
    }
}
