/*
 * Gates and shows the soft notification blocker, using two flags kept in the companion and shared
 * by every helper instance, plus a last-shown time stored in preferences. canShowBlocker checks
 * the activity, the flags, the notification setting and the waiting period.
 * showNotificationBlocker runs that check, marks the session and opens the blocker fragment. The
 * companion callbacks record the outcome: an action or a dismissal stamps the current time, and
 * turning push on removes the stamp so the wait no longer applies.
 */
package com.application.edition.commons.notification

import android.app.Activity
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.quavaren.snippetregistrykt.protos.ShowNotificationBlocker
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.notifications.utils.NotificationTrackingHelper
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * Decides when the soft notification blocker may be shown and shows it. After the blocker was
 * shown or dismissed it waits [daysDifference] days, and it appears at most once per session.
 * Listener outcomes follow [NotificationBlockerListener]'s users: onDismiss when notifications
 * are on, onAllow when they stay off.
 */
class NotificationBlockerHelper(val daysDifference: Int) {

    companion object {
        @JvmField
        val companion = Companion

        private const val KEY_LAST_SHOWN = "notification_blocker_last_shown"
        private const val TAG = "NotificationBlockerFragment"

        /**
         * Process-wide flags: shownInSession blocks another blocker until reset or initialize
         * runs, and isShowing is true between trackPopupOpen and trackPopupClose.
         */
        private var shownInSession = false
        private var isShowing = false

        @JvmStatic
        fun initialize() {
            shownInSession = false
            isShowing = false
        }

        @JvmStatic
        fun reset() {
            shownInSession = false
        }

        /** Notifications were turned on; the waiting period no longer applies. */
        @JvmStatic
        fun refresh() {
            BasePreferencesManager.remove(KEY_LAST_SHOWN)
        }

        @JvmStatic
        fun onPushEnabled() {
            refresh()
        }

        @JvmStatic
        fun onBlockerAction() {
            markShown()
        }

        @JvmStatic
        fun onBlockerDismissed() {
            markShown()
        }

        @JvmStatic
        fun trackPopupOpen() {
            isShowing = true
            NotificationTrackingHelper.trackEvent(NotificationTracking.EventName.EVENT_NAME_PERMISSION_REQUEST_POP_UP_VISIBLE)
        }

        @JvmStatic
        fun trackPopupClose() {
            isShowing = false
            NotificationTrackingHelper.trackEvent(NotificationTracking.EventName.EVENT_NAME_PERMISSION_REQUEST_POP_UP_DISMISS)
        }

        private fun markShown() {
            shownInSession = true
            BasePreferencesManager.putLong(System.currentTimeMillis(), KEY_LAST_SHOWN)
        }
    }

    /**
     * Without an activity, the application context is asked instead.
     */
    private fun notificationsEnabled(activity: Activity?): Boolean =
        NotificationManagerCompat.from(activity ?: AtomicContextHolder.appContext).areNotificationsEnabled()

    fun canShowBlocker(activityRef: WeakReference<out Activity?>?, blocker: ShowNotificationBlocker?): Boolean {
        val activity = activityRef?.get() ?: return false
        if (activity.isFinishing || isShowing || shownInSession) return false
        if (notificationsEnabled(activity)) return false
        // A missing time reads as 0, so after refresh the elapsed time is the whole clock value
        // and the wait is passed. With daysDifference 3 and a stamp from 2 days ago, 2 days in
        // millis is under 3 days and the result is false; at 3 days or more it is true.
        val lastShown = BasePreferencesManager.getLong(KEY_LAST_SHOWN, 0L)
        return System.currentTimeMillis() - lastShown >= TimeUnit.DAYS.toMillis(daysDifference.toLong())
    }

    fun showNotificationBlocker(
        activityRef: WeakReference<out Activity?>?,
        blocker: ShowNotificationBlocker?,
        listener: NotificationBlockerListener?,
    ) {
        val activity = activityRef?.get()
        // The enabled check comes first, so with notifications on the listener gets onDismiss even
        // when there is no activity.
        if (notificationsEnabled(activity)) {
            listener?.onDismiss()
            return
        }
        if (activity !is FragmentActivity || !canShowBlocker(activityRef, blocker)) {
            listener?.onAllow()
            return
        }
        // The session flag is set before the fragment is shown, so another call in the same
        // session is refused even before the blocker reports back.
        shownInSession = true
        val fragment = NotificationBlockerFragment().apply {
            arguments = Bundle().apply { putSerializable("blocker_data", blocker) }
            this.listener = listener
        }
        fragment.show(activity.supportFragmentManager, TAG)
    }

    fun show(
        activityRef: WeakReference<out Activity?>?,
        blocker: ShowNotificationBlocker?,
        listener: NotificationBlockerListener?,
    ) = showNotificationBlocker(activityRef, blocker, listener)

    /** Without a screen to show the blocker on, only reports whether notifications are on. */
    fun checkAndRequestPermission(listener: NotificationBlockerListener) {
        if (notificationsEnabled(null)) listener.onDismiss() else listener.onAllow()
    }
}
