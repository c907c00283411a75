package com.application.edition.promo.base

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.base.BaseActionHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference

/**
 * Snippet interactions of the offer wall: every action of its snippets goes to the fragment's
 * handleAction, so promo edits, refreshes and dismissals stay on the page.
 */
class OfferWallCallback(
    val fragment: GenericOfferWallFragment,
    activityReference: WeakReference<FragmentActivity?>
) : BaseActionHandler(activityReference) {

    override fun performAction(actionItemData: ActionItemData?, view: View?) {
        fragment.handleAction(actionItemData)
    }
}
