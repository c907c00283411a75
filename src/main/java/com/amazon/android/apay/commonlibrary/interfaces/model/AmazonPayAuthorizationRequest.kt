/*
 * Holds a client ID, a code challenge and optional extra scopes, which default to null.
 */
package com.amazon.android.apay.commonlibrary.interfaces.model

class AmazonPayAuthorizationRequest @JvmOverloads constructor(
    val clientId: String,
    val codeChallenge: String,
    val additionalAuthScopes: List<String>? = null
)
