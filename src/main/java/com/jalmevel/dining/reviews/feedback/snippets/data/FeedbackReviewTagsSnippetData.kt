/*
 * Carries a titled group of review tags for one list row, with an optional subtitle, a
 * selection-mode flag, and corner radius, border and spacing settings exposed through the list's
 * holder interfaces.
 */
package com.jalmevel.dining.reviews.feedback.snippets.data

import com.jalmevel.dining.reviews.feedback.data.FeedbackPOReviewTags
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder

import java.io.Serializable

/**
 * tags may contain null entries, and singleSelect is a nullable Boolean, so null is a state
 * distinct from false; instances compare by reference, and serializing one also serializes every
 * tag and the extraData object.
 */
class FeedbackReviewTagsSnippetData(
    var headerTitle: ZTextData,
    var subtitleData: ZTextData? = null,
    var tags: List<FeedbackReviewTag?>,
    val singleSelect: Boolean? = null,
    val extraData: FeedbackPOReviewTags?,
    override var spacingConfiguration: SpacingConfiguration? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    override var border: Border? = null
): Serializable, UniversalRvData, SpacingConfigurationHolder, HighlightDataHolder, BorderedData
