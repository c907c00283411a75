/*
 * Checks the OTP sheet's countdown and what survives a rotation. Once countdownTimer's value is
 * started, OtpBottomSheetViewModel posts the time left in milliseconds to timerData, and the tests
 * move the paused main looper's clock forward to run its ticks. Plain Fragments serve as
 * view-model owners: a recreated activity must hand the rebuilt fragment the same view model,
 * whose countdown runs on to 0, while a removed fragment's view model posts nothing more. The last
 * test shows a BaseOTPBottomSheet and checks that its data comes back after recreate.
 */
package com.zomato.android.zcommons.otpBottomSheet

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.DistrictApp
import com.zomato.android.zcommons.baseClasses.CommonsKitBottomSheetProviderFragment
import com.zomato.ui.atomiclib.data.text.TextData
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpBottomSheetViewModelTest {

    /**
     * Moves the main looper's clock forward by the given seconds and runs every task that falls
     * due; 1.5 becomes 1500 ms.
     */
    private fun idleFor(seconds: Double) =
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((seconds * 1000).toLong()))

    // The sheet's view model, got as BaseOTPBottomSheet gets it: ViewModelProvider(sheet).
    private fun viewModelOf(sheet: Fragment) = ViewModelProvider(sheet)[OtpBottomSheetViewModel::class.java]

    @Test
    fun countdownPostsTheTimeLeftEachSecondThenZero() {
        // Built directly rather than through a provider, so no owner clears it during this test.
        val viewModel = OtpBottomSheetViewModel().apply { timeoutMillis = 3000L }
        val posted = mutableListOf<Long>()
        // observeForever needs no lifecycle owner, so every post is recorded.
        viewModel.timerData.observeForever { posted.add(it) }

        viewModel.countdownTimer.value.start()
        // Four seconds covers the 3000 ms timeout with a margin, so the final tick has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        // The first post lies between 2000 and 3000 ms, since the first tick may come at the start
        // or one second in.
        assertTrue(posted.first() in 2000L..3000L)
        assertEquals(0L, posted.last())
        // Values only go down or stay the same, so the list equals its own descending sort.
        assertEquals(posted, posted.sortedDescending())
    }

    @Test
    fun closingTheSheetStopsItsCountdownButRotatingKeepsIt() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val sheet = Fragment()
        // The fragment has no view and is added by tag, so findFragmentByTag can find its rebuilt
        // copy after recreate.
        controller.get().supportFragmentManager.beginTransaction().add(sheet, "otp").commitNow()
        val viewModel = viewModelOf(sheet).apply { timeoutMillis = 5000L }
        val posted = mutableListOf<Long>()
        viewModel.timerData.observeForever { posted.add(it) }
        viewModel.countdownTimer.value.start()
        idleFor(1.5)

        // a rotation rebuilds the sheet on the same view model, and the countdown runs on to 0
        controller.recreate()
        val restored = controller.get().supportFragmentManager.findFragmentByTag("otp")!!
        // assertSame proves that the view model store outlived the configuration change.
        assertSame(viewModel, viewModelOf(restored))
        // 1.5 s before and 5 s after the recreate make 6.5 s, past the 5000 ms timeout, so the
        // last post must be 0.
        idleFor(5.0)
        assertEquals(0L, posted.last())

        // a closed sheet's countdown posts nothing more
        val sheet2 = Fragment()
        controller.get().supportFragmentManager.beginTransaction().add(sheet2, "otp2").commitNow()
        val closed = viewModelOf(sheet2).apply { timeoutMillis = 5000L }
        val closedPosts = mutableListOf<Long>()
        closed.timerData.observeForever { closedPosts.add(it) }
        closed.countdownTimer.value.start()
        idleFor(1.5)
        // Removing the fragment destroys it for good, unlike recreate, so its view model is
        // cleared.
        controller.get().supportFragmentManager.beginTransaction().remove(sheet2).commitNow()
        val atClose = closedPosts.toList()
        // Posts made before the close show that the countdown was running.
        assertTrue(atClose.isNotEmpty())
        // Ten seconds is well past the 5000 ms timeout; the list must not grow and must never
        // reach 0.
        idleFor(10.0)
        assertEquals(atClose, closedPosts)
        assertFalse(0L in closedPosts)

        // a sheet closed before its countdown began posts nothing at all
        val sheet3 = Fragment()
        controller.get().supportFragmentManager.beginTransaction().add(sheet3, "otp3").commitNow()
        val neverStarted = viewModelOf(sheet3)
        val neverPosts = mutableListOf<Long>()
        neverStarted.timerData.observeForever { neverPosts.add(it) }
        // This fragment is removed without its countdown ever being started.
        controller.get().supportFragmentManager.beginTransaction().remove(sheet3).commitNow()
        idleFor(2.0)
        assertTrue(neverPosts.isEmpty())
    }

    @Test
    @Config(application = DistrictApp::class)
    fun aRotatedSheetKeepsItsData() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val data = OtpBottomSheetData(title = TextData("Enter the code"))
        // put in the arguments as WalletActionUtils shows the sheet
        BaseOTPBottomSheet().apply {
            arguments = Bundle().apply {
                putSerializable("init_model", data)
                CommonsKitBottomSheetProviderFragment.putCommonsKitTag(this, "wallet")
            }
        }.show(controller.get().supportFragmentManager, "OTPBottomSheet")
        // Half a second lets show's transaction commit before the rotation.
        idleFor(0.5)

        controller.recreate()
        val restored = controller.get().supportFragmentManager.findFragmentByTag("OTPBottomSheet") as BaseOTPBottomSheet
        // The restored sheet's otpData must carry the title that went into its arguments before
        // the rotation.
        assertEquals("Enter the code", restored.otpData?.title?.text)
    }
}
