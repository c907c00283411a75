package com.zomato.ui.lib.data

import com.zomato.ui.atomiclib.data.GradientColorData

/**
 * Snippet data that can carry a background gradient: [backgroundGradientColorData] is drawn inside
 * the snippet, [boundlessBackgroundGradientColorData] behind it edge to edge.
 */
interface BackgroundGradientProvider {
    var backgroundGradientColorData: GradientColorData?
    var boundlessBackgroundGradientColorData: GradientColorData?
}
