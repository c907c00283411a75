package com.zomato.chatsdk.activities.helpers

/** Default value the chat screens' spacing helpers start from. */
object ChatHelperConstants {
    const val DEFAULT_VALUE = 0
}
