package com.jalmevel.dining.reviews.feedback.snippets.data

import com.jalmevel.dining.reviews.feedback.data.VoteRatingData
import com.zomato.android.zmediakit.feedbackMediaSnippet.JourneyConfig
import com.zomato.android.zmediakit.feedbackMediaSnippet.VisibilityControl
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackRateItem
import com.zomato.ui.lib.snippets.StarRatingData
import java.io.Serializable

/**
 * A row of the feedback page rated by stars or by a vote: either the header of a sub-section
 * ([ItemType.HEADER], which expands its items on tap) or one of its items ([ItemType.RATE_ITEM]).
 * The rating values are the objects of the page item, so a change here is seen in [extraData].
 */
class FeedbackItemRateSnippetData(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val topRightText: ZTextData? = null,
    val leftIcon: IconData? = null,
    val journeyData: JourneyConfig? = null,
    val rateItems: List<FeedbackRateItem>? = null,
    val rateItemsPosition: String? = null,
    override var isVisible: Boolean = true,
    val shouldShowChildsOnTap: Boolean = false,
    val data: Any? = null,
    itemType: ItemType = ItemType.RATE_ITEM,
    val extraData: Any? = null,
    val clickAction: ActionItemData? = null,
    val shouldDisableTap: Boolean = false,
    val starRatingData: StarRatingData? = null,
    val voteRatingData: VoteRatingData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    bgRadius: Float? = null,
    override var border: Border? = null,
    var isExpanded: Boolean = false,
    val layoutConfigData: LayoutConfigData = LayoutConfigData()
) : Serializable, UniversalRvData, SpacingConfigurationHolder, VisibilityControl, HighlightDataHolder, BorderedData {

    enum class ItemType { HEADER, RATE_ITEM }

    val type: ItemType = itemType

    override var topRadius: Float? = bgRadius
    override var bottomRadius: Float? = null

    val topRightInfo: ZTextData?
        get() = topRightText

    /** A header with items under it opens and closes them on tap. */
    val isExpandable: Boolean
        get() = shouldShowChildsOnTap

    @set:JvmName("setVisibleValue") var visible: Boolean
        get() = isVisible
        set(value) {
            isVisible = value
        }

    /** The page item carries the tracking of this row. */
    fun getTrackingDataProvider(): UiTrackingEvent? = (extraData ?: data) as? UiTrackingEvent
}
