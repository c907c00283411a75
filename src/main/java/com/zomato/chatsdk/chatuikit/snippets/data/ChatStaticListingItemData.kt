/*
 * Holds one listing row's data with every field defaulting to null, so the curator sets only what
 * the server sent. Only bgColor and snippetCornerRadiusData are var: they override the colour and
 * corner holder interfaces, so code reaching the row through those interfaces can change them
 * after construction. All other fields stay fixed. As a data class, its equality and copy cover
 * only the constructor fields.
 */
package com.zomato.chatsdk.chatuikit.snippets.data

import com.zomato.chatsdk.chatuikit.helpers.DynamicThemeComponent
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.SnippetCornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.SnippetCornerRadiusHolder
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

/**
 * One static row of a chat listing as the curator builds it: title and subtitle (re-themed for
 * incoming or outgoing bubbles), the right-hand text, the row's colour, border, corners and spacing.
 */
data class ChatStaticListingItemData(
    override val id: String? = null,
    val title: TextData? = null,
    val subtitle: TextData? = null,
    val text: TextData? = null,
    override var bgColor: ColorData? = null,
    val border: Border? = null,
    val spacingConfigData: SpacingConfigData? = null,
    override var snippetCornerRadiusData: SnippetCornerRadiusData? = null,
    val itemSpacing: ItemSpacing? = null
) : Serializable,
    Identifiable,
    UniversalRvData,
    TitledItem,
    HasBgColor,
    BgColorHolder,
    SnippetCornerRadiusHolder,
    DynamicThemeComponent {
    /**
     * These read title and subtitle under the names TitledItem uses. Because they are computed
     * getters, they always match those fields and are not part of equals.
     */
    override val titleData: TextData? get() = title
    override val subtitleData: TextData? get() = subtitle
}
