package com.application.zomato.eduikit.youtubeplayer

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

/**
 * The player side of the web page's events: the tasks posted for each event (ready, state, video
 * id, current second ...) read this holder's [playerOwner] for its listeners and the player instance
 * they hand to each of them.
 */
class YouTubePlayerHolder(@JvmField val playerOwner: YouTubePlayerBridge.YouTubePlayerBridgeCallbacks)
