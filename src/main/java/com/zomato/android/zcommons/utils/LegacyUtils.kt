/*
 * Shares text, or an image loaded from a URL together with text, through the system chooser.
 * shareText sends plain text when there is no image path. With a path, it clears old PNGs from an
 * app-private images folder and has Glide load the bitmap, handing the intent, folder and tracking
 * data to ShareImageListener. shareBitmap writes a bitmap into a folder, exposes it through the
 * app's FileProvider and starts the chooser. shareImage turns ImageData into a sized image URL and
 * calls shareText.
 */
package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import androidx.core.content.FileProvider
import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger
import com.bumptech.glide.Glide
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import java.io.File
import java.io.FileOutputStream
import ticketnew.android.ui.R

object LegacyUtils {

    fun shareText(
        context: Context?,
        shareText: String?,
        path: String?,
        trackingDataList: List<TrackingData>?
    ) {
        // Text extras are added only when shareText is non-empty, and the same intent object is
        // reused by the image path.
        val sharingIntent = Intent(Intent.ACTION_SEND)
        if (!TextUtils.isEmpty(shareText)) {
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        }
        // A null context also lands here and then returns without sharing; with a context but no
        // path, the text must be non-empty.
        if (TextUtils.isEmpty(path) || context == null) {
            if (context == null || TextUtils.isEmpty(shareText)) {
                return
            }
            // From API 22, IntentUtils.createChooser is used, and an Activity context starts it
            // for a result with request code 17; older versions use the platform chooser without a
            // result.
            if (Build.VERSION.SDK_INT >= 22) {
                if (context is Activity) {
                    context.startActivityForResult(IntentUtils.createChooser(
                            sharingIntent,
                            ResourceUtils.getString(R.string.toast_share_longpress)), 17)
                } else {
                    context.startActivity(IntentUtils.createChooser(
                            sharingIntent,
                            ResourceUtils.getString(R.string.toast_share_longpress)))
                }
            } else {
                context.startActivity(Intent.createChooser(sharingIntent, ResourceUtils.getString(R.string.toast_share_longpress)))
            }
        } else {
            try {
                val photoDir = context.filesDir.toString() + File.separator + "images"
                val dir = File(photoDir)
                // If the folder neither exists nor can be created, nothing is shared.
                if (!(dir.exists() || dir.mkdirs())) {
                    if (h_2.b != null) {
                        return
                    }
                    return
                }
                try {
                    // Earlier PNG files matched by PngImageFilenameFilter are deleted before the
                    // new load; a failure here is logged and the share still goes ahead.
                    val fileArray: Array<out File>? = dir.listFiles(PngImageFilenameFilter())
                    if (fileArray != null) {
                        for (file in fileArray) {
                            if (file != null && file.isFile) {
                                File(file.toString()).delete()
                            }
                        }
                    }
                } catch (e: Exception) {
                    if (h_2.b != null) {
                        CrashLogger.logException(e)
                    }
                }
                // Glide's submit() loads off the calling thread, so the listener receives the
                // context, path, folder, text, tracking list and intent it needs to finish the
                // share later.
                Glide.with(context).asBitmap().load(path)
                    .listener(ShareImageListener(context, path, dir, shareText, trackingDataList, sharingIntent))
                    .submit()
            } catch (e2: Exception) {
                if (h_2.b != null) {
                    CrashLogger.logException(e2)
                }
            }
        }
    }

    /**
     * Saves the bitmap as a new PNG in directory, grants read access to its FileProvider URI and
     * opens a chooser. Nothing is started when context is null, when the folder cannot be created,
     * or when both title and shareText are empty. Exceptions are caught and logged.
     */
    @JvmStatic
    fun shareBitmap(context : Context?, bitmapImage : Bitmap, title : String?, directory : File, shareText : String?, trackingDataList: List<TrackingData>?, intent: Intent){

        try {
            var success = true
            if (!directory.exists()) {
                success = directory.mkdirs()
            }
            if (success) {
                if (context == null) {}
                else {
                    // createTempFile adds a unique part between prefix and suffix, so repeated
                    // shares never overwrite an earlier file.
                    val file = File.createTempFile("images", ".png", directory)
                    val out = FileOutputStream(file)
                    bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.flush()
                    out.close()
                    // getUriForFile throws IllegalArgumentException when no provider with this
                    // authority covers the file; the outer catch handles that.
                    val authorities = context.packageName + ".fileprovider"
                    val uri = FileProvider.getUriForFile(context, authorities, file).buildUpon()
                        .appendQueryParameter("displayName", "Image").build()

                    intent.type = "image/*"
                    // Without this grant the receiving app cannot read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.putExtra(Intent.EXTRA_TEXT, shareText)
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    // Only the first entry's commonPayload is stored, under tracking_data_sharing.
                    if (trackingDataList != null && trackingDataList.isNotEmpty()) {
                        BasePreferencesManager.putString(
                            "tracking_data_sharing",
                            trackingDataList[0].commonPayload
                        )
                    }

                    // The intent is fully prepared either way, but the chooser opens only when
                    // title or shareText has text.
                    if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(shareText)) {
                        val chooserIntent: Intent = if (Build.VERSION.SDK_INT >= 22) {
                            IntentUtils.createChooser(
                                intent,
                                ResourceUtils.getString(R.string.toast_share_longpress)
                            )
                        } else {
                            Intent.createChooser(
                                intent,
                                ResourceUtils.getString(R.string.toast_share_longpress)
                            )
                        }

                        // An Activity context starts the chooser for a result with request code
                        // 572.
                        if (context is Activity) {
                            context.startActivityForResult(chooserIntent, 572)
                        } else {
                            context.startActivity(chooserIntent)
                        }
                    }
                }
            } else {
                if (h_2.b != null) {
                }

            }
        } catch (e: Exception) {
            if (h_2.b != null) {
                CrashLogger.logException(e)
            }
        }
    }

    /**
     * A missing height defaults to 100 and width is 1.2 times height; both are converted from dp
     * to pixels before the URL is built. For example, height 100 gives width 120 dp, which at
     * density 2.0 is 240 by 200 px. If h_2.b is null the path is null and only text is shared.
     */
    fun shareImage(
        context: Context?,
        shareText: String?,
        imageData: ImageData?,
        trackingDataList: List<TrackingData>?
    ) {
        if (imageData != null && !TextUtils.isEmpty(imageData.url)) {
            var height = imageData.height
            if (height == null) {
                height = 100
            }
            val width = (height * 1.2f).toInt()
            shareText(
                context, shareText, h_2.b?.buildImageUrl(
                    imageData.url,
                    SimpleImageDimension(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            width.toFloat(),
                            ResourceUtils.getDisplayMetrics()
                        ).toInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            height.toFloat(),
                            ResourceUtils.getDisplayMetrics()
                        ).toInt()
                    )
                ),
                trackingDataList
            )
            return
        }
        // Without an image URL, it falls back to a text-only share with an empty path and no
        // tracking data.
        shareText(context, shareText, "", null)
    }
}
