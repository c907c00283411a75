/*
 * Routes an activity result to one of two targets chosen by an integer kind: kind 0 treats the
 * target as a SearchLocationFragment and closes it once location permission is held, while any
 * other kind treats it as a NewTicketActivity and passes the result to its media helper.
 */
package com.quavaren.locationsearch

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.quavaren.location.LocationHelper
import com.zomato.chatsdk.activities.NewTicketActivity

// kind 0 targets a SearchLocationFragment, any other kind a NewTicketActivity
class ActivityResultDispatcher<T : Any?>(private val target: T, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (this.kind) {
        0 -> {
            val fragment = target as SearchLocationFragment
            // The fragment must be attached to an activity here, because the non-null assertion
            // throws otherwise.
            val activity = fragment.activity!!
            val hasPermissions = LocationHelper.hasLocationPermission(activity)
            // Without permission the fragment stays open and the result is otherwise ignored.
            if (hasPermissions) {
                fragment.closeFragment()
            }
            return
        }
        else -> {
            val activity = target as NewTicketActivity
            activity.mediaHelper.handleActivityResult(activity, result)
            return
        }
    }
}
}
