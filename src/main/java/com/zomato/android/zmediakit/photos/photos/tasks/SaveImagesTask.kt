package com.zomato.android.zmediakit.photos.photos.tasks

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.android.zmediakit.utils.FileUtils
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.io.File
import java.io.FileInputStream

/**
 * Copies the media captured by the camera screen into the device gallery, then hands the
 * resulting uris to [listener]. A capture that cannot be copied is logged and handed on under its
 * own path, so no captured media is dropped from the result.
 */
class SaveImagesTask(
    private val imagePaths: ArrayList<String>?,
    private val listener: CameraActivity.OnImagesSavedListener?,
    context: Context
) : AsyncTask<Void?, Void?, ArrayList<String>>() {

    private val context: Context = context.applicationContext

    override fun doInBackground(vararg params: Void?): ArrayList<String> {
        val savedUris = ArrayList<String>()
        imagePaths?.forEach { path ->
            val saved = try {
                saveToGallery(path)
            } catch (e: Exception) {
                AtomicContextHolder.logException(e)
                null
            }
            savedUris.add(saved ?: path)
        }
        return savedUris
    }

    override fun onPostExecute(result: ArrayList<String>) {
        listener?.onImagesSaved(result)
    }

    /** The gallery uri of the copy, or null when the media store gave no entry for it. */
    private fun saveToGallery(path: String): String? {
        val sourceUri = Uri.parse(path)
        val file = File(sourceUri.path ?: path)
        val mimeType = FileUtils.getMimeType(context, Uri.fromFile(file))
        val isImage = mimeType == null || FileUtils.isImage(mimeType)
        val collection = if (isImage) {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            mimeType?.let { put(MediaStore.MediaColumns.MIME_TYPE, it) }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    if (isImage) Environment.DIRECTORY_PICTURES else Environment.DIRECTORY_MOVIES
                )
            }
        }
        val resolver = context.contentResolver
        val target = resolver.insert(collection, values) ?: return null
        try {
            resolver.openOutputStream(target).use { output ->
                requireNotNull(output) { "No output stream for $target" }
                FileInputStream(file).use { input -> input.copyTo(output) }
            }
        } catch (e: Exception) {
            // A half-written entry would show as a broken item in the gallery.
            resolver.delete(target, null, null)
            throw e
        }
        return target.toString()
    }
}
