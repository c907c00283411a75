package com.zomato.loginkit

import com.zomato.loginkit.oauth.OauthLoginType

/**
 * Holds what the host app hands to the login kit: its [communicator] and the [oauthJumboEvent]
 * tracker. Until [init] runs, [getInstance] returns null.
 */
class LoginKitManager private constructor(
    val communicator: LoginKitCommunicator,
    val oauthJumboEvent: OauthJumboEvent
) {
    companion object {
        @Volatile
        private var instance: LoginKitManager? = null

        @JvmStatic
        fun init(communicator: LoginKitCommunicator, oauthJumboEvent: OauthJumboEvent = OauthJumboEvent()) {
            instance = LoginKitManager(communicator, oauthJumboEvent)
        }

        @JvmStatic
        fun getInstance(): LoginKitManager? = instance

        val communicator: LoginKitCommunicator
            get() = checkNotNull(instance) { "LoginKitManager.init was not called" }.communicator

        val oauthJumboEvent: OauthJumboEvent
            get() = instance?.oauthJumboEvent ?: OauthJumboEvent()
    }
}

/** The host app's side of the OAuth flow. */
interface LoginKitCommunicator {
    fun getOauthLoginUrl(): String

    fun onLoginChallengeFetched(loginChallenge: String)

    fun onOauthLoginSuccess(loginDetails: com.zomato.loginkit.model.LoginDetails)

    fun onOauthDisabled(oauthLoginType: OauthLoginType)
}
