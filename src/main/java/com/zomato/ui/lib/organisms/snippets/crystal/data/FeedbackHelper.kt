package com.zomato.ui.lib.organisms.snippets.crystal.data

/** Shared values of the feedback pages. */
object FeedbackHelper {
    /** Which button of a feedback dialog was tapped; published on the event bus. */
    enum class DIALOG_CLICK_TYPE {
        POSITIVE,
        NEGATIVE,
    }
}
