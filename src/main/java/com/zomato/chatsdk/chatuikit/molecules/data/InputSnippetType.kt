package com.zomato.chatsdk.chatuikit.molecules.data

/** Input box at the bottom of the chat window, named by the config's input_snippet_type value. */
enum class InputSnippetType(val type: String) {
    CHAT("chat"),
    TICKETING("ticketing")
}
