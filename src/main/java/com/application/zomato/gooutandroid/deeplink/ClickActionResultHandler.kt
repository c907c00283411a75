/*
 * Handles the result of a screen launched for a click action. On RESULT_OK it runs the activity's
 * pending actionItemData through clickActionHelper, publishes an EduEventKey event on EventBus,
 * and then clears the pending action. Any other result reports an error through utilsHelper when
 * one is present.
 */
package com.application.zomato.gooutandroid.deeplink

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.application.zomato.eduikit.utils.EduEventKey
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import java.lang.ref.WeakReference

internal class ClickActionResultHandler(val activity: BaseDeeplinkActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.clickActionHelper.handleAction(
                WeakReference(activity),
                activity.actionItemData
            )
            val event = Event(EduEventKey, null)
            EventBus.publish(event)
            activity.actionItemData = null
        } else {
            activity.utilsHelper?.onError(null)
        }
    }
}
