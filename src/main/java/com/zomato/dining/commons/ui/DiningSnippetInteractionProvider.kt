package com.zomato.dining.commons.ui

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.dining.commons.IDiningSnippetInteractionProvider
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener

/**
 * The snippet interaction of the dining screens: the commons interaction, tagged as the dining
 * kit's, which screens extend to route their own snippet callbacks and hand to the renderers.
 */
open class DiningSnippetInteractionProvider(
    activity: FragmentActivity,
    interactionSource: String = "key_interaction_source_dining",
    pageId: String? = null,
    autoScrollListener: AutoScrollListener? = null
) : BaseCommonsSnippetInteraction(DINING_TAG, activity, interactionSource, pageId, autoScrollListener),
    IDiningSnippetInteractionProvider {

    companion object {
        /** The tag the dining kit registers its commons config under. */
        const val DINING_TAG = "DiningSdk"
    }
}
