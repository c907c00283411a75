/*
 * Holds a chat listing card as recycler-view data: a list of child snippets plus the card's own
 * colour, border, corner radius and outer background colour. Both constructors fill the same seven
 * fields. The secondary one adapts an untyped item list and renames its colour and id parameters
 * on the way in.
 */
package com.zomato.chatsdk.chatuikit.snippets.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.SnippetCornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.SnippetCornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Every field defaults to null, so the class can be built with any subset of them. In the
 * secondary constructor, items of [row, 5, row] become snippets holding the two rows. A null items
 * list stays null, and an empty one gives an empty list. Its bgColor parameter lands in
 * snippetBgColor, while bgColorData lands in bgColor.
 */
data class ChatGenericListingSnippetData(
    override val id: String? = null,
    val snippets: List<UniversalRvData>? = null,
    val snippetBgColor: ColorData? = null,
    val snippetBorderData: Border? = null,
    override var snippetCornerRadiusData: SnippetCornerRadiusData? = null,
    val componentId: String? = null,
    override var bgColor: ColorData? = null
) : Serializable,
    Identifiable,
    UniversalRvData,
    SnippetCornerRadiusHolder,
    BgColorHolder {
    /**
     * The form the snippet curator writes: the built items (non-list rows dropped), the card's own
     * colour as bgColor, the enclosing snippet's id as parentId and the listing colour as bgColorData.
     */
    constructor(
        id: String?,
        items: ArrayList<*>?,
        bgColor: ColorData?,
        border: Border?,
        snippetCornerRadiusData: SnippetCornerRadiusData?,
        parentId: String?,
        bgColorData: ColorData?
    ) : this(
        id = id, snippets = items?.filterIsInstance<UniversalRvData>(), snippetBgColor = bgColor,
        snippetBorderData = border, snippetCornerRadiusData = snippetCornerRadiusData, componentId = parentId,
        bgColor = bgColorData
    )
}
