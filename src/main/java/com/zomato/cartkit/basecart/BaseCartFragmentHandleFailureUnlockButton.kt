/*
 * Suspends for one second, then on the main dispatcher checks that the fragment is still added and
 * that its activity is neither finishing nor destroyed.
 */
package com.zomato.cartkit.basecart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun BaseCartFragment.handleFailureUnlockButton()
{

    delay(1000)

    withContext(Dispatchers.Main) {
        if (isAdded && activity != null) {
            val activity = getActivity()
            val activityFinishing = activity?.isFinishing ?: false
            val activityDestroyed = activity?.isDestroyed ?: false

            if (!activityFinishing && !activityDestroyed) {
            }
        }
    }
}
