package com.zomato.ui.lib.data

import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.lib.organisms.snippets.timer.type8.TextCounterWithDotsData
import java.io.Serializable

/** The counter a digit switcher belongs to, and an optional gradient that replaces the counter's. */
data class TextSwitcherCustomContainerData(
    val counterData: TextCounterWithDotsData? = null,
    val gradientBGColor: GradientColorData? = null
) : Serializable

/** Data of one digit view of a text counter. */
data class TextSwitcherCustomViewData(
    val bottomContainer: TextSwitcherCustomContainerData? = null
) : Serializable
