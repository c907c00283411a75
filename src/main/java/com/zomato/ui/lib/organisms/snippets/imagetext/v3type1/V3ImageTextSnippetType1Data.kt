/*
 * Describes one V3 image-text snippet as Gson reads it from JSON keys, for
 * V3ImageTextSnippetType1View.setData to bind. Every field is nullable and defaults to null, so an
 * absent key leaves its slot empty. The nested BottomContainer feeds the footer row. titleData,
 * subtitleData and spacingConfiguration are overrides of members from the implemented interfaces.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

data class V3ImageTextSnippetType1Data(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("left_image") @Expose val leftImage: ImageData? = null,
    @SerializedName("right_title") @Expose val rightTitle: TextData? = null,
    @SerializedName("right_button") @Expose val rightButton: ButtonData? = null,
    @SerializedName("bottom_container") @Expose val bottomContainer: BottomContainer? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null) : BaseSnippetData(), UniversalRvData, RvDataHelper, SpacingConfigurationHolder, TitledItem, HasBgColor
