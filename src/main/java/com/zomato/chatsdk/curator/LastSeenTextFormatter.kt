/*
 * Builds a "last seen" text by starting from a prefix string and appending a phrase chosen by how
 * recent the timestamp is.
 */
package com.zomato.chatsdk.curator

import com.zomato.chatsdk.chatuikit.helpers.ChatTimeFormatter
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.utils.helpers.NetworkHelper
import com.zomato.ui.atomiclib.data.text.TextData

import ticketnew.android.ui.R

fun formatLastSeen(timestamp: Long): TextData {
    val prefix = NetworkHelper.getString(R.string.chat_sdk_last_seen)
    val date = ChatTimeFormatter.formatRelativeDate(timestamp)
    val formatted = StringBuilder(prefix)
    // formatRelativeDate is compared with the TODAY and YESTERDAY constants. Today appends the
    // clock time through the last-seen-at format, yesterday appends the relative label as it is,
    // and any other date goes through the last-seen-on format.
    when (date) {
        ChatTimeFormatter.TODAY -> {
            val time = ChatTimeFormatter.formatTime(timestamp)
            formatted.append(
                ChatSdkGlobals
                    .requireApplication()
                    .resources
                    .getString(R.string.chat_sdk_last_seen_at, time),
            )
        }

        ChatTimeFormatter.YESTERDAY -> {
            formatted.append(ChatTimeFormatter.formatRelativeDate(timestamp))
        }

        else -> {
            formatted.append(
                ChatSdkGlobals
                    .requireApplication()
                    .resources
                    .getString(
                        R.string.chat_sdk_last_seen_on,
                        ChatTimeFormatter.formatRelativeDate(timestamp),
                    ),
            )
        }
    }

    return TextData(formatted.toString())
}
