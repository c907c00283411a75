/*
 * Builds an immutable icon model from server IconData or loose arguments and resolves its colour
 * on demand through a wrapped ZColorData. Every factory ends in create, which merges many alias
 * parameters, picks the icon code and size, and copies tracking data from the source. The getters
 * expose the stored colour and count under second names, and getColor only delegates, so colour
 * precedence is the one ZColorData applies.
 */
package com.zomato.ui.atomiclib.data.text

import android.content.Context
import android.text.TextUtils
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.AccessibilityDescribable
import com.zomato.ui.atomiclib.utils.nonNullString
import java.io.Serializable

/**
 * The constructor is internal, so code outside the module gets instances only through the
 * companion factories.
 */
class ZIconData internal constructor(
    val icon: String,
    val size: Int?,
    val count: Int?,
    private val textColorData: ZColorData,
    val clickAction: ActionItemData?,
    override var contentDescription: AccessibilityVoiceOverData? = null) : BaseTrackingData(),
    Serializable,
    AccessibilityDescribable {

    /**
     * Returns the private textColorData field itself.
     */
    val colorData: ZColorData
        get() = textColorData
    val iconCount: Int?
        get() = count

    @ColorInt
    fun getColor(context: Context) = textColorData.getColor(context)

    /**
     * defaultColor is used only when the wrapped ZColorData resolves no colour.
     */
    @ColorInt
    fun getColor(context: Context, @ColorInt defaultColor: Int) =
            textColorData.getColor(context, defaultColor)

    companion object {
        /* Other names callers use for create; color1 is a theme attribute, colorResId a color resource. */
        @JvmStatic
        fun fromIconData(data: IconData?): ZIconData = create(data)

        // Builds a new instance; the resource goes in as colorRes.
        @JvmStatic
        fun setData(data: IconData?, @ColorRes colorResId: Int = Int.MIN_VALUE): ZIconData = create(data, colorRes = colorResId)

        @JvmStatic
        fun createFromIconData(data: IconData? = null, iconText: String? = null, @AttrRes color1: Int = Int.MIN_VALUE): ZIconData =
            create(data, iconText, colorAttr = color1)

        @JvmStatic
        fun create(data: IconData? = null,
                   icon: String? = null,
                   @AttrRes colorAttr: Int = Int.MIN_VALUE,
                   @ColorRes colorRes: Int = Int.MIN_VALUE,
                   integer: Int? = null,
                   iconData: IconData? = null,
                   code: String? = null,
                   @ColorRes defaultColor: Int = Int.MIN_VALUE,
                   @ColorRes colorId: Int = Int.MIN_VALUE,
                   iconSize: Int? = null,
                   textSize: Int? = null,
                   size: Int? = null,
                   text: String? = null,
                   src: IconData? = null,
                   iconColorData: IconData? = null,
                   @AttrRes defColorAttrResId: Int = Int.MIN_VALUE,
                   @AttrRes colorOverride: Int = Int.MIN_VALUE,
                   @ColorRes colorResId: Int = Int.MIN_VALUE,
                   @ColorRes iconColor: Int = Int.MIN_VALUE,
                   @ColorRes color: Int = Int.MIN_VALUE,
                   @ColorRes defColorResId: Int = Int.MIN_VALUE,
                   @ColorRes colorFallback: Int = Int.MIN_VALUE,
                   defaultSize: Int? = null,
                   sizeId: Int? = null): ZIconData {
            // Other names callers use: iconData, src and iconColorData are data, code and text
            // are icon, defColorAttrResId and colorOverride are colorAttr; defaultColor, colorId,
            // colorResId, iconColor, color, defColorResId and colorFallback are color resources;
            // iconSize, textSize, size, defaultSize and sizeId are the size in px.
            val data = data ?: iconData ?: src ?: iconColorData
            // Takes the first non-null value, so an empty icon still shadows code and text.
            val icon = icon ?: code ?: text
            // Int.MIN_VALUE means unset; with all three unset the result stays MIN_VALUE, which
            // ZColorData skips. Example: colorAttr unset and defColorAttrResId = A gives A.
            val colorAttr = listOf(colorAttr, defColorAttrResId, colorOverride).firstOrNull { it != Int.MIN_VALUE } ?: Int.MIN_VALUE
            // Same rule over the resource aliases, with the earlier parameter winning when several
            // are set.
            val colorRes = listOf(colorRes, defaultColor, colorId, colorResId, iconColor, color, defColorResId, colorFallback)
                .firstOrNull { it != Int.MIN_VALUE } ?: Int.MIN_VALUE
            // The first non-null size among the aliases, in parameter order.
            val integer = integer ?: iconSize ?: textSize ?: size ?: defaultSize ?: sizeId

            // TextUtils.isEmpty treats null and zero length alike, so a present data code wins,
            // the loose icon comes next, and with neither the code is an empty string.
            val iconCode = if (!TextUtils.isEmpty(data?.code)) data?.code.nonNullString()
                            else if (!TextUtils.isEmpty(icon)) icon.nonNullString()
                            else ""

            // The size from data wins even when a size argument is passed.
            val iconSize = data?.size ?: integer
            // data.color, when present, outranks both colorAttr and colorRes inside
            // ZColorData.getColor.
            val colorData = ZColorData.create(colorAttr, colorRes, data?.color)

            // Count, click action and content description come only from data and are null without
            // it.
            val iconData = ZIconData(iconCode, iconSize, data?.count, colorData, data?.clickAction, data?.contentDescription)

            // Tracking fields are copied only from server data, so an icon built from loose
            // arguments gets none.
            if (data != null) {
                iconData.extractAndSaveBaseTrackingData(data)
            }
            return iconData
        }
    }
}
