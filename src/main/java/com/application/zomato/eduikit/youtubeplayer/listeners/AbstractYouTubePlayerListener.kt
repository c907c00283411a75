package com.application.zomato.eduikit.youtubeplayer.listeners

/** Player listener with empty callbacks, under the name the snippets import: the library's own. */
typealias AbstractYouTubePlayerListener =
    com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
