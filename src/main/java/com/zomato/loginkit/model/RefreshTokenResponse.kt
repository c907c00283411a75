package com.zomato.loginkit.model

/** The reply to a token refresh; read only for its common status fields. */
class RefreshTokenResponse : OauthApiBaseResponse()
