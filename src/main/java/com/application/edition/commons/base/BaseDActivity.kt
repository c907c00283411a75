/*
 * Gives each screen that extends it a shared permission flow, a download-complete receiver and a
 * share chooser. A permission request parks a granted and a denied lambda in the two callback
 * fields, then starts a launcher. The invoke methods run one of those lambdas and clear both, so
 * one pending pair exists at a time. The settings route stores the permission first so it can be
 * checked again on return. The receiver lives from onCreate to onDestroy.
 */
package com.application.edition.commons.base

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.application.edition.commons.contacts.ContactPicker
import com.application.edition.commons.contacts.ContactSelectionListener
import com.application.zomato.eduikit.popup.PopupActionListener
import com.zomato.android.zcommons.utils.DownloadCompleteReceiver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import javax.inject.Inject

/**
 * Base activity of the app's screens. It owns the permission launchers: a caller sets
 * [permissionGrantedCallback] and [permissionDeniedCallback], then launches one of them, and the
 * result callbacks report back through [invokeGrantedCallback] / [invokeDeniedCallback].
 */
open class BaseDActivity : AppCompatActivity(), DownloadCompleteReceiver.DownloadCallback {

    companion object {
        const val DEFAULT_REQUEST_CODE = 100
    }

    /**
     * With the denied callback below, this holds the single pending request; both stay null when
     * nothing waits, and a new request overwrites an older one.
     */
    var permissionGrantedCallback: (() -> Unit)? = null
    var permissionDeniedCallback: (() -> Unit)? = null

    /** The permission whose settings page was opened last; checked again on return. */
    var settingsPermission: String? = null

    /**
     * Every launcher is registered as a field initializer, during construction, because
     * registerForActivityResult must run before the activity reaches STARTED; registering later
     * throws IllegalStateException.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PhotoPermissionResultCallback(this))
    val storagePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), CameraPermissionResultCallback(this))
    val locationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), LocationPermissionResultCallback(this))
    val contactsPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ContactsPermissionResultCallback(this))
    val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityResultHandler(this))
    val locationSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { BaseEventCallback(this, 0).invoke(it) }
    val storageSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { StorageSettingsCallback(this, 0).invoke(it) }
    val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { BaseActionCallback(this, 0).invoke(it) }

    /** Set by the activity component's inject methods (one picker per activity scope). */
    @Inject
    lateinit var contactPicker: ContactPicker

    private var downloadReceiver: DownloadCompleteReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exported so the ACTION_DOWNLOAD_COMPLETE broadcast, which the system sends rather than
        // this app, can reach the receiver.
        val receiver = DownloadCompleteReceiver(this)
        ContextCompat.registerReceiver(
            this,
            receiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED,
        )
        downloadReceiver = receiver
    }

    override fun onDestroy() {
        // Unregistering balances the onCreate registration, since a receiver left registered past
        // onDestroy leaks the activity; clearing the field makes a second pass a no-op.
        downloadReceiver?.let { unregisterReceiver(it) }
        downloadReceiver = null
        super.onDestroy()
    }

    /** Runs and clears the pending callbacks, so a request resumes its caller only once. */
    fun invokeGrantedCallback() {
        // Both fields are cleared before the callback runs, so a callback that starts a new
        // request keeps the fields that request sets.
        val callback = permissionGrantedCallback
        permissionGrantedCallback = null
        permissionDeniedCallback = null
        callback?.invoke()
    }

    fun invokeDeniedCallback() {
        // Clears the granted callback too, so a late grant result after a denial finds nothing to
        // resume.
        val callback = permissionDeniedCallback
        permissionGrantedCallback = null
        permissionDeniedCallback = null
        callback?.invoke()
    }

    fun onImagePermissionGranted() {
        invokeGrantedCallback()
    }

    /** Whether the permission whose settings page was opened last is now granted. */
    fun isPermissionGranted(): Boolean {
        // If no settings page has been opened yet, there is nothing to check, so the answer is
        // false.
        val permission = settingsPermission ?: return false
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * From API 33 notifications need the POST_NOTIFICATIONS runtime permission; earlier versions
     * have no such permission, so the app's notification switch decides.
     */
    fun hasNotificationPermission(): Boolean =
        if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
        } else {
            NotificationManagerCompat.from(this).areNotificationsEnabled()
        }

    /**
     * Reports through [onResult] whether notifications may be shown; [onRequest] runs just before
     * the system prompt is shown.
     */
    fun requestNotificationPermission(onResult: (Boolean) -> Unit, onRequest: () -> Unit) {
        if (hasNotificationPermission()) {
            onResult(true)
            return
        }
        // Below API 33 there is no prompt to show, so notifications that are switched off simply
        // yield false.
        if (Build.VERSION.SDK_INT < 33) {
            onResult(false)
            return
        }
        // Stored before the launch because the result reaches the caller only through these
        // fields; a grant calls onResult(true) once and clears both.
        permissionGrantedCallback = { onResult(true) }
        permissionDeniedCallback = { onResult(false) }
        onRequest()
        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    fun requestPushPermission(onGranted: () -> Any?, onDenied: () -> Any?) {
        requestNotificationPermission({ granted -> if (granted) onGranted() else onDenied() }, {})
    }

    fun pickContact(listener: ContactSelectionListener) {
        // The picker holds one listener, set before the launch so the result can find it; a second
        // pickContact call replaces the first listener.
        contactPicker.callback = listener
        // ACTION_PICK on the phone content URI lets the user choose a single phone-number entry
        // rather than a whole contact.
        contactPicker.launcher.launch(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI))
    }

    override fun onFinished() {
    }

    override fun onShareIntentReady(intent: Intent) {
        startActivity(Intent.createChooser(intent, null))
    }

    /** Opens this app's settings page for [permission]; the result is checked on return. */
    fun openPermissionSettings(permission: String) {
        // Recorded before the launch so that isPermissionGranted checks this permission once the
        // settings page returns.
        settingsPermission = permission
        settingsLauncher.launch(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)),
        )
    }

    /** Settings popup listener: the first action opens settings, closing counts as a denial. */
    open class SettingsPopupListener(val activity: BaseDActivity, val permission: String) : PopupActionListener {
        override fun onClose() {
            activity.invokeDeniedCallback()
        }

        override fun onFirstAction(data: ActionItemData) {
            // Opening settings leaves the pending callbacks in place, so the settings result can
            // still resume the caller.
            activity.openPermissionSettings(permission)
        }

        override fun onSecondAction(data: ActionItemData) {
        }

        override fun onThirdAction(data: ActionItemData) {
        }

        override fun onFourthAction(data: ActionItemData) {
        }

        override fun onDismissAction(data: ActionItemData) {
        }
    }

    class CameraSettingsListener(activity: BaseDActivity) :
        SettingsPopupListener(activity, Manifest.permission.CAMERA)

    class ContactsSettingsListener(activity: BaseDActivity) :
        SettingsPopupListener(activity, Manifest.permission.READ_CONTACTS)

    /**
     * From API 33 reading images is its own permission, READ_MEDIA_IMAGES; older versions fall
     * back to READ_EXTERNAL_STORAGE.
     */
    class PhotoPickerSettingsListener(activity: BaseDActivity) :
        SettingsPopupListener(
            activity,
            if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES" else Manifest.permission.READ_EXTERNAL_STORAGE,
        )
}
