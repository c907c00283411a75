package com.application.zomato.eduikit.utils.appupdate

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.quavaren.webkit.bridges.notificationPermission.NotificationResultHandler
import com.google.android.play.core.appupdate.b_2
import com.google.android.play.core.appupdate.c_2
import com.google.android.play.core.appupdate.h_2
import com.zomato.commons.helpers.ResourceUtils

object AppUpdateHelper {
    val updateAvailable = MutableLiveData<Boolean>()
    val appUpdateManager: b_2?

    init {
        val applicationContext: Context = ResourceUtils.getApplicationContext()
        // The shared Play Core component holder is created once and reused
        val componentHolder = synchronized(c_2::class.java) {
            if (c_2.a == null) {
                // Falls back to the given context when applicationContext is null.
                c_2.a = NotificationResultHandler(h_2(applicationContext.applicationContext ?: applicationContext))
            }
            c_2.a
        }
        // Null when the provider yields no manager; every later call goes through a safe call and
        // becomes a no-op.
        appUpdateManager = (componentHolder.provider as com.google.android.play.core.appupdate.internal.c_2).zza() as b_2?
    }

    fun startUpdate(activity: FragmentActivity, updateType: EdInAppUpdateType) {
        // Play Core update type codes: 0 is flexible, 1 is immediate
        val updatePolicy = when (updateType) {
            EdInAppUpdateType.FLEXIBLE -> 0
            EdInAppUpdateType.IMMEDIATE -> 1
        }

        // Does nothing when the manager or the value from a() is null.
        appUpdateManager?.a()?.let {
            it.d(androidx.core.view.inputmethod.c_2(AppUpdateStarter(updatePolicy, activity)))
        }
    }
}
