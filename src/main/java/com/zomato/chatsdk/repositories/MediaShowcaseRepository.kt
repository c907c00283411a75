package com.zomato.chatsdk.repositories

import androidx.lifecycle.MutableLiveData
import com.zomato.chatsdk.chatcorekit.network.service.MessagingApi
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.chatsdk.utils.ChatFileUtils
import java.io.File

/**
 * Downloads the attachments shown on the media showcase screen into the chat's temp media folder
 * (under the file's name when known, else under its server key) and remembers where each key was
 * saved. Each finished download is posted to [downloadedMediaLiveData].
 */
class MediaShowcaseRepository(private val messagingApi: MessagingApi) : ChatSDKBaseRepo() {

    /** A finished download: the server key it was fetched for and the name it was saved under. */
    data class DownloadedMedia(val serverKey: String, val fileName: String?)

    val downloadedMediaLiveData = MutableLiveData<DownloadedMedia>()

    private val cachedPaths = HashMap<String, String>()

    /** Where the file of [key] was saved, or null when it has not been downloaded. */
    fun getCachedFilePath(key: String?): String? {
        key ?: return null
        cachedPaths[key]?.takeIf { File(it).exists() }?.let { return it }
        return ChatFileUtils.getFileForKey(key).takeIf { it.exists() }?.path
    }

    /** Fetches [url] and saves it; failures are logged and post nothing. */
    suspend fun downloadMedia(url: String, serverKey: String, fileName: String?) {
        try {
            val response = messagingApi.downloadRaw(url)
            val body = response.body()
            if (!response.isSuccessful || body == null) return
            // A name that would leave the temp media folder is not used; the file is kept under its key.
            val named = fileName?.let { ChatMediaUtils.createTempFile(it) }
            val file = named ?: ChatFileUtils.getFileForKey(serverKey)
            runCatching { body.byteStream().use { input -> file.outputStream().use { output -> input.copyTo(output) } } }
                .onFailure { file.delete() }.getOrThrow()
            cachedPaths[serverKey] = file.path
            downloadedMediaLiveData.postValue(DownloadedMedia(serverKey, fileName?.takeIf { named != null }))
        } catch (e: Exception) {
            ChatEventTracker.logException(e, true)
        }
    }
}
