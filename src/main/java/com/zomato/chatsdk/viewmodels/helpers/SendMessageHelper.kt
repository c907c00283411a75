package com.zomato.chatsdk.viewmodels.helpers

import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.chatsdk.repositories.data.PDFSelectData
import com.zomato.chatsdk.repositories.data.SendMediaData
import com.zomato.chatsdk.repositories.data.SendMessageCommonData
import com.zomato.chatsdk.repositories.data.SendPDFData
import com.zomato.chatsdk.viewmodels.MediaSendListener

/**
 * The listener is optional; a helper built with none delivers nothing.
 */
class SendMessageHelper(
    val listener: MediaSendListener? = null
) {
    /**
     * Hands a ticket's queued media to the listener with the message data: each document (PDF or
     * other file) on its own, and the images and videos together as one batch.
     */
    fun sendTicketingMedia(localMediaList: ArrayList<LocalMediaItemData>, sendMessageCommonData: SendMessageCommonData?) {
        val listener = listener ?: return
        val (documents, media) = localMediaList.partition { it.mediaType == LocalMediaType.PDF || it.mediaType == LocalMediaType.FILE }
        documents.forEach {
            listener.sendPdf(SendPDFData(PDFSelectData(it.uri, null, it.fileName, it.fileIcon), sendMessageCommonData))
        }
        if (media.isNotEmpty()) {
            listener.sendMedia(
                SendMediaData(media.map { MediaMetaData(image_path = it.uri, mediaType = it.mediaType) }, sendMessageCommonData)
            )
        }
    }
}
