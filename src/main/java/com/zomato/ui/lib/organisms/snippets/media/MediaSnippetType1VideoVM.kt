package com.zomato.ui.lib.organisms.snippets.media

/**
 * The media snippet's video view model for screens that only need to hear when the video ends:
 * the end is passed to onPlaybackEnded; explicit play and the first frame need no answer.
 */
open class MediaSnippetType1VideoVM(
    videoView: MediaSnippetType1VideoView,
    videoData: MediaSnippetType1VideoData,
    onPlaybackEnded: () -> Unit,
) : MediaSnippetType1VideoViewModel(
    videoView,
    videoData,
    object : MediaSnippetType1VideoViewModel.Listener {
        override fun handleVideoEnded() = onPlaybackEnded()

        override fun handleExplicitPlay() {}

        override fun onRenderedFirstFrame() {}
    },
)
