package com.zomato.sushilib.utils.theme

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * Resolves colours and fonts from the current theme's attributes and from colour resources.
 */
object ThemeUtils {

    /** Colour that the theme attribute [attr] points at (a colour resource or a literal colour); 0 when unset. */
    @JvmStatic
    fun getColorFromAttr(@AttrRes attr: Int, context: Context): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return 0
        return if (value.resourceId != 0) getColor(context, value.resourceId) else value.data
    }

    @JvmStatic
    fun getColorFromAttr(context: Context, @AttrRes attr: Int): Int = getColorFromAttr(attr, context)

    @JvmStatic
    fun getThemeColor(@AttrRes attr: Int, context: Context): Int = getColorFromAttr(attr, context)

    @JvmStatic
    fun getThemeColor(context: Context, @ColorRes colorRes: Int): Int = getColor(context, colorRes)

    @JvmStatic
    fun themeColor(@AttrRes attr: Int, context: Context): Int = getColorFromAttr(attr, context)

    @JvmStatic
    fun getThemedColor(@AttrRes attr: Int, context: Context): Int = getColorFromAttr(attr, context)

    @JvmStatic
    fun getThemeAttrColor(@AttrRes attr: Int, context: Context): Int = getColorFromAttr(attr, context)

    @JvmStatic
    fun getColorCompat(@AttrRes attr: Int, context: Context): Int = getColorFromAttr(attr, context)

    @JvmStatic
    fun resolveAttrData(@AttrRes attr: Int, context: Context): Int = getColorFromAttr(attr, context)

    /** Colour of the colour resource [colorRes]; 0 when there is no context or no such resource. */
    @JvmStatic
    fun getColor(context: Context?, @ColorRes colorRes: Int): Int {
        if (context == null || colorRes == 0) return 0
        return runCatching { ContextCompat.getColor(context, colorRes) }.getOrDefault(0)
    }

    @JvmStatic
    fun getColorFromRes(context: Context?, @ColorRes colorRes: Int): Int = getColor(context, colorRes)

    @JvmStatic
    fun getColorFromResId(context: Context?, @ColorRes colorRes: Int): Int = getColor(context, colorRes)

    @JvmStatic
    fun resolveColor(context: Context?, @ColorRes colorRes: Int): Int = getColor(context, colorRes)

    /** Font that the theme attribute [attr] names (a font resource or a font family string). */
    @JvmStatic
    fun getTypefaceForAttr(@AttrRes attr: Int, context: Context): Typeface? {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return null
        if (value.resourceId != 0) {
            runCatching { ResourcesCompat.getFont(context, value.resourceId) }.getOrNull()?.let { return it }
        }
        val family = value.string?.toString() ?: return null
        return Typeface.create(family, Typeface.NORMAL)
    }

    @JvmStatic
    fun getFontFromAttr(@AttrRes attr: Int, context: Context): Typeface =
        getTypefaceForAttr(attr, context) ?: Typeface.DEFAULT

    @JvmStatic
    fun getTypefaceFromAttr(@AttrRes attr: Int, context: Context): Typeface? = getTypefaceForAttr(attr, context)
}

/** Colour that the theme attribute [attr] points at. */
fun getColorFromAttr(@AttrRes attr: Int, context: Context): Int = ThemeUtils.getColorFromAttr(attr, context)

fun getThemeColor(@AttrRes attr: Int, context: Context): Int = ThemeUtils.getColorFromAttr(attr, context)

fun getThemeAttrColor(@AttrRes attr: Int, context: Context): Int = ThemeUtils.getColorFromAttr(attr, context)

fun resolveThemeAttrColor(@AttrRes attr: Int, context: Context): Int = ThemeUtils.getColorFromAttr(attr, context)

fun getColorCompat(context: Context?, @ColorRes colorRes: Int): Int = ThemeUtils.getColor(context, colorRes)

fun getTypefaceFromAttr(@AttrRes attr: Int, context: Context): Typeface? = ThemeUtils.getTypefaceForAttr(attr, context)

/** Colour of the colour resource [colorRes] in this context. */
fun Context.color(@ColorRes colorRes: Int): Int = ThemeUtils.getColor(this, colorRes)

/** Like [color], 0 when the resource can't be read. */
fun Context.colorSafe(@ColorRes colorRes: Int): Int = ThemeUtils.getColor(this, colorRes)
