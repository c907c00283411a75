package com.zomato.chatsdk.utils.helpers

import android.content.ContentResolver
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import java.io.File

/**
 * The picked files that may be sent: each must be at most [maxFileSizeBytes] long, and a video
 * must last between [minVideoDurationMillis] and [maxVideoDurationMillis]. A size or duration that
 * cannot be read does not exclude the file. The order of [uris] is kept.
 */
fun Context.filterAllowedFiles(
    uris: List<String>,
    minVideoDurationMillis: Long,
    maxVideoDurationMillis: Long,
    maxFileSizeBytes: Long,
): List<String> = uris.filter { uriString ->
    val uri = Uri.parse(uriString)
    val size = fileSize(uri)
    if (size != null && size > maxFileSizeBytes) return@filter false
    val isVideo = contentResolver.getType(uri)?.startsWith("video/") == true ||
        uriString.substringAfterLast('.', "").lowercase() in VIDEO_EXTENSIONS
    if (!isVideo) return@filter true
    val duration = videoDuration(uri) ?: return@filter true
    duration in minVideoDurationMillis..maxVideoDurationMillis
}

private val VIDEO_EXTENSIONS = setOf("mp4", "3gp", "mkv", "webm", "mov")

private fun Context.fileSize(uri: Uri): Long? = try {
    if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
        contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.SIZE)
            if (cursor.moveToFirst() && index != -1 && !cursor.isNull(index)) cursor.getLong(index) else null
        }
    } else {
        uri.path?.let { File(it) }?.takeIf { it.exists() }?.length()
    }
} catch (e: Exception) {
    ChatEventTracker.logException(e, true)
    null
}

private fun Context.videoDuration(uri: Uri): Long? {
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(this, uri)
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
    } catch (e: Exception) {
        ChatEventTracker.logException(e, true)
        null
    } finally {
        retriever.release()
    }
}
