package com.zomato.chatsdk.chatcorekit.network.response

/**
 * State of a chat SDK call or flow, as handed to its observers.
 */
enum class ChatCoreApiStatus {
    LOADING,
    SUCCESS,
    ERROR,
    FAIL,
    FAILED,
    FAILURE,
    API_FAILED,
    INTERNET_UNAVAILABLE,
    LOGOUT_USER_ERROR,
    CANCELLED,
    FINISHED,
    CALLBACK_EVENT
}
