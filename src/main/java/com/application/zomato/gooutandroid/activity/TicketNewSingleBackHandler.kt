/*
 * Gives TicketNewSingleActivity the same back order. The newest fragment may consume the press
 * through BackPressHandler. Otherwise a back stack with more than one entry is popped, and
 * otherwise the activity finishes.
 */
package com.application.zomato.gooutandroid.activity

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.application.zomato.eduikit.activity.BackPressHandler
import com.zomato.commons.helpers.getOrNull

class TicketNewSingleBackHandler(val activity: TicketNewSingleActivity) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // A null or non-Fragment result fails the check and falls through to the back stack rules.
        val currentFragment = getOrNull(activity.supportFragmentManager.fragments.size - 1,
            activity.supportFragmentManager.fragments) as? Fragment
        if (currentFragment is BackPressHandler && (currentFragment as
                    BackPressHandler).handleBackPress()) {
            return
        } else if (activity.supportFragmentManager.backStackEntryCount > 1) {
            activity.supportFragmentManager.popBackStack()
        } else{
            activity.finish()
        }
    }
}
