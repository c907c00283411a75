/*
 * Resolves one colour integer from server colour data, a theme attribute or a colour resource, in
 * that order of preference, and falls back to a given or theme default. The companion factories
 * all end in create, which swaps the arguments into the constructor's res-then-attr order.
 */
package com.zomato.ui.atomiclib.data.text

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.io.Serializable

// Int.MIN_VALUE marks an unset attribute or resource.
class ZColorData internal constructor(
    @ColorRes private val colorRes: Int,
    @AttrRes private val colorAttr: Int,
    val colorData: ColorData? = null) : Serializable {

    /**
     * The if-else chain picks a single source, so with colorData set, a null result from
     * ViewUtils2 goes straight to defaultColor without trying colorAttr or colorRes. Example:
     * colorData null, colorAttr Int.MIN_VALUE, colorRes set returns that resource's colour.
     */
    fun getColor(context: Context, @ColorInt defaultColor: Int) =
            (if (colorData != null) ViewUtils2.getColorFromData(context, colorData)
            else if (colorAttr != Int.MIN_VALUE) ViewUtils2.getColorFromAttr(colorAttr, context)
            else if (colorRes != Int.MIN_VALUE) ContextCompat.getColor(context, colorRes) else null)
                ?: defaultColor

    /**
     * ViewUtils2 supplies the fallback used when no source is set.
     */
    fun getColor(context: Context) = getColor(context, ViewUtils2.getDefaultColor(context))

    companion object {
        // Takes attr before res, the reverse of the constructor.
        @JvmStatic
        fun create(@AttrRes attr: Int, @ColorRes res: Int, colorData: ColorData?) = ZColorData(res, attr, colorData)

        /** The color of colorData alone, under the names some callers use. */
        @JvmStatic
        fun fromColorData(colorData: ColorData?) = createWithDefaults(colorData)

        @JvmStatic
        fun toZColorData(colorData: ColorData?) = createWithDefaults(colorData)

        // Leaves the attribute unset, so the colour comes from colorData, then res, then the
        // default.
        @JvmStatic
        fun createWithDefaults(colorData: ColorData?,
                               @ColorRes res: Int = Int.MIN_VALUE) = create(Int.MIN_VALUE, res, colorData)
    }
}
