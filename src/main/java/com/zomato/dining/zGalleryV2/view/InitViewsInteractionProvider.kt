package com.zomato.dining.zGalleryV2.view

import androidx.fragment.app.FragmentActivity
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider

/**
 * The snippet interaction of the gallery's bottom snippet, set up with the gallery's views: the
 * dining interaction on the gallery's activity, which handles the snippet's clicks.
 */
class InitViewsInteractionProvider(
    val fragment: ZGalleryV2Fragment,
    activity: FragmentActivity,
) : DiningSnippetInteractionProvider(activity)
