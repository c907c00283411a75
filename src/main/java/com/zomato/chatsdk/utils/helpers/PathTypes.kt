package com.zomato.chatsdk.utils.helpers

/** Keys of the per-message colours in a custom theme; each path is the JSON key it reads. */
enum class PathTypes(val path: String) {
    BUBBLE_BG("bubbleBg"),
    ACCENT_COLOR("accentColor"),
    TITLE_COLOR("titleColor"),
    SUBTITLE_COLOR("subtitleColor")
}
