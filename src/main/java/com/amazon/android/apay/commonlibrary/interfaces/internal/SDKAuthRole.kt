package com.amazon.android.apay.commonlibrary.interfaces.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayAuthorizationRequest

/**
 * Authentication operations; results return through the activity's onActivityResult matched by
 * requestCode.
 */
interface SDKAuthRole {
    /**
     * Handles user authentication. Start authentication to get user token to authenticate user.
     *
     * @param scopes a list of permissions which user must authorize
     * @param clientId client ID attached with an application
     * @param codeChallenge the challenge required for PKCE
     * @param activity  activity to receive callback
     * @param requestCode to uniquely identify request in onActivityResult
     *
     */
    fun startAuth(
        scopes: List<String>?,
        clientId: String,
        codeChallenge: String,
        activity: Activity,
        requestCode: Int
    )

    /**
     * Constructs and return an authorization Intent for the given request
     */
    fun getAuthorizationIntent(authorizationRequest: AmazonPayAuthorizationRequest, context: Context): Intent
}
