package com.zomato.ui.lib.data.ztextview

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetHighlightData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * List item of up to two text rows (a title row and a subtitle row, each with an optional
 * secondary row) over an optional background colour.
 */
class ZTextViewItemRendererData(
    val data: ZTextViewItemData? = null,
    val secondaryData: ZTextViewItemData? = null,
    val subtitleData: ZTextViewItemData? = null,
    val secondarySubtitleData: ZTextViewItemData? = null,
    val zBgColor: ZColorData? = null,
    override var bgColor: ColorData? = null,
    val id: String? = null,
    val comparisonHash: String? = null,
    override var identificationData: IdentificationData? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    override var highlightData: SnippetHighlightData? = null
) : BaseSnippetData(), UniversalRvData, BgColorHolder, SpacingConfigurationHolder {

    constructor(zTextViewItemData: ZTextViewItemData) : this(data = zTextViewItemData)

    /** The title row's data. */
    val textViewItemData: ZTextViewItemData?
        get() = data
}
