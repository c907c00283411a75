// Stand-in for Login with Amazon (com.amazon.identity.auth.*, part of the Amazon Pay SDK; not served here).
// The app's sign-in client id and redirect URI. No API key is bundled here, so the client id is empty until
// set through setClientId; the redirect URI is built from the app's package name.
package com.amazon.identity.auth.device.authorization;

import android.content.Context;

public final class InternalAuthManager {
    private static InternalAuthManager instance;
    private String clientId = "";

    private InternalAuthManager() {
    }

    public static synchronized InternalAuthManager getInstance(Context context) {
        if (instance == null) {
            instance = new InternalAuthManager();
        }
        return instance;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getRedirectURI(Context context) {
        return context.getPackageName() + "://authorize";
    }
}
