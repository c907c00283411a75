/*
 * Gson-mapped snippet model for an image-text item. It holds background, center and bottom-left
 * images, a bottom-left tag, a title, a subtitle, an OverlayData and voice-over accessibility
 * data. Because it extends BaseSnippetData and implements UniversalRvData, RvDataHelper,
 * Identifiable and BgColorHolder, list code can read its id, background color and border through
 * those types.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4Type26

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * The overlay is read from the overlay_container key, not overlay_data. bgColor, border, topRadius
 * and bottomRadius are mutable overrides, so they can change after parsing. Unlike every other
 * field, topRadius and bottomRadius carry no SerializedName or Expose annotation.
 */
data class V4ImageTextSnippetDataType26(

        @SerializedName("id") @Expose
        override val id: String? = null,

        @SerializedName("bg_image") @Expose
        val bgImage: ImageData? = null,

        @SerializedName("center_image") @Expose
        val centerImage: ImageData? = null,

        @SerializedName("bottom_left_image") @Expose
        val bottomLeftImage: ImageData? = null,

        @SerializedName("bottom_left_tag") @Expose
        val bottomLeftTag: TagData? = null,

        @SerializedName("title") @Expose
        val title: TextData? = null,

        @SerializedName("subtitle") @Expose
        val subtitle: TextData? = null,

        @SerializedName("overlay_container") @Expose
        val overlayData: OverlayData? = null,

        @SerializedName("bg_color") @Expose
        override var bgColor: ColorData? = null,

        @SerializedName("border") @Expose
        override var border: Border? = null,

        override var topRadius: Float? = null,

        override var bottomRadius: Float? = null,

        @SerializedName("content_description") @Expose
        val contentDescription: AccessibilityVoiceOverData? = null

) : BaseSnippetData(), UniversalRvData, RvDataHelper, Identifiable, BgColorHolder
