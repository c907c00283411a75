/*
 * Serializable, mutable state for a stacked gallery layout. Its flags are nullable Booleans
 * defaulting to null, so unset is distinct from false, while currentPosition starts at 0.
 */
package com.zomato.ui.lib.organisms.galleryView

import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import java.io.Serializable

data class BaseGalleryLayoutTypeStackedHelperData(
        var completelyVisiblePayload: CompletelyVisiblePayload? = null,
        var isScrolling: Boolean? = null,
        var isPagerAnimationComplete: Boolean? = null,
        var isPaddingIncreased: Boolean? = null,
        var isAlreadyStackLayout: Boolean? = null,
        var isAnimatedData: Boolean? = null,
        var currentPosition: Int = 0
) : Serializable
