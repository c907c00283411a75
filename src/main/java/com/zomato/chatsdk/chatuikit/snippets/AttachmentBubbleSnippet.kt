package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.application.edition.commons.chatbot.ChatbotSwitchClickListener
import com.zomato.chatsdk.chatuikit.data.AttachmentBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData
import ticketnew.android.ui.R

/**
 * Text bubble that also carries attached files: below the message it shows a row with the number
 * of attachments, and a tap on that row hands the whole list to onAttachmentsShown.
 */
open class AttachmentBubbleSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    open val interaction: AttachmentInteraction? = null,
) : TextBubbleView(ctx, attrs, defStyleAttr, defStyleRes, interaction) {

    /** The bound data, kept only when it is attachment data; read by the row's click handler. */
    @JvmField
    var attachmentData: AttachmentBubbleDataInterface? = null

    private val attachmentRow: LinearLayout
    private val attachmentSeparator: View
    private val attachmentCount: TextView

    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        // Added last, so it stays below the message text and any content a subclass inserts at
        // index 1 of the placeholder.
        val row = inflate(ctx, R.layout.chat_attachment_bubble, null)
        findViewById<LinearLayout>(R.id.layout_placeholder)?.addView(row)
        attachmentRow = row.findViewById(R.id.attachment_row)
        attachmentSeparator = row.findViewById(R.id.attachment_separator)
        attachmentCount = row.findViewById(R.id.attachment_count)
        attachmentCount.setTextColor(ChatUiKitInitializer.resolveAccentColor(context))
        attachmentRow.visibility = View.GONE
        attachmentRow.setOnClickListener(ChatbotSwitchClickListener(this, 7))
    }

    /**
     * Without media the row is hidden; otherwise it reads e.g. "3 Attachments".
     */
    override fun setData(t: BaseBubbleData?) {
        super.setData(t)
        val data = t as? AttachmentBubbleDataInterface ?: return
        attachmentData = data
        val count = data.mediaList?.size ?: 0
        if (count == 0) {
            attachmentRow.visibility = View.GONE
            return
        }
        attachmentSeparator.visibility = if (data.shouldShowSeparator) View.VISIBLE else View.GONE
        attachmentCount.text = count.toString() + " " + ChatUiKitInitializer.getString(R.string.chat_attachments)
        attachmentRow.visibility = View.VISIBLE
    }

    interface AttachmentInteraction : TextBubbleView.TextBubbleInteraction {
        fun onAttachmentsShown(attachmentsDataList: List<ChatGenericMediaData>?)
    }
}
