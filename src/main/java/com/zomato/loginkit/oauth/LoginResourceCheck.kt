package com.zomato.loginkit.oauth

import com.zomato.commons.network.Resource
import com.zomato.loginkit.model.LoginDetails

/**
 * Reads the OAuth token, access token and user id of a login resource for a token login request.
 */
class LoginResourceCheck(
    private val request: LoginActionRequest,
    private val resource: Resource<*>
) : () -> Unit {

    /**
     * Casts throw ClassCastException unless the request is TokenLogin and resource.data is
     * LoginDetails.
     */
    override fun invoke() {
        val tokenRequest = request as LoginActionRequest.TokenLogin
        val loginDetails = resource.data as LoginDetails
        // Throws NullPointerException when oauthToken is null, before the other fields are read.
        loginDetails.oauthToken!!
        val accessToken = loginDetails.accessToken
        val userId = loginDetails.user?.id
    }
}
