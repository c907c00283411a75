/*
 * Gives the two colour look-ups of ThemeUtils many entry names spread over several objects. Each
 * method is a one-line forward with no state of its own, so calls may come in any order. Methods
 * whose Int is a @ColorRes go to ThemeUtils.getColor, which yields 0 for a null context, a zero id
 * or a resource it cannot read. Methods whose Int is an @AttrRes go to
 * ThemeUtils.getColorFromAttr, which resolves the attribute in the context's theme and returns the
 * colour resource it points at, its literal data, or 0 when it does not resolve. @JvmStatic lets
 * Java call each one as a static method.
 */
package com.zomato.sushilib.utils.theme

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes

/** Theme colour look-ups under the names their callers use; each one resolves through [ThemeUtils]. */
object ThemeColorUtils {
    @JvmStatic
    fun getColor(context: Context?, @ColorRes colorRes: Int): Int = ThemeUtils.getColor(context, colorRes)

    /**
     * Both getColor overloads take an Int and a Context, so argument order alone picks the path:
     * (attr, context) here reads a theme attribute, while (context, colorRes) above reads a colour
     * resource, and a swapped call still compiles.
     */
    @JvmStatic
    fun getColor(@AttrRes attr: Int, context: Context): Int = ThemeUtils.getColorFromAttr(attr, context)

    @JvmStatic
    fun getColorFromAttr(@AttrRes attr: Int, context: Context): Int = ThemeUtils.getColorFromAttr(attr, context)

    /**
     * Same look-up as the overload above with the parameters reversed; either order reaches the
     * attribute path.
     */
    @JvmStatic
    fun getColorFromAttr(context: Context, @AttrRes attr: Int): Int = ThemeUtils.getColorFromAttr(attr, context)

    @JvmStatic
    fun getThemedColor(context: Context?, @ColorRes colorRes: Int): Int = ThemeUtils.getColor(context, colorRes)

    @JvmStatic
    fun resolveColor(context: Context?, @ColorRes colorRes: Int): Int = ThemeUtils.getColor(context, colorRes)
}

object ThemeColorResolver {
    @JvmStatic
    fun getColor(@AttrRes attr: Int, context: Context): Int = ThemeUtils.getColorFromAttr(attr, context)

    @JvmStatic
    fun resolveColor(context: Context?, @ColorRes colorRes: Int): Int = ThemeUtils.getColor(context, colorRes)
}

object SushiColorUtils {
    @JvmStatic
    fun getColor(context: Context?, @ColorRes colorRes: Int): Int = ThemeUtils.getColor(context, colorRes)
}

object SushiThemeUtils {
    @JvmStatic
    fun getColorFromThemeRes(@AttrRes attr: Int, context: Context): Int = ThemeUtils.getColorFromAttr(attr, context)

    @JvmStatic
    fun getThemeAttrColor(@AttrRes attr: Int, context: Context): Int = ThemeUtils.getColorFromAttr(attr, context)

    @JvmStatic
    fun resolveColor(context: Context?, @ColorRes colorRes: Int): Int = ThemeUtils.getColor(context, colorRes)
}

object ViewUtils {
    @JvmStatic
    fun getColorFromAttr(@AttrRes attr: Int, context: Context): Int = ThemeUtils.getColorFromAttr(attr, context)

    @JvmStatic
    fun getColor(context: Context?, @ColorRes colorRes: Int): Int = ThemeUtils.getColor(context, colorRes)
}

object ColorUtils {
    @JvmStatic
    fun getColorFromAttr(@AttrRes attr: Int, context: Context): Int = ThemeUtils.getColorFromAttr(attr, context)
}

object ThemeAttrUtils {
    @JvmStatic
    fun getColorFromAttr(@AttrRes attr: Int, context: Context): Int = ThemeUtils.getColorFromAttr(attr, context)
}

object ThemeAttrResolver {
    @JvmStatic
    fun getColorFromAttr(@AttrRes attr: Int, context: Context): Int = ThemeUtils.getColorFromAttr(attr, context)
}

object Theme {
    @JvmStatic
    fun getColorFromAttr(@AttrRes attr: Int, context: Context): Int = ThemeUtils.getColorFromAttr(attr, context)
}

object ResourceUtils {
    @JvmStatic
    fun getColor(context: Context?, @ColorRes colorRes: Int): Int = ThemeUtils.getColor(context, colorRes)
}

object SushiColor {
    @JvmStatic
    fun getColor(context: Context?, @ColorRes colorRes: Int): Int = ThemeUtils.getColor(context, colorRes)
}

object ThemeColorHelper {
    @JvmStatic
    fun getColor(context: Context?, @ColorRes colorRes: Int): Int = ThemeUtils.getColor(context, colorRes)
}

object ThemeColors {
    @JvmStatic
    fun resolve(context: Context?, @ColorRes colorRes: Int): Int = ThemeUtils.getColor(context, colorRes)
}
