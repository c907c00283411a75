/*
 * Back-click handler for GenericFaqToolbar that finishes the hosting GenericFaqActivity.
 */
package com.zomato.android.zcommons.faq.views

class GenericFaqToolbarInteraction(private val activity: GenericFaqActivity) : GenericFaqToolbar.Interaction {
    override fun onBackClicked() {
        activity.finish()
    }
}
