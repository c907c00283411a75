/*
 * Holds the data for one type-5 tag snippet: the required TagData plus optional layout config,
 * background colour, id, border and spacing, exposed through the holder interfaces that list code
 * reads.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Only tagData is required, and every other field defaults to null; ZTagLayout5 falls back to an
 * empty LayoutConfigData when layoutConfigData is null.
 */
data class TagLayoutDataType5(
    val tagData: TagData,
    val layoutConfigData: LayoutConfigData? = null,
    override var bgColor: ColorData? = null,
    override val id: String? = null,
    var rvItemData: UniversalRvData? = null,
    override var border: Border? = null,
    override var spacingConfiguration: SpacingConfiguration? = null
) : BaseSnippetData(), UniversalRvData, BgColorHolder, Identifiable, SpacingConfigurationHolder
