@file:JvmName("NetworkUtilsKt")
@file:JvmMultifileClass

package com.application.edition.network

import android.text.TextUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zomato.commons.helpers.BasePreferencesManager
import java.util.UUID

// Generates and stores a new device UUID when none (or the placeholder value) is saved yet
fun putUUIDinPrefs() {
    val localUuid = BasePreferencesManager.getString("uuid", "")

    // A blank value or the "0000-0000" placeholder both count as having no id; any other stored
    // value is kept as is.
    if (localUuid.isBlank() || localUuid == "0000-0000") {
        val uuid = UUID.randomUUID().toString()
        BasePreferencesManager.putString("uuid", uuid)
        // The same id is written under both keys so they always agree after generation.
        BasePreferencesManager.putString("app_id", uuid)

        // Crash tagging only happens once AppHolder.app is set; before that the id is stored but
        // not reported.
        if (!TextUtils.isEmpty(uuid) && uuid != null && AppHolder.app != null) {
            // Tag crash reports with the new device id
            FirebaseCrashlytics.getInstance().setCustomKey("deviceId", uuid)
        }
    }
}
