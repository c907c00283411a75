// Stand-in for the Amazon Pay SDK's authorization response model (apay-android-common-interface, not served here):
// what a granted sign-in hands back (the auth code, the client id and the redirect URL).
package com.amazon.android.apay.commonlibrary.interfaces.model

import java.io.Serializable

class AmazonAuthorizationResponse(
    val authCode: String?,
    val lwaClientId: String?,
    val redirectUrl: String?
) : Serializable
