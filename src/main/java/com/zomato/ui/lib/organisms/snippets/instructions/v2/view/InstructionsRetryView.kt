package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

/**
 * Interface for handling the retry action.
 */
interface InstructionsRetryView {

    /**
     * Called when the user asks to retry.
     */
    fun onRetry()
}
