package com.application.zomato.gooutandroid

import android.app.Application
import com.application.edition.commons.utils.ResultCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference

/**
 * What the kits ask of the app through androidx.media3.common.util.a_2.a: the application, its
 * display settings, and running a click action on a screen (the references are the activity,
 * then the list adapter and view the action came from).
 */
interface AppContextHolder {
    val app: Application

    fun isDarkModeEnabled(): Boolean

    fun isBlurEnabled(): Boolean

    fun sendActionItem(
        activity: WeakReference<*>?,
        action: ActionItemData?,
        loaderCallback: ResultCallback? = null,
        adapter: WeakReference<*>? = null,
        baseView: WeakReference<*>? = null
    )

    fun sendActionItem(activityRef: WeakReference<*>?, actionData: ActionItemData?, adapterRef: WeakReference<*>?) =
        sendActionItem(activityRef, actionData, null, adapterRef, null)

    fun fireAction(
        activityRef: WeakReference<*>?,
        actionItemData: ActionItemData?,
        adapterRef: WeakReference<*>? = null,
        viewRef: WeakReference<*>? = null
    ) = sendActionItem(activityRef, actionItemData, null, adapterRef, viewRef)
}
