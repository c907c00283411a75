package com.zomato.ui.lib.organisms.snippets.rescards

/**
 * Bottom section data that can turn off the switcher's cycling animation.
 */
interface BottomSectionAnimConfig {
    val shouldDisableBottomResAnim: Boolean?
}
