/*
 * Holds the data for one list row: a title, tag, action and icon, plus an optional rating, toggle,
 * tooltip and nested bottom container. The row's spacing, rating size, corner radii, accessibility
 * text, tooltip and id come in as constructor properties that override members of the implemented
 * interfaces, so code typed against those interfaces can read them without knowing this class.
 */
package com.zomato.ui.lib.data.listing

import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.ZToggleData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.data.tooltip.ToolTipDataContainerProvider
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSizeProvider
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.AccessibilityDescribable
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import java.io.Serializable

/**
 * Only title, tag, actionItemData and iconData have no defaults, so they must be passed even when
 * null, and ratingSize falls back to DEFAULT_SIZE. topRadius, bottomRadius, contentDescription and
 * id are var, so assigning them after construction changes equals and hashCode, which a data class
 * derives from every constructor property.
 */
data class TextTagItemData(
    val title: TextData?,
    val tag: TagData?,
    val actionItemData: ActionItemData?,
    val iconData: IconData?,
    override val spacingConfiguration: SpacingConfiguration? = null,
    val ratingSnippetData: RatingSnippetItemData? = null,
    override val ratingSize: String = RATING_DIMEN_TYPES.DEFAULT_SIZE,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    override var contentDescription: AccessibilityVoiceOverData? = null,
    val bottomContainerData: BottomContainer? = null,
    val toggleData: ZToggleData? = null,
    val shouldDisableFeedBack: Boolean? = null,
    override val toolTipDataContainer: ZTooltipDataContainer? = null,
    override var id: String? = null
) : BaseTrackingData(), UniversalRvData,
    SpacingConfigurationHolder,
    RatingSizeProvider,
    HighlightDataHolder,
    AccessibilityDescribable,
    ToolTipDataContainerProvider,
    Identifiable {

    /**
     * Nested footer data with its own id and clickAction, kept apart from the row's
     * actionItemData. It declares Serializable itself, and every field defaults to null, so any
     * subset can be set.
     */
    data class BottomContainer(
        val id: String? = null,
        val title: TextData? = null,
        val leftImage: ImageData? = null,
        val rightIcon: IconData? = null,
        val bgGradient: GradientColorData? = null,
        val clickAction: ActionItemData? = null
    ) : BaseTrackingData(), Serializable
}
