/*
 * Checks that taps on ResCardV2Type3View's player container toggle sound for a video whose config
 * has audio. Two taps must report soundState true and then false to onMuteButtonClicked. The view
 * gets a ZPlayerViewContainer and a VideoPlayerWrapper around that container's PlayerView, both
 * built on the same themed context.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import android.app.Application
import androidx.appcompat.view.ContextThemeWrapper
import androidx.media3.ui.PlayerView
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.data.video.VideoConfig
import com.zomato.ui.lib.organisms.snippets.interactions.InteractionsHandler
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayerWrapper
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResCardV2Type3ViewTest {

    @Test
    fun twoTapsOnAVideoWithAudioTurnItsSoundOnThenOff() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val container = ZPlayerViewContainer(context)
        val videoInteraction = ResCardV2Type3VideoInteraction()
        val view = ResCardV2Type3View(context, null, 0, videoInteraction, container,
            VideoPlayerWrapper(container.findViewById<PlayerView>(R.id.playerView)!!, videoInteraction))
        val states = mutableListOf<Boolean>()
        // The interaction is both an InteractionsHandler and a ResCardVideoMuteListener, and only
        // the mute callback records anything.
        view.interaction = object : InteractionsHandler, ResCardV2Type3View.ResCardVideoMuteListener {
            override fun onMuteButtonClicked(data: ZV2ResCardVideoData3?, soundState: Boolean) { states += soundState }
        }
        view.currentData = ZV2ResCardVideoData3().apply {
            // hasAudio = 1 is set on the video config, which is the case the taps toggle.
            videoData = NetworkVideoData().apply { snippetVideoConfig = VideoConfig().apply { hasAudio = 1 } }
        }
        container.performClick()
        container.performClick()
        // The first tap reports sound on (true) and the second reports it off (false).
        assertEquals(listOf(true, false), states)
    }
}
