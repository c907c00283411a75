/*
 * Describes a separator row in a feedback section list: optional spacing, a layout config and a
 * background color, each exposed through the list library's holder interfaces so shared binders
 * can read them.
 */
package com.jalmevel.dining.reviews.feedback.snippets.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * layoutConfigData defaults to a fresh LayoutConfigData per instance, so default rows do not share
 * one; only bgColor can be reassigned after construction.
 */
class FeedbackSectionSeparatorData(
    override val spacingConfiguration: SpacingConfiguration? = null,
    override val layoutConfigData: LayoutConfigData = LayoutConfigData(),
    override var bgColor: ColorData? = null
) : UniversalRvData,
    SpacingConfigurationHolder,
    LayoutConfigDataHolder,
    BgColorHolder
