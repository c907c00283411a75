/*
 * Describes a ticket-shaped card as read from JSON by Gson: four text corners, each a title and
 * subtitle pair, plus a bottom image, background color, corner radius, accessibility text and an
 * id. The JSON keys come from the @SerializedName annotations, not the property names. Every outer
 * field defaults to null, so a missing key leaves its field null.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * The id property overrides the one that Identifiable requires.
 */
data class TicketSnippetType10Data(
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("top_left_container") @Expose val topLeftContainerData: ContainerData? = null,
    @SerializedName("top_right_container") @Expose val topRightContainerData: ContainerData? = null,
    @SerializedName("bottom_container_image") @Expose val bottomContainerImageData: ImageData? = null,
    @SerializedName("bottom_left_container") @Expose val bottomLeftContainerData: ContainerData? = null,
    @SerializedName("bottom_right_container") @Expose val bottomRightContainerData: ContainerData? = null,
    @SerializedName("bg_color") @Expose val bgColorData: ColorData? = null,
    @SerializedName("corner_radius") @Expose val cornerRadiusData: Int? = null,
    @SerializedName("content_description") @Expose val contentDescription: AccessibilityVoiceOverData? = null
) : BaseSnippetData(), UniversalRvData, RvDataHelper, Identifiable {
    /**
     * Unlike the outer fields, title and subtitle have no defaults, so code that builds one must
     * pass both. Gson can still leave either null when a key is absent.
     */
    data class ContainerData(
        @SerializedName("title") @Expose val titleData: TextData?,
        @SerializedName("subtitle") @Expose val subTitleData: TextData?
    ) : UniversalRvData
}
