package com.zomato.android.zmediakit.utils

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.webkit.MimeTypeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

/** File helpers of the media kit: mime types, video durations and deletion. */
object FileUtils {

    /** The content resolver's type for content uris, else the type of the file extension; null when unknown. */
    @JvmStatic
    fun getMimeType(context: Context, uri: Uri): String? {
        if (uri.scheme == "content") return context.contentResolver.getType(uri)
        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())?.lowercase(Locale.ROOT)
        return extension?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
    }

    @JvmStatic
    fun isImage(mimeType: String?): Boolean = mimeType?.startsWith("image/") == true

    /** The video's length in milliseconds; 0 when it can't be read. */
    @JvmStatic
    fun getDurationMs(context: Context, uri: Uri): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            0L
        } finally {
            retriever.release()
        }
    }

    @JvmStatic
    fun getVideoDuration(context: Context, uri: Uri): Long = getDurationMs(context, uri)

    /** "m:ss" (or "h:mm:ss") of a length in milliseconds; a null length reads as 0:00. */
    @JvmStatic
    fun formatDuration(durationMs: Long?): String {
        val totalSeconds = (durationMs ?: 0L).coerceAtLeast(0L) / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.ROOT, "%d:%02d", minutes, seconds)
        }
    }

    /** Deletes the file off the main thread. */
    @JvmStatic
    fun deleteFile(file: File, scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) { file.delete() }
    }

    /** The duration formatting under the holder name some callers use. */
    object FileTypeHelper {
        @JvmStatic
        fun formatDuration(durationMs: Long?): String = FileUtils.formatDuration(durationMs)
    }
}
