/*
 * When the launched activity returns RESULT_OK, the booking fragment is shown; any other result,
 * including cancel, finishes EdTrBookingActivity.
 */
package com.jalmevel.dining.tableBooking

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class EdTrBookingResultHandler(
    val activity: EdTrBookingActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode ==
            Activity.RESULT_OK
        ) {
            activity.showBookingFragment()
        } else {
            activity.finish()
        }
    }
}
