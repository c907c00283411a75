/*
 * Holds optional display settings for a shortcut pill, namely bottom separator visibility and pill
 * size.
 */
package com.application.zomato.eduikit.pillsnippet.shortcutPill

data class ShortcutsPillConfig(
    val shouldShowBottomSeparator: Boolean? = null,
    val pillSize: ShortcutsPillSize? = null
) {
    companion object
}
