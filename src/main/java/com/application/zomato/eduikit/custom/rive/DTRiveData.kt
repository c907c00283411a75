/*
 * Holds the settings for one Rive animation: source URL, actions keyed by Rive event name, aspect
 * ratio, a play flag and optional per-theme variants. resolveThemedData picks the variant for the
 * active theme, and equality and hashing cover all five properties.
 */
package com.application.zomato.eduikit.custom.rive

import com.zomato.ui.atomiclib.utils.ThemeManager

class DTRiveData(
    val url: String? = null,
    val eventActionMap: Map<String, RiveEventActionItem>? = null,
    val aspectRatio: Double? = null,
    var canPlayRive: Boolean? = null,
    val themedConfig: List<RiveThemedConfig>? = null
) {
    // Picks the config matching the current app theme; falls back to this data
    fun resolveThemedData(): DTRiveData {
        // The first entry whose theme matches the current theme name, ignoring case, wins; with no
        // list, no match or null themeData, the receiver itself is returned.
        return themedConfig
            ?.firstOrNull { it.theme.equals(ThemeManager.currentTheme.name, ignoreCase = true) }
            ?.themeData
            ?: this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DTRiveData) return false
        if (url != other.url) return false
        if (eventActionMap != other.eventActionMap) return false
        // Casting to Any? compares boxed Doubles through equals, so NaN equals NaN and 0.0 differs
        // from -0.0.
        if (aspectRatio as Any? != other.aspectRatio as Any?) return false
        if (canPlayRive != other.canPlayRive) return false
        if (themedConfig != other.themedConfig) return false
        return true
    }

    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (eventActionMap?.hashCode() ?: 0)
        result = 31 * result + (aspectRatio?.hashCode() ?: 0)
        result = 31 * result + (canPlayRive?.hashCode() ?: 0)
        result = 31 * result + (themedConfig?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DTRiveData(url=$url, eventActionMap=$eventActionMap, aspectRatio=$aspectRatio, canPlayRive=$canPlayRive, themedConfig=$themedConfig)"
    }
}
