package com.zomato.loginkit.model

/** Why a login failed. */
enum class FailureReason {
    NETWORK_CALL_FAILURE
}
