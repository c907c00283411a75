package com.zomato.ui.atomiclib.utils.rv.data

/**
 * Payload that shows (true) or hides the loader of a list item.
 */
data class LoadingStatePayload(val shouldShowLoader: Boolean)
