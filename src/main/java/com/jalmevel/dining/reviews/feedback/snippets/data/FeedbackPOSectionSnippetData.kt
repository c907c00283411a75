/*
 * Describes one collapsible section row for a recycler list: a title and a subtitle, plus flags
 * for whether it is expanded and visible. Layout, background color, spacing and corner radii are
 * exposed through the atomiclib holder interfaces that list renderers read. All fields except
 * extraData are vars, so a view can change the state in place.
 */
package com.jalmevel.dining.reviews.feedback.snippets.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigHolder
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * overridden holder fields and extraData. Toggling isExpanded or isVisible therefore changes
 * equality between two otherwise identical instances.
 */
data class FeedbackPOSectionSnippetData(var title: ZTextData,
                                        var subtitle: ZTextData,
                                        var isExpanded: Boolean,
                                        var isVisible: Boolean,
                                        override var layoutConfigData: LayoutConfigData = LayoutConfigData(),
                                        override var bgColor: ColorData?=null,
                                        override var spacingConfiguration: SpacingConfiguration?=null,
                                        override var topRadius: Float?=null,
                                        override var bottomRadius: Float?=null,
                                        val extraData: Any? = null) : UniversalRvData, LayoutConfigHolder, BgColorHolder,
    SpacingConfigurationHolder, HighlightDataHolder
