package com.application.zomato.eduikit.youtubeplayer

/** The player the snippets drive, under the name they import: the YouTube player library's own. */
typealias YouTubePlayer = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
