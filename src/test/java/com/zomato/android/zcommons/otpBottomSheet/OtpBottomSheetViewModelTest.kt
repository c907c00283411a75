package com.zomato.android.zcommons.otpBottomSheet

import android.app.Application
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpBottomSheetViewModelTest {

    @Test
    fun countdownPostsTheTimeLeftEachSecondThenZero() {
        val viewModel = OtpBottomSheetViewModel().apply { timeoutMillis = 3000L }
        val posted = mutableListOf<Long>()
        viewModel.timerData.observeForever { posted.add(it) }

        viewModel.countdownTimer.value.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        assertTrue(posted.first() in 2000L..3000L)
        assertEquals(0L, posted.last())
        assertEquals(posted, posted.sortedDescending())
    }
}
