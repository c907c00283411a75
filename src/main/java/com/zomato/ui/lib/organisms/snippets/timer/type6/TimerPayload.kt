package com.zomato.ui.lib.organisms.snippets.timer.type6

/** Payloads for a list item that shows a timer. */
sealed class TimerPayload {
    /** Sent to each timer card of a list when the list is refreshed by a swipe. */
    object Refresh : TimerPayload()
}
