package com.application.zomato.gooutandroid.clickaction

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.bottomsheet.remindme.RemindMeBottomSheet
import com.application.edition.commons.utils.IntentFactory
import com.application.edition.commons.utils.ResultCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import java.lang.ref.WeakReference

/**
 * The app's click-action handler as screens hold it; GoOutClickActionHandler is the one.
 */
interface ClickActionHandler {
    /** Builds the app's screen intents (IndexedSecondaryInvoker opens search with it). */
    val appUtils: IntentFactory

    fun handleAction(
        activityRef: WeakReference<out FragmentActivity?>?,
        data: ActionItemData?,
        callback: ResultCallback? = null,
        adapter: WeakReference<out UniversalAdapter?>? = null,
        viewRef: WeakReference<out View?>? = null
    )

    /** Told of the action a picked menu item carries. */
    fun interface ClickActionCallback {
        fun invoke(action: ActionItemData?)
    }

    /** Told when the reminder sheet is dismissed or submitted. */
    interface ReminderSheetListener : RemindMeBottomSheet.DismissListener
}
