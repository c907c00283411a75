/*
 * Describes the content of a location snippet: action icons, image, title, subtitle, tag and its
 * fade time, accessibility text, profile animation, and tooltip data.
 */
package com.zomato.android.zcommons.tabbed.location

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.ToolTipDataContainerProvider
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData

/**
 * Only the two action icons and the image must be given; everything else defaults.
 * shouldHideBottomDashLine defaults to true but is nullable, so callers must decide how to treat
 * null. It implements ToolTipDataContainerProvider through the overridden toolTipDataContainer.
 */
data class LocationSnippetData(
    val firstActionIconFont: IconData?,
    val secondActionIconFont: IconData?,
    val image: ImageData?,
    val leftActionIconFont: IconData? = null,
    val locationTitle: TextData? = null,
    val locationSubtitle: TextData? = null,
    val locationLeftImage: ImageData? = null,
    val shouldHideBottomDashLine: Boolean? = true,
    val locationTag: TagData? = null,
    val tagFadeOutTime: Int? = null,
    val accessibilityText: AccessibilityVoiceOverData? = null,
    val profileAnimation: AnimationData? = null,
    val shouldAlignLocationIconWithTitle: Boolean? = null,
    override val toolTipDataContainer: ZTooltipDataContainer? = null
) : ToolTipDataContainerProvider
