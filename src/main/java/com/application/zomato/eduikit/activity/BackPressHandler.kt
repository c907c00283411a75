package com.application.zomato.eduikit.activity

interface BackPressHandler {
    /**
     * Returns true when the back press was consumed and should go no further.
     */
    fun onBackPressed(): Boolean

    /** The name the activity-side back callbacks call; the implementers' answer. */
    fun handleBackPress(): Boolean = onBackPressed()
}

typealias GetEduBackPressHandler = BackPressHandler
