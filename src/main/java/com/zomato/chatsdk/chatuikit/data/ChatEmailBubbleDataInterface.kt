package com.zomato.chatsdk.chatuikit.data

import android.text.Spanned

/** A bubble rendering an email: its HTML body, shown up to a number of lines, and its attachments. */
interface ChatEmailBubbleDataInterface : AttachmentBubbleDataInterface {
    val htmlString: String?
    val htmlText: Spanned?
    val maxLines: Int?
}
