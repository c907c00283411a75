/*
 * Wraps optional text data for a list item, together with the spacing, background colour, corner
 * radii and highlight settings it exposes through the holder interfaces it implements.
 */
package com.zomato.ui.atomiclib.data.text

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.SnippetHighlightData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.CornerRadiusHelper
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemStateHolder

/**
 * spacingConfiguration, bgColor, topRadius, bottomRadius, highlightData and isInactive are var and
 * can change after construction; textData, shouldAddLetterSpacing and shouldShowHighlight are
 * fixed, and shouldShowHighlight is the only flag defaulting to true.
 */
class ZTextRvData(
    val textData: ZTextData?,
    override var spacingConfiguration: SpacingConfiguration? = null,
    var isInactive: Boolean = false,
    override var bgColor: ColorData? = null,
    val shouldAddLetterSpacing: Boolean = false,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    override var highlightData: SnippetHighlightData? = null,
    val shouldShowHighlight: Boolean = true
) : UniversalRvData, SpacingConfigurationHolder, CornerRadiusHelper, BgColorHolder, HighlightDataHolder,
    RvItemStateHolder
