package com.zomato.android.zcommons.permissions

import androidx.activity.result.ActivityResultLauncher

/**
 * An activity that registered a launcher for permission requests and lends it to helpers such as
 * [StoragePermissions], which cannot register one themselves after the activity is created.
 */
interface PermissionLauncherProvider {
    fun getLauncher(): ActivityResultLauncher<Array<String>>?
}
