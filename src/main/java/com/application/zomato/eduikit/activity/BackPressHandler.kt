package com.application.zomato.eduikit.activity

interface BackPressHandler {
    /**
     * Returns true when the back press was consumed and should go no further.
     */
    fun handleBackPress(): Boolean
}

typealias GetEduBackPressHandler = BackPressHandler
