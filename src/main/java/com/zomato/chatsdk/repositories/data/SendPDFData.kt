package com.zomato.chatsdk.repositories.data

import java.io.Serializable

/** A document to send, with the message data it goes out with. */
data class SendPDFData(
    val pdfSelectData: PDFSelectData,
    val sendMessageCommonData: SendMessageCommonData?
) : Serializable
