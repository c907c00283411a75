package com.zomato.chatsdk.chatuikit.helpers

/** How the chat window moves to its last item. */
enum class ScrollType {
    NONE,
    SMOOTH,
    BETTER_SMOOTH
}
