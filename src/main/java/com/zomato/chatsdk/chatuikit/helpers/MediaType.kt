package com.zomato.chatsdk.chatuikit.helpers

/** Kind of media shown in a media viewer or a reply preview. */
enum class MediaType {
    IMAGE,
    VIDEO,
    PDF,
    DOCUMENT
}
