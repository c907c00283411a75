package com.pierfrancescosoffritti.androidyoutubeplayer.core.player

/**
 * The player bridge under its R8 name, as the posted player events see it: [a] is the bridge's
 * owner, which gives the player instance and the listeners each event is sent to.
 */
class c_2(@JvmField val a: YouTubePlayerBridge.YouTubePlayerBridgeCallbacks)
