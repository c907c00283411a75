/*
 * Contract that info rail items call into: five video playback events, each given the video's
 * data, plus taps on an item.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

/** Receives the clicks and video playback events of info rail items. */
interface InfoRailVideoTracker {
    fun trackPlay(videoData: BaseVideoData, position: Long, totalDuration: Long, autoplay: Boolean, muteState: Boolean)

    fun trackPause(videoData: BaseVideoData, position: Long, totalDuration: Long, autoplay: Boolean, muteState: Boolean)

    fun trackSoundToggle(videoData: BaseVideoData, autoplay: Boolean, position: Long)

    fun trackVideoLag(videoData: BaseVideoData, position: Long, resolution: String)

    fun trackError(videoData: BaseVideoData)

    /**
     * InfoRailItemView calls this with the item it was last bound with, which is null if nothing
     * was bound.
     */
    fun onItemClicked(data: RailItemsData?)
}
