package com.application.zomato.eduikit.youtubeplayer.listeners

/** Fullscreen enter and exit callbacks, under the name the snippets import: the library's own. */
typealias FullscreenEventListener =
    com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
