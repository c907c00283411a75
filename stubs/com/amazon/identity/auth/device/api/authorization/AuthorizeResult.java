// Stand-in for Login with Amazon (com.amazon.identity.auth.*, part of the Amazon Pay SDK; not served here).
// A granted sign-in: the auth code, client id and redirect URI from the result bundle, and the user if known.
package com.amazon.identity.auth.device.api.authorization;

import android.os.Bundle;

import com.amazon.identity.auth.device.authorization.api.AuthzConstants;

public final class AuthorizeResult {
    private final String authorizationCode;
    private final String clientId;
    private final String redirectURI;
    private final User user;

    public AuthorizeResult(Bundle bundle) {
        this(bundle, null);
    }

    public AuthorizeResult(Bundle bundle, User user) {
        authorizationCode = bundle.getString(AuthzConstants.BUNDLE_KEY.AUTHORIZATION_CODE.val);
        clientId = bundle.getString(AuthzConstants.BUNDLE_KEY.CLIENT_ID.val);
        redirectURI = bundle.getString(AuthzConstants.BUNDLE_KEY.REDIRECT_URI.val);
        this.user = user;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getClientId() {
        return clientId;
    }

    public String getRedirectURI() {
        return redirectURI;
    }

    public User getUser() {
        return user;
    }

    @Override
    public String toString() {
        return "AuthorizeResult{clientId=" + clientId + ", redirectURI=" + redirectURI + "}";
    }
}
