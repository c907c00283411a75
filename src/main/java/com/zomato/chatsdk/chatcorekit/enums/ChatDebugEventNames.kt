package com.zomato.chatsdk.chatcorekit.enums

import com.library.zomato.jumbo2.tables.AppDebugEventsTracking

/** Debug events the chat SDK reports; each sends its name in lower case. */
enum class ChatDebugEventNames : AppDebugEventsTracking.EventName2 {
    API_ACTION_DATA_EMPTY_PARAMS_EVENT_NAME;

    override val eventName: String
        get() = name.lowercase()
}
