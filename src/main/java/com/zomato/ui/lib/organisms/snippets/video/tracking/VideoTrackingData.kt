/*
 * Exposes a video's URL, item index, resource id and screen type for tracking.
 */
package com.zomato.ui.lib.organisms.snippets.video.tracking

interface VideoTrackingData {
    val videoUrl: String
    val videoItemIndex: String
    val videoResID: String
    val videoScreenType: Int
}
