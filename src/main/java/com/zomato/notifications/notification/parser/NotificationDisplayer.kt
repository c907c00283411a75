/*
 * Turns a NotificationPayload into a posted system notification and reports its receipt.
 * showNotification loads the images and builds a content intent that either opens the launch
 * activity directly or goes through NotificationClickTrackBroadcastReceiver. It adds up to three
 * action buttons through addActionButton, lets NotificationsConfig adjust channel and
 * notification, and posts it under the payload's notificationId. trackNotificationReceived
 * notifies the config, then sends a received-tracking call and, when that call does not succeed,
 * clears state and hands the event to enqueueTracking. The other overrides delegate to
 * NotificationsConfig or NotificationManagerCompat.
 */
package com.zomato.notifications.notification.parser

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.application.zomato.gooutandroid.init.push.NotificationKitTrackerImpl
import com.zomato.commons.helpers.HelperUtils
import com.zomato.notifications.NotificationKitHolder
import com.zomato.notifications.init.NotificationsConfig
import com.zomato.notifications.notification.data.NotificationAction
import com.zomato.notifications.notification.data.NotificationPayload
import com.zomato.notifications.services.track.NotificationActionClickTrackBroadcastReceiver
import com.zomato.notifications.services.track.NotificationClickTrackBroadcastReceiver
import com.zomato.notifications.services.track.TrackAction
import com.zomato.notifications.services.track.TrackNotificationHelper
import com.zomato.notifications.utils.PayloadUtils
import com.zomato.zimageloader.ZImageLoader
import ticketnew.android.ui.R

class NotificationDisplayer(
        val appContext: Context,
        val config: NotificationsConfig
    ) : NotificationProcessor, NotificationDispatcher {

    companion object {
        /**
         * Extras keys under which addActionButton stores the tapped action and the owning
         * notification id.
         */
        const val NOTIF_ACTION = "notif_action"
        const val NOTIFICATION_ID = "notification_id"
    }

    override fun handlePayload(notification: NotificationPayload) {
        config.handlePayload(notification)
    }

    /**
     * Built once from the application context and shared by posting and cancelling.
     */
    val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(appContext)

    override fun cancelNotification(id: Int) {
        // Cancelling uses the same id that showNotification passed to notify.
        notificationManager.cancel(id)
    }

    override fun getPendingNotifications(): Iterator<PayloadFilter> {
        return config.getPayloadFilters()
    }

    /**
     * Returns true only when a big picture loaded; a text-only notification is still posted but
     * returns false.
     */
    override fun showNotification(notificationPayload: NotificationPayload): Boolean {
        var image: Bitmap? = null
        // With a URL the large icon is downloaded, and an OutOfMemoryError is reported and leaves
        // the icon null; without a URL the bundled push icon is used.
        if (!TextUtils.isEmpty(notificationPayload.largeIconUrl)) {
            try {
                image = notificationPayload.largeIconUrl?.let { ZImageLoader.getBitmap(it) }
            } catch (o: OutOfMemoryError) {
                (NotificationKitHolder.getTracker() as NotificationKitTrackerImpl?)?.trackError(o)
            }
        } else {
            image =
                BitmapFactory.decodeResource(
                    appContext.resources,
                    R.drawable.push_icon
                )
        }

        var bitmap: Bitmap? = null
        // The big picture is optional, and a failed or out-of-memory load leaves it null, which
        // later selects the text style.
        if (!TextUtils.isEmpty(notificationPayload.bigImageUrl)) {
            try {
                bitmap = notificationPayload.bigImageUrl?.let { ZImageLoader.getBitmap(it) }
            } catch (error: OutOfMemoryError) {
                (NotificationKitHolder.getTracker() as NotificationKitTrackerImpl?)?.trackError(error)
            }
        }

        // A missing channel id becomes an empty string rather than null.
        val notificationChannel = notificationPayload.channelId.orEmpty()
        val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(appContext, notificationChannel).apply {
                val safeTitle =
                    if (TextUtils.isEmpty(notificationPayload.title)) config.getDefaultTitle() else notificationPayload.title
                setContentTitle(safeTitle)
                setContentText(notificationPayload.message)
                config.getSmallIcon(notificationPayload)
                setSmallIcon(R.drawable.push_icon)
                // From Android 12 on the activity is always opened directly
                val openActivityDirectly =
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
                        NotificationKitHolder.initConfig?.openActivityDirectly ?: true
                    else
                        true
                // The activity PendingIntent uses the notificationId as request code;
                // FLAG_IMMUTABLE exists only from API 23, and FLAG_ONE_SHOT makes the intent
                // usable once.
                val pendingIntent = if (openActivityDirectly) {
                    PendingIntent.getActivity(appContext,
                            notificationPayload.notificationId, config.getLaunchIntent(notificationPayload),
                            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                PendingIntent.FLAG_IMMUTABLE
                            else
                                0) or PendingIntent.FLAG_ONE_SHOT)
                } else {
                    // The deeplink intent gets track_id (empty when null) and track_extras as JSON
                    // only when there are any; replaceExtras swaps in this bundle.
                    var intent = HelperUtils.toBundle(notificationPayload.extraData)
                        .let {
                            val intent = config.getDeeplinkIntent(notificationPayload.deeplink)
                            val extras = intent.extras ?: Bundle()

                            notificationPayload.trackExtras?.let {
                                if (it.isNotEmpty()) {
                                    extras.putString("track_extras", PayloadUtils.toJsonString(it))
                                }
                            }
                            extras.putString("track_id", notificationPayload.trackId ?: "")
                            intent.replaceExtras(extras)
                            intent
                        }

                    // The real intent rides inside a broadcast to the click-tracking receiver
                    // under EXTRA_INTENT.
                    val clickIntent = Intent(
                        appContext,
                        NotificationClickTrackBroadcastReceiver::class.java
                    ).apply {
                        putExtra(Intent.EXTRA_INTENT, intent)
                    }
                    PendingIntent.getBroadcast(
                        appContext,
                        notificationPayload.notificationId,
                        clickIntent,
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            PendingIntent.FLAG_IMMUTABLE
                        else
                            0) or PendingIntent.FLAG_ONE_SHOT
                    )
                }
                setContentIntent(pendingIntent)
                // The notification is dismissed on tap, and re-posting the same id does not sound
                // again.
                setAutoCancel(true)
                setOnlyAlertOnce(true)
                // Request codes 1 to 3 are combined with the notification id, so each button of
                // each notification keeps its own PendingIntent.
                addActionButton(this, notificationPayload.primaryAction, notificationPayload.notificationId, 1)
                addActionButton(this, notificationPayload.secondaryAction, notificationPayload.notificationId, 2)
                addActionButton(this, notificationPayload.tertiaryAction, notificationPayload.notificationId, 3)
                // Blank or null sub text is left unset.
                notificationPayload.subText?.let {
                    if (!it.isBlank()) {
                        setSubText(it)
                    }
                }
                // setExtras replaces the builder's extras with a bundle holding only "eta", which
                // is null when trackExtras or its "eta" entry is missing.
                setExtras(
                        Bundle().apply {
                            putString("eta", notificationPayload.trackExtras?.get("eta"))
                        }
                )

                // The config hooks run after the standard fields are set, on the same channel id
                // the builder uses.
                config.prepareChannel(notificationChannel)
                config.configureChannel(notificationChannel)
                config.customizeNotification(notificationPayload)
                setColor(ContextCompat.getColor(appContext, R.color.colorAccent))

                // The large icon is set only when one was loaded or decoded.
                image?.also {
                    setLargeIcon(it)
                }
            }

        return if (bitmap != null) {
            // The loaded large icon is passed as the expanded view's large icon as well.
            mBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(image))
            notificationManager.notify(notificationPayload.notificationId, mBuilder.build())
            true
        } else {
            // An empty message keeps the default style, since there is no longer text to expand.
            if (!TextUtils.isEmpty(notificationPayload.message)) {
                mBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(notificationPayload.message))
            }
            notificationManager.notify(notificationPayload.notificationId, mBuilder.build())
            false
        }
    }


    /**
     * Adds one button for a non-null action and does nothing for null; a null title becomes an
     * empty label.
     */
    fun addActionButton(
            mBuilder: NotificationCompat.Builder,
            action: NotificationAction?,
            notificationId: Int,
            requestCode: Int
    ) {
        action?.run {
            val notificationAction: NotificationAction = action
            val title = HelperUtils.nullToEmpty(title)
            val data = Bundle().apply {
                putSerializable(NOTIF_ACTION, notificationAction)
                putInt(NOTIFICATION_ID, notificationId)
            }

            val clickHandlerIntent = Intent(
                    appContext,
                    NotificationActionClickTrackBroadcastReceiver::class.java
            ).apply {
                putExtras(data)
            }

            // The request code is notificationId * 4 + requestCode, so notification 10 gets 41, 42
            // and 43 for its three buttons; ids above Int.MAX_VALUE / 4 wrap around in this
            // multiplication.
            val actionIntent = PendingIntent.getBroadcast(
                appContext,
                notificationId * 4 + requestCode,
                clickHandlerIntent,
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    PendingIntent.FLAG_IMMUTABLE
                else
                    0) or PendingIntent.FLAG_ONE_SHOT
            )

            // Icon 0 adds the button without an icon.
            val action = NotificationCompat.Action(0, title, actionIntent)
            mBuilder.addAction(action)
        }
    }

    /**
     * The config hook always runs; the tracking request is sent only when shouldTrack is true.
     */
    override fun trackNotificationReceived(
            trackId: String,
            shouldTrack: Boolean,
            shouldAlert: Boolean,
            areNotificationsEnabled: Boolean,
            trackExtras: String?
    ) {
        config.onNotificationReceived(trackId, trackExtras, shouldAlert, areNotificationsEnabled)

        if (shouldTrack) {
            // Records the alert flag per trackId in the helper's shared map before the request is
            // sent.
            TrackNotificationHelper.shouldAlertMap[trackId] = shouldAlert
            val extras = hashMapOf<String, String>()
            var result = false
            try {
                val trackNotification =
                    TrackNotificationHelper.trackNotification(trackId, TrackAction.ACTION_RECEIVED.action, shouldAlert, extras).execute()
                // Success needs all three: a successful HTTP response, a non-null body and
                // isSuccess on that body.
                result = if (trackNotification.isSuccessful) {
                    val apiResponse = trackNotification.body()
                    if (apiResponse != null) {
                        apiResponse.isSuccess()
                    } else {
                        false
                    }
                } else {
                    false
                }
            } catch (ex: Exception) {
                (NotificationKitHolder.getTracker() as NotificationKitTrackerImpl?)?.trackError(ex)
            } finally {
                // Track state is cleared for this trackId either way; only a failed or thrown call
                // is also handed to enqueueTracking with the same trackId, action and alert flag.
                if (result) {
                    TrackNotificationHelper.clearTrackState(trackId)

                } else {
                    TrackNotificationHelper.clearTrackState(trackId)
                    TrackNotificationHelper.enqueueTracking(appContext, trackId, TrackAction.ACTION_RECEIVED, shouldAlert, null)
                }
            }
        }
    }
}
