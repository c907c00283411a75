package com.zomato.ui.atomiclib.utils.rv.data

import android.os.Parcelable
import java.io.Serializable

/**
 * Scroll target and saved state for a list. The class is Serializable, but scrollState is typed
 * only as Parcelable, so Java serialization may fail on it.
 */
data class RecyclerViewScrollData(
    // Position to scroll to.
    var scrollToPos: Int? = null,
    // Save current scroll position to restore later.
    var shouldSaveScrollState: Boolean = true,
    // Saved scroll state.
    var scrollState: Parcelable? = null,
    // True if scroll needs to be reset.
    var shouldResetScroll: Boolean = false,
    // Alignment of the scroll position.
    var scrollAlignment : String? = null
) : Serializable
