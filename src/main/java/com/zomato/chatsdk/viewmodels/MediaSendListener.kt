/*
 * Receives outgoing documents one at a time through sendPdf and image or video batches through
 * sendMedia.
 */
package com.zomato.chatsdk.viewmodels

import com.zomato.chatsdk.repositories.data.SendMediaData
import com.zomato.chatsdk.repositories.data.SendPDFData

interface MediaSendListener {
    fun sendPdf(pdfData: SendPDFData)
    fun sendMedia(mediaDataList: SendMediaData)
}
