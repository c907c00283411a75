/*
 * Holds one chat text snippet: title, subtitle, click action, right icon, secondary click actions,
 * background colours, corner radius, id and optional media files, each mapped from its JSON key by
 * Gson annotations. The other eight properties are mutable layout, spacing, border and
 * corner-radius settings without @Expose, so a Gson instance set to honour only exposed fields
 * leaves them null until code assigns them. Because it overrides properties declared by the atomic
 * UI interfaces it implements, one instance can be passed to any code that reads snippets through
 * those interfaces, such as a UniversalRvData list.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.zomato.ui.atomiclib.data.interfaces.SnippetCornerRadiusHolder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.SecondaryClickActionsHolder
import com.zomato.ui.atomiclib.data.interfaces.SnippetCornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.SubtitleDataHolder
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetDataType
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.CornerRadiusHelper
import com.zomato.ui.lib.organisms.snippets.helper.BorderMarginHelper
import java.io.Serializable

/**
 * Every parameter defaults to null, so a missing JSON key or a bare constructor call gives null
 * rather than an error. As a data class, equals and hashCode cover all nineteen constructor
 * properties, including the vars, but no state from BaseSnippetData; changing bgColor or
 * spacingConfiguration on an instance held in a hash set or compared during list diffing changes
 * how it matches there.
 */
data class ChatTextSnippetType3Response(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("right_icon") val rightIcon: IconData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData?>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("corner_radius") var cornerRadius: Int? = null,
    @Expose @SerializedName("snippet_bg_color") val snippetBgColor: ColorData? = null,
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("include_media_support") val includeMediaSupport: Boolean? = null,
    @Expose @SerializedName("files") val files: List<ChatMediaData>? = null,
    var snippetBorderData: Border? = null,
    var componentId: String? = null,
    var layoutConfigData: LayoutConfigData? = null,
    var verticalSubtitleContainerLayoutConfigData: LayoutConfigData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    override var borderMarginConfiguration: BorderMarginHelper.BorderMarginConfiguration? = null,
    var spacingConfigData: SpacingConfigData? = null,
    override var snippetCornerRadiusData: SnippetCornerRadiusData? = null
) : BaseSnippetData(), UniversalRvData, CornerRadiusHelper, Serializable, BgColorHolder, BorderMarginHelper.BorderMarginConfigurationHolder, SpacingConfigurationHolder, SecondaryClickActionsHolder, SubtitleDataHolder, Identifiable,
    SnippetDataType, TitledItem, HasBgColor, SnippetCornerRadiusHolder
