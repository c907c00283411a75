package com.zomato.chatsdk.chatcorekit.init

/**
 * Error screens of the chat SDK; the host's resource provider supplies the message for each.
 */
enum class ChatSdkErrorStates {
    NO_INTERNET_STATE,
    SOMETHING_WENT_WRONG,
    RETRY_EXCEEDED,
    FORBIDDEN_PAGE,
    OS_DOWNTIME
}
