/*
 * Holds the state of one review text input item for a recycler list: heading and placeholder text,
 * the entered text, character limits and input font size. It also carries the values its
 * interfaces require for visibility, expansion, spacing, layout, journey icon and image, rounded
 * corners and border. It declares a single data class with no logic, so any behaviour comes from
 * code that reads or changes these fields.
 */
package com.jalmevel.dining.reviews.feedback.snippets.data

import com.zomato.android.zmediakit.feedbackMediaSnippet.JourneyConfig
import com.zomato.android.zmediakit.feedbackMediaSnippet.JourneyData
import com.zomato.android.zmediakit.feedbackMediaSnippet.VisibilityControl
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigHolder
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder

/**
 * Only placeHolder has no default, so every construction must pass it. As a data class, all
 * nineteen constructor properties, including vars such as text, isVisible and isExpanded, feed the
 * generated equals, hashCode and copy, so changing one in place changes equality and hash results.
 */
data class FeedbackReviewInputSnippetData(
        val heading: ZTextData? = null,
        val placeHolder: ZTextData?,
        override var isVisible: Boolean = false,
        override val journeyConfig: JourneyConfig? = null,
        val extraData: Any? = null,
        override var spacingConfiguration: SpacingConfiguration? = null,
        var text: String? = null,
        val minCharLimit: Int = 50,
        val maxCharLength: Int = Int.MIN_VALUE,
        val trackingDataProvider: UiTrackingEvent? =null,
        override var isExpanded: Boolean = false,
        override var isExpandable: Boolean =false,
        override val leftConfigIcon: IconData? = null,
        override var layoutConfigData: LayoutConfigData = LayoutConfigData(),
        val etFontSize: Int = 14,
        override val journeyLeftImage: ImageData? = null,
        override var topRadius: Float? = null,
        override var bottomRadius: Float? = null,
        override var border: Border? = null) : UniversalRvData, VisibilityControl, SpacingConfigurationHolder,
    JourneyData, LayoutConfigHolder, HighlightDataHolder, BorderedData
