package com.zomato.ui.lib.utils.rv.helper

import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.lib.molecules.AnimationPauserListener

/**
 * Hands list payloads to a view whose animations run only while it is completely visible: a
 * [CompletelyVisiblePayload] resumes them when the item becomes completely visible and pauses them
 * when it stops being so. Other payloads are left to the caller.
 */
object RvPayloadHelper {
    @JvmStatic
    fun dispatchPayload(listener: AnimationPauserListener, payload: Any?, @Suppress("UNUSED_PARAMETER") item: Any?) {
        if (payload is CompletelyVisiblePayload) {
            if (payload.visible) listener.resumeAnimation() else listener.pauseAnimation()
        }
    }
}

/** [RvPayloadHelper] under the name the view-switcher renderer uses. */
object PayloadHelper {
    @JvmStatic
    fun handlePayload(listener: AnimationPauserListener, payload: Any?, item: Any?) =
        RvPayloadHelper.dispatchPayload(listener, payload, item)
}
