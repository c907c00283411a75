/*
 * Describes a chat text card with a title, a subtitle, an optional right icon and a click action.
 * It also carries the colours, border, corner radius, spacing and layout settings the UI applies
 * to the card. It implements several holder and marker interfaces, so shared adapters can read its
 * id, title, colours, corner radius and spacing without knowing the concrete type. The secondary
 * constructor maps a differently named parameter set onto the primary one.
 */
package com.zomato.chatsdk.chatuikit.snippets.data

import com.zomato.chatsdk.chatuikit.helpers.DynamicThemeComponent
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.NotificationSettingViewModel
import com.zomato.ui.atomiclib.data.interfaces.SnippetCornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.SnippetCornerRadiusHolder
import com.zomato.ui.atomiclib.data.interfaces.SpacingConfigHolder
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Every property defaults to null. The properties declared var (bgColor, cornerRadius,
 * snippetBorderData, snippetCornerRadiusData, spacingConfigData and layoutConfigData) can be
 * reassigned after construction. The text, click action, icon and content description stay fixed.
 * The secondary constructor takes no parameters for layoutConfigData or contentDescription, so
 * both are always null when it is used. Its backgroundColor fills bgColor and its borderData fills
 * snippetBorderData. Its strokeColor fills snippetBgColor rather than any border field, so a
 * colour passed as the stroke never reaches snippetBorderData.
 */
data class ChatTextSnippetType3Data(
    override val id: String? = null,
    val componentId: String? = null,
    override val titleData: TextData? = null,
    override val subtitleData: TextData? = null,
    override var bgColor: ColorData? = null,
    val snippetBgColor: ColorData? = null,
    val clickAction: ActionItemData? = null,
    val rightIcon: IconData? = null,
    override var cornerRadius: Int? = null,
    var snippetBorderData: Border? = null,
    override var snippetCornerRadiusData: SnippetCornerRadiusData? = null,
    override var spacingConfigData: SpacingConfigData? = null,
    var layoutConfigData: LayoutConfigData? = null,
    val contentDescription: AccessibilityVoiceOverData? = null
) : BaseSnippetData(),
    TitledItem,
    HasBgColor,
    Identifiable,
    SnippetCornerRadiusHolder,
    BgColorHolder,
    NotificationSettingViewModel,
    SpacingConfigHolder,
    UniversalRvData,
    DynamicThemeComponent,
    Serializable {
    /** The form the listing screen writes: bgColor as backgroundColor, the card colour as strokeColor. */
    constructor(
        id: String?,
        componentId: String?,
        titleData: TextData?,
        subtitleData: TextData?,
        backgroundColor: ColorData?,
        strokeColor: ColorData?,
        clickAction: ActionItemData?,
        rightIcon: IconData?,
        cornerRadius: Int?,
        borderData: Border?,
        snippetCornerRadiusData: SnippetCornerRadiusData?,
        spacingConfigData: SpacingConfigData?
    ) : this(
        id = id, componentId = componentId, titleData = titleData, subtitleData = subtitleData, bgColor = backgroundColor,
        snippetBgColor = strokeColor, clickAction = clickAction, rightIcon = rightIcon, cornerRadius = cornerRadius,
        snippetBorderData = borderData, snippetCornerRadiusData = snippetCornerRadiusData,
        spacingConfigData = spacingConfigData, layoutConfigData = null
    )
}
