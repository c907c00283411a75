package com.zomato.sushilib.utils.color

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

/**
 * Resolves a sushi palette colour named by type and tint (for example "grey" + 500 →
 * `sushi_grey_500`). Two naming pairs exist because callers set either the plain colour
 * ([colorName]/[tint]) or the icon colour ([iconColorType]/[iconTint]); the icon pair wins when set.
 */
class ColorResolver(private val context: Context?) {

    var colorName: String = "grey"
    var tint: Int = 500

    var iconColorType: String? = null
    var iconTint: Int? = null

    private val name: String get() = iconColorType ?: colorName
    private val shade: Int get() = iconTint ?: tint

    /** The palette colour resource id, or 0 when the palette has no such colour. */
    @ColorRes
    fun resolveColorRes(): Int {
        val c = context ?: return 0
        val res = c.resources
        val id = res.getIdentifier("sushi_${name}_$shade", "color", c.packageName)
        if (id != 0) return id
        return res.getIdentifier("sushi_$name", "color", c.packageName)
    }

    /** The palette colour resource id (see [resolveColorRes]); suits APIs that take a @ColorRes. */
    @ColorRes
    fun resolveColor(): Int = resolveColorRes()

    /** The colour value itself; black-ish fallbacks for the few names the palette lacks. */
    @ColorInt
    fun resolve(): Int {
        val c = context
        val id = resolveColorRes()
        if (c != null && id != 0) return c.getColor(id)
        return when (name) {
            "white" -> Color.WHITE
            "transparent" -> Color.TRANSPARENT
            else -> Color.BLACK
        }
    }
}
