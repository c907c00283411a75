/*
 * Routes each observed change to behaviour chosen by an integer kind fixed at construction. Kind 0
 * treats the target as a bottom-sheet fragment and passes a page's click action on to that
 * fragment's activity. Every other kind hands the value unchanged to the target as a
 * TypedObserver.
 */
package com.application.edition.commons

import androidx.lifecycle.Observer
import com.application.zomato.eduikit.utils.EduEventKeyS
import com.application.zomato.eduikit.utils.PageActionData
import com.application.edition.commons.communicator.DiningCommunicatorUtils
import com.zomato.commons.events.Event
import com.zomato.lifecycle.TypedObserver
import java.lang.ref.WeakReference

class SwitchObserver(
    public val target: Any,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
        0 -> {
            val event = value as Event
            // Events whose type is anything else are ignored.
            if (event.type !is EduEventKeyS) return
            val pageActionData = event.data as? PageActionData
            val pageType = pageActionData?.pageType
            val fragment = target as BlurBottomSheetDialogFragment
            // Acts only when the event's page type equals this fragment's screen name.
            if (pageType == fragment.getScreenName()) {
                val activity = fragment.activity
                // Skips sending once the host activity is gone or is closing.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val actionItemData = pageActionData?.clickAction
                    androidx.media3.common.util.a_2.a?.let {
                        DiningCommunicatorUtils.sendActionItem(
                            it,
                            WeakReference(fragment.activity),
                            actionItemData
                        )
                    }
                }
            }

        }
        else -> (target as TypedObserver<Any?>).onChanged(value)
    }
    }
}
