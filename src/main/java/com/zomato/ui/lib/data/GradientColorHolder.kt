package com.zomato.ui.lib.data

import com.zomato.ui.atomiclib.data.GradientColorData

/** Data whose snippet is drawn over a gradient background; null means no gradient. */
interface GradientColorHolder {
    var gradientColorData: GradientColorData?
}
