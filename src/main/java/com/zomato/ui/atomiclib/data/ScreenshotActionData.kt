package com.zomato.ui.atomiclib.data

import android.view.View
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * Payload of a "take screenshot" action: whether the capture is shared, and the view to capture,
 * which the screen sets before the action runs.
 */
open class ScreenshotActionData(
    @Expose
    @SerializedName("should_share")
    var shouldShare: Boolean? = null
) : ActionData, Serializable {
    @Transient
    var view: WeakReference<View?>? = null
}
