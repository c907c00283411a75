package com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet

/**
 * Callbacks of the image / video player snippet: a tap on the snippet, with its data, and a tap on
 * its mute icon, with the new muted state.
 */
interface ImageVideoPlayerListener {
    fun onImageVideoSnippetMuteIconClick(muted: Boolean)

    fun onImageVideoSnippetSnippetClick(data: ImageVideoPlayerSnippetData?)
}
