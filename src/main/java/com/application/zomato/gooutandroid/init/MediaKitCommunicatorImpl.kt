package com.application.zomato.gooutandroid.init

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.application.edition.commons.crashlogger.CrashLogger
import com.google.android.gms.internal.measurement.MediaKitCommunicatorHolder
import com.zomato.android.zmediakit.mediapicker.view.PreviewSelectedMediaActivity
import com.zomato.android.zmediakit.photos.photos.model.MediaRepository
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.utils.FileUtils
import com.zomato.ui.atomiclib.init.AtomicContextHolder

/**
 * The app's side of the media kit: it opens the screen that follows a pick (the kit's preview of
 * the picked media) and logs the kit's errors. The V2 picker matches that screen's result under
 * request code 6969 and reads the photos back from "selected_media_photo_list"; the older picker
 * reads 6969 as its own capture step, so it hands its caller's result on to the preview instead.
 */
class MediaKitCommunicatorImpl : MediaKitCommunicatorHolder.MediaKitCommunicator {

    /** The V2 picker's photos for a restaurant ("res_name", "res_id" ride along in [data]). */
    override fun startPhotoUpload(activity: Activity, data: Bundle) {
        activity.startActivityForResult(Intent(activity, PreviewSelectedMediaActivity::class.java).putExtras(data), 6969)
    }

    /** The same preview screen: the app has no separate upload screen. */
    override fun startMediaSelection(activity: Activity, data: Bundle) = startPhotoUpload(activity, data)

    /**
     * The older picker's next step; its [data] holds no photos, since that picker keeps its
     * selection in the kit's repository, so the selection is added from there. The picker closes
     * and the preview's result goes straight back to the picker's caller.
     */
    override fun sendPhotoUpload(activity: Activity?, data: Bundle) {
        activity ?: return
        activity.startActivity(
            Intent(activity, PreviewSelectedMediaActivity::class.java).putExtras(withRepositorySelection(data))
                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        )
        activity.finish()
    }

    override fun sendMediaSelection(activity: Activity?, data: Bundle) = sendPhotoUpload(activity, data)

    private fun withRepositorySelection(data: Bundle): Bundle {
        MediaRepository.instance?.selectedPhotos?.values?.let {
            data.putSerializable("selected_media_photo_list", ArrayList(it))
        }
        return data
    }

    /** The pickers' tracking hooks; the app tracks no media picker events. */
    override fun notifySource(source: SelectMediaSource?) {
    }

    override fun onMediaSourceSelected(source: SelectMediaSource?) {
    }

    override fun onMediaPageVisible(activity: Activity, source: SelectMediaSource?) {
    }

    override fun onMediaPageClosed(activity: Activity) {
    }

    override fun onPhotoChoose(activity: Activity, source: SelectMediaSource?, count: Int) {
    }

    override fun onCameraPermissionRequested(activity: Activity) {
    }

    override fun onLaunchCameraError(e: Throwable) {
        CrashLogger.logException(e)
    }

    /**
     * The app's callers pass the V2 picker's extras (limits, page action, video durations), so it
     * is opened wherever the kit can show it (API 33 and above, which the kit checks).
     */
    override fun canOpenV2Picker(): Boolean = true

    override fun getMimeType(uri: String?): String? =
        uri?.let { FileUtils.getMimeType(AtomicContextHolder.getContext(), Uri.parse(it)) }
}
