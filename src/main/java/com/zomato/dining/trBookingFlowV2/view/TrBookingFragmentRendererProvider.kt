package com.zomato.dining.trBookingFlowV2.view

import androidx.fragment.app.FragmentActivity
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider

/**
 * The snippet interaction of the booking page's header snippets: the dining interaction on the
 * fragment's activity, which the renderers of the single snippet layouts are built with.
 */
class TrBookingFragmentRendererProvider(
    val fragment: TrBookingFragment,
    activity: FragmentActivity,
) : DiningSnippetInteractionProvider(activity)
