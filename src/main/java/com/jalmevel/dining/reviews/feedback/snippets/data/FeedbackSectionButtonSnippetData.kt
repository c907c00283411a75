/*
 * Holds the state of a list row with an expand button and a collapse button for a feedback
 * section. It also carries the spacing, corner radius, border and visibility settings that the
 * list library's shared interfaces read. Being Serializable, it can be written out with Java
 * serialization.
 */
package com.jalmevel.dining.reviews.feedback.snippets.data

import com.zomato.android.zmediakit.feedbackMediaSnippet.VisibilityControl
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import java.io.Serializable

/**
 * showExpandSection starts true and stays mutable, and itemVisibleCountInCollapsedState has no
 * default, so every caller must pass it; either button may be null.
 */
class FeedbackSectionButtonSnippetData(
    val expandButtonData: ButtonData?,
    val collapseButtonData: ButtonData?,
    var showExpandSection: Boolean = true,
    var itemVisibleCountInCollapsedState: Int,
    override var spacingConfiguration: SpacingConfiguration? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    override var isVisible: Boolean = true,
    override var border: Border? = null
) : Serializable,
    UniversalRvData,
    SpacingConfigurationHolder,
    HighlightDataHolder,
    BorderedData,
    VisibilityControl
