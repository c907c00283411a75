package com.zomato.ui.atomiclib.utils.video

/**
 * Marker for list items that carry a playable video.
 */
interface PlayableVideoData
