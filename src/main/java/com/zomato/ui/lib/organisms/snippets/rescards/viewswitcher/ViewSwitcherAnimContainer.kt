package com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher

import java.io.Serializable

/** Animation state a view switcher keeps on its data: when its animation pauses. */
interface BaseAnimData {
    /** The conditions that pause the animation, such as "animation_pauser_completely_visible". */
    val animationPauserSet: Set<String>
}

/** Section data that keeps its switcher's animation state across rebinds. */
interface BottomAnimSectionData {
    var baseAnimData: BaseAnimData?
}

/**
 * The items a view switcher cycles through, starting at [currentIndex]. It cycles only when
 * [canCycle]; [isAnimating] is true while a switch runs.
 */
data class ViewSwitcherAnimContainer<T>(
    val items: List<T>,
    var isAnimating: Boolean = false,
    override val animationPauserSet: Set<String> = emptySet(),
    var currentIndex: Int = 0,
    val canCycle: Boolean = false,
) : BaseAnimData, Serializable
