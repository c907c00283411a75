/*
 * Checks that a VideoAllControlsType1ViewHolder created by VideoAllControlsType1Renderer does not
 * autoplay when its video config sets autoplay to 0. The provider stub reports playback as not
 * ended and ignores full-screen clicks. The data is placed straight on the controller's view model
 * instead of being bound.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.video.VideoConfig
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoDataProvider
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoAllControlsType1ViewHolderTest {

    @Test
    fun aVideoWithAutoplayOffDoesNotAutoplay() {
        val provider = object : VideoDataProvider {
            override fun videoPlaybackEnded() = false
            override fun onFullScreenClicked(data: BaseVideoData, playbackInfo: PlaybackInfo) {}
        }
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // The result of createViewHolder is cast to the concrete holder to reach controller and
        // shouldAutoPlay.
        val holder = VideoAllControlsType1Renderer(provider).createViewHolder(parent) as VideoAllControlsType1ViewHolder
        // Replaces whatever videoData the view model held after creation, so shouldAutoPlay reads
        // autoplay = 0.
        holder.controller.viewModel.videoData =
            VideoAllControlsType1Data().apply { snippetVideoConfig = VideoConfig().apply { autoplay = 0 } }
        assertFalse(holder.shouldAutoPlay())
    }
}
