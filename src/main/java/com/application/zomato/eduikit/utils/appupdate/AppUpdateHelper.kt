package com.application.zomato.eduikit.utils.appupdate

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.zomato.commons.helpers.ResourceUtils

object AppUpdateHelper {
    val updateAvailable = MutableLiveData<Boolean>()
    // Every later call goes through a safe call.
    @JvmField
    val appUpdateManager: AppUpdateManager? =
        AppUpdateManagerFactory.create(ResourceUtils.getAppContext().applicationContext ?: ResourceUtils.getAppContext())

    fun startUpdate(activity: FragmentActivity, updateType: EdInAppUpdateType) {
        // Play Core update type codes: 0 is flexible, 1 is immediate
        val updatePolicy = when (updateType) {
            EdInAppUpdateType.FLEXIBLE -> 0
            EdInAppUpdateType.IMMEDIATE -> 1
        }

        // Does nothing when the manager is null; the flow starts once the update info arrives.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener {
            AppUpdateStarter(updatePolicy, activity).invoke(it)
        }
    }
}
