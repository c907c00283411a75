/*
 * Exercises PlayerViewModel's player lifecycle through a PlayerInteraction that ignores every
 * callback, so the tests read the player's state directly. They cover when preparePlayer builds,
 * replaces or skips a player, and how play carries the play-when-ready state over and prepares
 * again a player left idle. CacheUtils.cacheFactory is set to a FileDataSource factory before each
 * test and cleared after it, once the player is released, so neither leaks into the next test.
 */
package com.zomato.android.zmediakit.video.viewmodel

import android.app.Application
import androidx.media3.common.Player
import androidx.media3.datasource.FileDataSource
import com.zomato.android.zmediakit.utils.CacheUtils
import com.zomato.android.zmediakit.video.model.ZBaseVideoData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerViewModelTest {

    private object NoInteraction : PlayerViewModel.PlayerInteraction {
        override fun onDurationChanged(duration: Long?) {}
        override fun onPlaying() {}
        override fun onPositionChanged(position: Long) {}
        override fun onPaused() {}
        override fun onError() {}
        override fun onHostPaused() {}
        override fun onHostResumed() {}
        override fun onVolumeChanged2(volume: Float) {}
    }

    /**
     * JUnit makes a new test instance for each test method, so every test starts with its own view
     * model and no player.
     */
    private val vm = PlayerViewModel(RuntimeEnvironment.getApplication(), NoInteraction)

    private fun video(url: String?) = ZBaseVideoData().apply { this.url = url }

    // Local files only: the test never reaches the network.
    @Before fun fileSource() { CacheUtils.cacheFactory = FileDataSource.Factory() }

    @After fun release() {
        // Releases the player first, while the factory it was built with is still set.
        vm.player?.release()
        CacheUtils.cacheFactory = null
    }

    @Test
    fun preparingAgainReleasesTheOldPlayerForANewOne() {
        // The file does not exist; the tests check only the player's state, not playback, so the
        // load error does not matter here.
        vm.videoData = video("file:///no/such/video.mp4")
        vm.preparePlayer()
        val first = vm.player!!
        // preparePlayer alone builds the player without asking it to play.
        assertFalse(first.playWhenReady)
        vm.preparePlayer()
        assertNotSame(first, vm.player)
        // The old player is released, not just dropped, and the new one is live.
        assertTrue(first.isReleased)
        assertFalse(vm.player!!.isReleased)
    }

    @Test
    fun withoutAVideoOrItsUrlNoPlayerIsBuilt() {
        // With no videoData at all, and then with a null url, neither preparePlayer nor play
        // builds a player.
        vm.preparePlayer()
        assertNull(vm.player)
        vm.videoData = video(null)
        vm.preparePlayer()
        vm.play()
        assertNull(vm.player)
        assertFalse(vm.isPlaying())
    }

    @Test
    fun playBuildsAMissingPlayerAndThePlayIntentCarriesOver() {
        vm.videoData = video("file:///no/such/video.mp4")
        vm.play()
        // play on a view model with no player builds one and sets playWhenReady; the preparePlayer
        // that follows keeps that intent on its replacement.
        assertTrue(vm.player!!.playWhenReady)
        vm.preparePlayer()
        assertTrue(vm.player!!.playWhenReady)

        // a stopped (idle) player is prepared again before it is told to play
        vm.player!!.stop()
        assertEquals(Player.STATE_IDLE, vm.player!!.playbackState)
        vm.play()
        // BUFFERING, not IDLE, shows that play prepared the stopped player before telling it to
        // play.
        assertEquals(Player.STATE_BUFFERING, vm.player!!.playbackState)
    }
}
