/*
 * Uploads local media files to the server in chunks, in several steps. One initiate call registers
 * every file and returns a key and upload ID for each. For each returned file, the code reads the
 * bytes into chunk-sized arrays, describes the parts, fetches one URL per part, and uploads the
 * chunks in parallel under a shared two-permit semaphore. It then pairs each returned ETag with
 * its part number. A file that fails at any step is skipped, so the result holds only files whose
 * every part came back with an ETag.
 */
package com.zomato.chatsdk.repositories.shared

import android.net.Uri
import com.zomato.chatsdk.chatcorekit.network.helpers.MediaUploadedData
import com.zomato.chatsdk.chatcorekit.network.request.CompleteUploadedPart
import com.zomato.chatsdk.chatcorekit.network.request.MediaFile
import com.zomato.chatsdk.chatcorekit.network.request.MediaFileBody
import com.zomato.chatsdk.chatcorekit.network.request.PartFileBody
import com.zomato.chatsdk.chatcorekit.network.request.PartFile
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.InitiateUploadResponse
import com.zomato.chatsdk.chatcorekit.network.response.UploadPartResponse
import com.zomato.chatsdk.chatcorekit.network.service.CoreApi
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.utils.helpers.trackApiResponse
import com.zomato.commons.helpers.HelperUtils
import java.io.FileInputStream
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * The network calls shown here all go through chatNormalClientService.
 */
class MediaUploadHelperImpl(val chatCoreApiService: CoreApi, val chatNormalClientService: CoreApi) {

    /**
     * coroutineScope is only checked with isActive between steps, while chunk uploads are launched
     * in ioCoroutineContext. Results follow the order of the server's filesList, not the input
     * order.
     */
    suspend fun uploadMediaFile(coroutineScope: CoroutineScope, ioCoroutineContext: CoroutineScope, mediaFile: ArrayList<MediaFile>): List<MediaUploadedData> {
        val uploadedFiles = ArrayList<MediaUploadedData>()
        // Limits concurrent chunk uploads to two
        val chunkSemaphore = Semaphore(2)
        // An empty list returns at once, before any network call.
        if (mediaFile.size <= 0) return uploadedFiles
        val initiateUploadResponse = ChatCoreBaseResponse.callWithRetryAndRefresh { this@MediaUploadHelperImpl.initiateUploadResponse(mediaFile) }
        if (initiateUploadResponse == null) {
            return uploadedFiles
        }
        // Stops when the request failed or the scope's isActive check is false, and returns no files.
        if (initiateUploadResponse.status != ChatCoreApiStatus.SUCCESS || !coroutineScope.isActive) {
            return uploadedFiles
        }
        initiateUploadResponse
            .trackApiResponse()
        // A missing payload or files list ends the whole call with no files.
        val initiateUploadResponseData = initiateUploadResponse.data as InitiateUploadResponse? ?: return uploadedFiles
        val initiateMediaUploadResponseFiles = initiateUploadResponseData.filesList ?: return uploadedFiles
        for (initiateMediaUploadResponseFile in initiateMediaUploadResponseFiles) {
            // Server entries are matched to local files by key. With no match the URI is null, and
            // the file is skipped below.
            val mediaFileData = mediaFile.find { it.key == initiateMediaUploadResponseFile.key }
            val fileUri = mediaFileData?.mediaUri
            val fileName = initiateMediaUploadResponseFile.key
            val uploadId = initiateMediaUploadResponseFile.uploadID
            val chunkSize = ChatSdkConfigs.fileUploadChunkSize
            val fileUploadChunksInputStream =
                fileUri?.let { uri ->
                    val inputStream = (if (Uri.parse(uri).scheme != null) ChatSdkGlobals.requireApplication().contentResolver.openInputStream(Uri.parse(uri)) else FileInputStream(uri))
                    if (inputStream != null) {
                        val buffer = ByteArray(chunkSize)
                        // Reads the whole stream, one chunk-sized buffer at a time, then closes it
                        val chunks = inputStream.use {
                            // The sequence stops at the first read that returns 0 or -1. The
                            // buffer is reused on every read, so copyOf is what keeps earlier
                            // chunks from being overwritten. For example, 12 bytes with a chunk
                            // size of 5 give chunks of 5, 5 and 2.
                            generateSequence {
                                val bytesRead = inputStream.read(buffer)
                                if (bytesRead > 0) buffer.copyOf(bytesRead) else null
                            }.toList()
                        }
                        // The pair holds the chunk list and the total bytes read. Both are used
                        // below to size the parts.
                        chunks.asSequence() to chunks.sumOf { it.size }
                    } else {
                        null
                    }
                }
            if (fileUploadChunksInputStream == null) {
                continue
            }
            val fileUploadChunksData = ArrayList<PartFile>()
            // Part count comes from the total number of bytes read from the stream. With a chunk
            // size of 5 and 12 bytes read, this gives ceil(2.4) = 3 parts.
            val chunksCount = ceil(((fileUploadChunksInputStream.second) / (chunkSize * 1.0))).toInt()
            repeat(chunksCount) { sequence ->
                if (fileName != null && uploadId != null) {
                    val partNumber = sequence.plus(1)
                    // Only the last part uses the remainder. With 10 bytes and a chunk size of 5,
                    // the remainder is 0, so the check on the next line falls back to the full
                    // chunk size of 5.
                    val partSize = if (partNumber == chunksCount) (fileUploadChunksInputStream.second) % chunkSize else chunkSize
                    val partFile = PartFile(fileName, partNumber, uploadId, if (partSize > 0) partSize else chunkSize, null)
                    fileUploadChunksData.add(partFile)
                }
            }
            val fileChunksList = fileUploadChunksInputStream.first to fileUploadChunksData

            // Only the part descriptors are sent here. The byte chunks are uploaded later, to the
            // URLs this call returns.
            val uploadPartResponse = ChatCoreBaseResponse.callWithRetryAndRefresh { uploadPartFile(fileChunksList) }
            uploadPartResponse.trackApiResponse()
            if (uploadPartResponse.status != ChatCoreApiStatus.SUCCESS || !coroutineScope.isActive) {
                continue
            }
            val eTagList = ArrayList<String>()
            val uploadChunksTask = ArrayList<Deferred<Response<Void?>>>()
            // Part numbers start at 1, matching the descriptors. single throws unless exactly one
            // request has that number. A null URL leaves that chunk unsent, so the ETag count
            // falls short and the file is dropped.
            fileChunksList.first.forEachIndexed { index, data ->
                val partNumber = index.plus(1)
                val url = (uploadPartResponse.data as UploadPartResponse?)?.requests?.single { it.partNumber == partNumber }?.url
                if (url != null) {
                    uploadChunksTask.add(ioCoroutineContext.async { uploadChunk(chunkSemaphore, url, data, mediaFileData) })
                }
            }
            // awaitAll returns results in launch order and throws if any chunk upload fails.
            val chunksResponse = uploadChunksTask.awaitAll()
            for (uploadChunkResponse in chunksResponse) {
                val rawResponse = uploadChunkResponse.raw()
                // The ETag value is quoted, so splitting on the quote mark gives an empty string,
                // the value, and an empty string. Index 1 is the bare value. A response without an
                // ETag adds nothing.
                rawResponse.header("ETag")?.split("\"")?.let { HelperUtils.getObjectAtIndex(1, it) }?.let { eTagList.add(it) }
            }
            // ETags are paired with parts by position. This relies on every chunk having had a URL
            // and returning an ETag, in part order.
            if (eTagList.size == fileChunksList.second.size) {
                val completePartsList = ArrayList<CompleteUploadedPart>()
                fileChunksList.second.forEachIndexed { index, partFile ->
                    completePartsList.add(CompleteUploadedPart(partFile.partNumber, eTagList[index]))
                }
                val contentType = mediaFileData?.contentType
                val key = mediaFileData?.key
                // A file is only reported when its upload ID, content type and key are all
                // present.
                if (uploadId != null && contentType != null && key != null) {
                    uploadedFiles.add(MediaUploadedData(key, uploadId, completePartsList, contentType))
                }
            }
        }
        return uploadedFiles
    }

    private suspend fun initiateUploadResponse(initiateUploadRequest: List<MediaFile>): Response<InitiateUploadResponse> {
        return chatNormalClientService.initiateUpload(ServiceUrls.buildUrl("user/users/initiateUpload"), MediaFileBody(initiateUploadRequest))
    }

    private suspend fun uploadPartFile(initiateUploadRequest: Pair<Sequence<ByteArray>, List<PartFile>>): Response<UploadPartResponse> {
        return chatNormalClientService.uploadPart(ServiceUrls.buildUrl("user/users/uploadPart"), PartFileBody(initiateUploadRequest.second))
    }

    private suspend fun uploadChunk(chunkSemaphore: Semaphore, url: String, data: ByteArray?, mediaData: MediaFile?): Response<Void?> {
        // Each upload waits for one of the two permits, so at most two chunk requests run at once
        // within this call. Null data is sent as an empty body with the same media type.
        return chunkSemaphore.withPermit {
            chatNormalClientService.uploadChunk(url, (data?.toRequestBody(mediaData?.contentType?.toMediaTypeOrNull()) ?: "".toRequestBody(mediaData?.contentType?.toMediaTypeOrNull())))
        }
    }

    companion object
}
