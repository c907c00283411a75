// Stand-in for Login with Amazon (com.amazon.identity.auth.*, part of the Amazon Pay SDK; not served here).
// Parses a sign-in redirect ("...?code=X&scope=Y" or an "error=" response) into a result bundle: query values
// under their names, a cancel cause under CAUSE_ID for an "access_denied" error, GET_AUTH_CODE true when a code came.
package com.amazon.identity.auth.device.authorization;

import android.net.Uri;
import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.authorization.api.AuthzConstants;

public final class AuthorizationResponseParser {
    public Bundle extractResultsBundle(String response, String[] scopes) throws AuthError {
        if (response == null || response.isEmpty()) {
            throw new AuthError("Empty authorization response", AuthError.ERROR_TYPE.ERROR_BAD_PARAM);
        }
        Uri uri = Uri.parse(response);
        Bundle bundle = new Bundle();
        for (String name : uri.getQueryParameterNames()) {
            bundle.putString(name, uri.getQueryParameter(name));
        }
        String error = uri.getQueryParameter("error");
        if (error != null) {
            if ("access_denied".equals(error)) {
                bundle.putInt(AuthzConstants.BUNDLE_KEY.CAUSE_ID.val, 1);
                return bundle;
            }
            throw new AuthError(error + ": " + uri.getQueryParameter("error_description"), AuthError.ERROR_TYPE.ERROR_SERVER_RESPONSE);
        }
        bundle.putBoolean(AuthzConstants.BUNDLE_KEY.GET_AUTH_CODE.val, uri.getQueryParameter("code") != null);
        return bundle;
    }
}
