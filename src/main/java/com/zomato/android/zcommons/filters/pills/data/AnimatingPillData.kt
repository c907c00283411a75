package com.zomato.android.zcommons.filters.pills.data

import com.zomato.android.zcommons.filters.pills.vr.PillRenderer

/**
 * A suggested filter pill that plays its expand animation the first time it is tapped.
 */
class AnimatingPillData(
    data: Any? = null,
    val shouldAnimate: Boolean? = null,
) : PillRenderer.PillData(data)
