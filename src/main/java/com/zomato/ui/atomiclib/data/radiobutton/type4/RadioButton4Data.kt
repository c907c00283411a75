/*
 * Declares the JSON-mapped model for a type-4 radio button row. Gson fills each field from the
 * serialized key named beside it, and every field defaults to null, so a key missing from the
 * payload leaves that field null. The class carries the fields the row displays, plus a
 * default-selection flag and a bottom separator, and holds no logic of its own.
 */
package com.zomato.ui.atomiclib.data.radiobutton.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.AccessibilityDescribable
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder

/**
 * Keys are snake_case on the wire, for example left_image for the image and accessibility_info for
 * the spoken text. isDefaultSelected, border, bgColor and both radii are var, so they can be
 * changed after parsing; the other fields stay fixed once built.
 */
data class RadioButton4Data(
    @Expose @SerializedName("identifier") override val id: String? = null,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null,
    @Expose @SerializedName("left_image") override val imageData: ImageData? = null,
    @Expose @SerializedName("default_selected") var isDefaultSelected: Boolean? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("bottom_separator") val separatorData: SnippetConfigSeparatorType? = null,
    @Expose @SerializedName("border") override var border: Border? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("top_radius") override var topRadius: Float? = null,
    @Expose @SerializedName("bottom_radius") override var bottomRadius: Float? = null,
    @Expose @SerializedName("accessibility_info")
    override val contentDescription: AccessibilityVoiceOverData? = null
) : BaseTrackingData(), Identifiable, ColorableData, ImageBackgroundData, RvDataHelper,
    UniversalRvData, BorderedData, BgColorHolder, HighlightDataHolder, AccessibilityDescribable
