package com.application.edition.commons.theme

import android.app.Activity
import kotlinx.coroutines.delay

/**
 * Finishes the activity without a transition once the init model's duration
 * (2 seconds when none is given) has passed.
 */
suspend fun ThemeSwitchActivity.finishAfterFullPageLottie() {
    // Falls back to 2000 ms when there is no init model or it has no duration.
    val finishDelay = initModel?.duration ?: 2000L
    delay(finishDelay)

    (this as Activity).finish()
    // Called right after finish so the closing activity leaves with no exit animation.
    overridePendingTransition(0, 0)
}
