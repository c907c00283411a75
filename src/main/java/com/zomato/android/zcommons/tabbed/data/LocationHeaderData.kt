/*
 * Holds the server-sent data for a location header as a Gson model, with each property read from
 * the JSON key in its SerializedName. Beyond plain display fields, it hands its tooltip and
 * accessibility data to shared code through the two interfaces it implements. It implements
 * java.io.Serializable, but Java serialization of an instance only succeeds if the nested objects
 * it holds are serializable too.
 */
package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.ToolTipDataContainerProvider
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.utils.AccessibilityDescribable

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor Gson can call, and keys
 * missing from the JSON keep these defaults. Every default is null except
 * shouldHideBottomDashLine, which starts as false. The two override properties satisfy the tooltip
 * and accessibility interfaces.
 */
data class LocationHeaderData(
    @Expose
    @SerializedName("left_icon")
    val leftIcon: IconData? = null,
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,
    @Expose
    @SerializedName("should_hide_bottom_dash_line")
    val shouldHideBottomDashLine: Boolean? = false,
    @Expose
    @SerializedName("left_image")
    val leftImage: ImageData? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    @Expose
    @SerializedName("tag")
    val locationTag: TagData? = null,
    @Expose
    @SerializedName("tag_fade_out_duration")
    val tagFadeOutTime: Int? = null,
    @Expose
    @SerializedName("tooltip")
    override val toolTipDataContainer: ZTooltipDataContainer? = null,
    @Expose
    @SerializedName("accessibility_info")
    override val contentDescription: AccessibilityVoiceOverData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("should_align_location_icon_with_title")
    val shouldAlignLocationIconWithTitle: Boolean? = null

) : Serializable, AccessibilityDescribable, ToolTipDataContainerProvider
