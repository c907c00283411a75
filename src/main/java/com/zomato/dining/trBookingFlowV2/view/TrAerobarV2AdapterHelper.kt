package com.zomato.dining.trBookingFlowV2.view

import androidx.fragment.app.FragmentActivity
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider

/**
 * The snippet interaction of the booking page's aerobar V2 rows: the dining interaction on the
 * page's activity, which handles the rows' clicks.
 */
class TrAerobarV2AdapterHelper(activity: FragmentActivity) : DiningSnippetInteractionProvider(activity)
