/*
 * Holds the state of a free-text review input row in a recycler list: placeholder text, a line
 * limit and the typed text, plus visibility, expand, spacing, layout and journey settings supplied
 * through the implemented interfaces.
 */
package com.jalmevel.dining.reviews.feedback.snippets.data

import com.zomato.android.zmediakit.feedbackMediaSnippet.JourneyConfig
import com.zomato.android.zmediakit.feedbackMediaSnippet.JourneyData
import com.zomato.android.zmediakit.feedbackMediaSnippet.VisibilityControl
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataProvider
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * mutable text and flags, so editing text changes how two instances compare; layoutConfigData's
 * default is built fresh for each instance.
 */
data class FeedbackReviewInputV2SnippetData(
    val placeHolder: ZTextData?,
    val maxLines: Int,
    override var isVisible: Boolean = false,
    override val journeyConfig: JourneyConfig? = null,
    val extraData: Any? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    var text: String? = null,
    override var isExpanded: Boolean = false,
    override var isExpandable: Boolean = false,
    override val leftConfigIcon: IconData? = null,
    override var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    override val journeyLeftImage: ImageData? = null,
) : UniversalRvData, VisibilityControl, SpacingConfigurationHolder, JourneyData, LayoutConfigDataProvider
