package com.application.edition.commons.theme

import android.view.animation.DecelerateInterpolator
import com.application.zomato.eduikit.utils.TapEventKey
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import kotlinx.coroutines.delay

/**
 * Lottie flow: swaps the theme while the lottie plays, then announces the change and fades out.
 */
suspend fun ThemeSwitchActivity.runLottieSequence() {

    // Small delay for frames before swapping theme
    delay(100L)

    // First apply UI change
    initModel?.switchToTheme?.let { theme ->
        AppThemeManager.applyTheme(this, theme)
    }

    // Wait while the lottie plays
    delay(1300L)

    // Announce the theme change to subscribers
    EventBus.publish(Event(TapEventKey))

    // Fade out
    binding?.root
        ?.animate()
        ?.alpha(0f)
        ?.setDuration(500)
        ?.setInterpolator(DecelerateInterpolator())
}
